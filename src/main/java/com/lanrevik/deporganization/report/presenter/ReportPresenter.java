/*
 * Fetches a sign-up record from getMySignUp for a ReportView and passes it to showReport, calling
 * showLoadingState first.
 */
package com.lanrevik.deporganization.report.presenter;

import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ReportBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.report.view.ReportView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {

    public void loadReport() {
        getView().showLoadingState();
        RetrofitHelper.create(ReportApi.class).getMySignUp()
            .compose(this.<HttpResult<ReportBean>>composeLifecycle())
            .subscribe(new ApiObserver<HttpResult<ReportBean>>(getView()) {
                @Override
                public void onSuccess(HttpResult<ReportBean> result) {
                    getView().showReport(result.getData());
                }

                @Override
                public void handleInfo(String info) {
                    getView().showReport(null);
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
    }

}
