/*
 * Loads the school list for SchoolView and, based on the result, chooses between the empty state
 * and showSchools.
 */
package com.lanrevik.deporganization.home.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.HomeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.deporganization.home.view.SchoolView;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class SchoolPresenter extends BasePresenter<SchoolView> {

    public void loadSchools() {
        // The loading state is shown before the request, and ApiObserver receives the same view.
        getView().showLoadingState();
        RetrofitHelper.create(HomeApi.class)
                .getSchools()
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<SchoolBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<SchoolBean>> result) {
                        // An empty list shows the empty state instead of calling showSchools.
                        // Example: 0 schools calls showEmptyState, and 5 schools calls showSchools
                        // with all 5, which SchoolActivity appends to what it already shows.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else {
                            getView().showSchools(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
