/*
 * Sends one query for a PayView and delivers the answer back to that same view, with showLoading
 * called before the request.
 */
package com.lanrevik.deporganization.report.presenter;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.report.view.PayView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ReportPayPresenter extends BasePresenter<PayView> {

    /**
     * Requests pay records filtered by the view's name, ID card, exam type and pay data. It shows
     * the server's result info, then the list.
     */
    public void loadPays() {
        getView().showLoading();
        // All four inputs are read from the view at the moment loadPays runs, so the view's fields
        // must be filled in before calling it.
        RetrofitHelper.create(ReportApi.class).signUp(getView().getName(), getView().getIdCard(), getView().getExamType(), getView().getPayData())
                .compose(this.<HttpResult<List<ReportPayBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ReportPayBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ReportPayBean>> result) {
                        // The server's message is shown first, then the list is passed on without
                        // any emptiness check.
                        getView().showToast(result.getResult_info());
                        getView().showPays(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
