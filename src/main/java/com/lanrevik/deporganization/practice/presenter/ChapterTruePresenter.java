/*
 * Fetches the real papers for the view's code and passes the list to showTrues. The view enters
 * its loading state before the request. The call is tied to the screen's lifecycle through
 * composeLifecycle.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.TrueBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.ChapterTrueView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ChapterTruePresenter extends BasePresenter<ChapterTrueView> {

    public void loadData() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getRealPapers(getView().getCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<TrueBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<TrueBean>> result) {
                        // Passed as received; an empty list is left to the view.
                        getView().showTrues(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
