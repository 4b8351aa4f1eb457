/*
 * Closes a practice session on the server and shows the returned result. completePractice receives
 * the code, type, topic type, count and status from the view, and the returned bean goes to
 * showResult. The view enters its loading state first, and the call follows the screen's
 * lifecycle.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.PracticeResultBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.PracticeResultView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class PracticeResultPresenter extends BasePresenter<PracticeResultView> {

    public void loadResult() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .completePractice(getView().getCode(), getView().getType(), getView().getTopicType(),
                        getView().getCount(), getView().getStatus())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<PracticeResultBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<PracticeResultBean> result) {
                        getView().showResult(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
