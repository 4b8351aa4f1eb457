/*
 * Loads the wrong questions for ErrorPracticeView, grouped by course. The request takes the view's
 * error type plus the current user's sign and secret key. The result goes to showErrorPractices
 * unless it is empty, in which case the view shows its empty state.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.ErrorPracticeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.ErrorPracticeView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ErrorPracticePresenter extends BasePresenter<ErrorPracticeView> {

    /**
     * 获取错题，按课程分组
     */
    public void loadData() {
        // The current user is read up front because the request needs its sign and secret key, so
        // this call expects a logged-in user.
        UserBean user = App.getCurrentUser();
        getView().showLoadingState();
        // The view is asked for its error type at call time, so each loadData call fetches
        // whichever type the view reports then.
        RetrofitHelper.create(PracticeApi.class).getErrorTopics(getView().getErrorType(), user.getSign(), user.getSecretKey())
                .compose(this.<HttpResult<List<ErrorPracticeBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ErrorPracticeBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ErrorPracticeBean>> result) {
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else
                            getView().showErrorPractices(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
