/*
 * SettingPresenter calls onLogout after the server accepts a logout.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.middlelibrary.base.BaseView;

public interface SettingView extends BaseView {
    void onLogout();
}
