/*
 * Fetches the secret content for the view's code and hands the bean to showSecret. The view is put
 * into its loading state first, and the request is tied to the screen's lifecycle.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.SecretBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.PracticeSecretView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class PracticeSecretPresenter extends BasePresenter<PracticeSecretView> {

    public void loadSecret() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getSecretContent(getView().getCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<SecretBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<SecretBean> result) {
                        // Passed unchanged, so a missing bean is the view's to handle.
                        getView().showSecret(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
