/*
 * Loads one text string from getSignUpPayInfo for a ReportTextView and shows it through showText,
 * calling showLoading first.
 */
package com.lanrevik.deporganization.report.presenter;

import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.report.view.ReportTextView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class ReportTextPresenter extends BasePresenter<ReportTextView> {

    public void loadText() {
        getView().showLoading();
        RetrofitHelper.create(ReportApi.class).getSignUpPayInfo(1)
            .compose(this.<HttpResult<String>>composeLifecycle())
            .subscribe(new ApiObserver<HttpResult<String>>(getView()) {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    // The string is handed over unchanged, without any check.
                    getView().showText(result.getData());
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
    }
}
