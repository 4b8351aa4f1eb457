/*
 * Loads the user's collected practices for CollPracticeView. loadData puts the view in its loading
 * state and requests the collected courses through PracticeApi. On success it shows either the
 * empty state or the list. The request passes through composeLifecycle before subscribing and
 * reports through an ApiObserver built with the view.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.CollPracticeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.CollPracticeView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class CollPracticePresenter extends BasePresenter<CollPracticeView> {

    /**
     * 获取收藏的练习
     */
    public void loadData() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class).getCollectCourses()
                .compose(this.<HttpResult<List<CollPracticeBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<CollPracticeBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<CollPracticeBean>> result) {
                        // A data list that CollectionUtils.isEmpty reports as empty gives the
                        // empty state, and showPractices is not called with it.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else
                            getView().showPractices(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
