/*
 * Callbacks by which a presenter passes the refreshed user and the update details to the launcher
 * screen.
 */
package com.lanrevik.deporganization.home.view;

import com.lanrevik.deporganization.bean.UpdateBean;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.middlelibrary.base.BaseView;

/**
 * The launcher's part of UserPresenter: the fresh user and the newest version.
 */
public interface UserView extends BaseView {

    void showUser(UserBean user);

    void showUpdate(UpdateBean update);
}
