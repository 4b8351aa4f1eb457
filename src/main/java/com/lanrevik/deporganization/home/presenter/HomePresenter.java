/*
 * Fetches the home payload in one request and splits it across the three HomeView methods.
 */
package com.lanrevik.deporganization.home.presenter;

import com.lanrevik.deporganization.api.HomeApi;
import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.home.view.HomeView;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    public void loadHomeData() {
        // The loading state goes up before the request starts; the view is also handed to
        // ApiObserver.
        getView().showLoadingState();
        RetrofitHelper.create(HomeApi.class)
                .getHome()
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<HomeBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<HomeBean> result) {
                        HomeBean bean = result.getData();
                        // Call order shapes HomeFragment's list: banners fill the header first,
                        // then schools and news are appended, which gives header, school label,
                        // schools, news label, news.
                        getView().showBanners(bean.getSwiper());
                        getView().showSchools(bean.getSchool());
                        getView().showNews(bean.getNews());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
