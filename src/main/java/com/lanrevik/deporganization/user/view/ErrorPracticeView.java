/*
 * Screen showing grouped wrong questions; it also supplies the error type that
 * ErrorPracticePresenter sends with its request.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.bean.ErrorPracticeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ErrorPracticeView extends BaseView {
    void showErrorPractices(List<ErrorPracticeBean> list);

    int getErrorType();
}
