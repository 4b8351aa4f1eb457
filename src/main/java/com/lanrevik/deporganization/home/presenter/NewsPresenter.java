/*
 * Loads the news list for NewsView and, based on the result, chooses between the empty state and
 * showNews.
 */
package com.lanrevik.deporganization.home.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.HomeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.home.view.NewsView;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsView> {

    public void loadNews() {
        // The loading state is shown before the request, and ApiObserver receives the same view.
        getView().showLoadingState();
        RetrofitHelper.create(HomeApi.class)
                .getNews()
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<NewsBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<NewsBean>> result) {
                        // An empty list shows the empty state and never reaches showNews, so
                        // NewsActivity receives only non-empty batches. Example: a result with 0
                        // items calls showEmptyState, and one with 3 items calls showNews with all
                        // 3.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else {
                            getView().showNews(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
