/*
 * Screen that receives the collected practices once CollPracticePresenter has a non-empty list.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.bean.CollPracticeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface CollPracticeView extends BaseView {
    void showPractices(List<CollPracticeBean> list);
}
