/*
 * Loads the chapter list for the code the view supplies and hands it to showItems. The view is put
 * into its loading state before the request. The call is tied to the screen's lifecycle through
 * composeLifecycle, and a successful reply's data is passed straight to the view.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.ChapterPracticeBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.ChapterPracticeView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ChapterPracticePresenter extends BasePresenter<ChapterPracticeView> {

    public void loadData() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getChapterList(getView().getCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ChapterPracticeBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ChapterPracticeBean>> result) {
                        // Passed as received, so an empty or missing list is the view's to handle.
                        getView().showItems(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
