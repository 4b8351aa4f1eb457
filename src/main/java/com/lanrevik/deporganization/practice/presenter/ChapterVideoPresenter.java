/*
 * Loads the video groups of a chapter, keyed by the view's code, and hands them to showChapters.
 * The sequence is loading state, then the request bound to the screen lifecycle, then the data
 * passed through on success.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.ChapterVideoGroupBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.ChapterVideoView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ChapterVideoPresenter extends BasePresenter<ChapterVideoView> {

    public void loadVideos() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getChapterVideos(getView().getCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ChapterVideoGroupBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ChapterVideoGroupBean>> result) {
                        // Each element is a group, so the view receives grouped videos rather than
                        // a flat list.
                        getView().showChapters(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
