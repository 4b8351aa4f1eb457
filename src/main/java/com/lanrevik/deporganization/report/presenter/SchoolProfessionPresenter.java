/*
 * Loads the school list, and then one school's professions, for a SchoolView, reading the level
 * id, layer id and school id from the view. loadSchools runs first. loadProfessions reads
 * getSchoolId, so the view must already have a selected school. Each profession result is returned
 * together with the school id captured when its request started.
 */
package com.lanrevik.deporganization.report.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.report.view.SchoolView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class SchoolProfessionPresenter extends BasePresenter<SchoolView> {

    /**
     * Schools are filtered by the view's level id and layer id. An empty result shows the
     * empty state, so showSchools only ever gets a non-empty list.
     */
    public void loadSchools() {
        getView().showLoadingState();
        RetrofitHelper.create(ReportApi.class).getSchoolProfessions(3
                , getView().getLevelId(), getView().getLayerId())
            .compose(this.<HttpResult<List<SchoolProfessionBean>>>composeLifecycle())
            .subscribe(new ApiObserver<HttpResult<List<SchoolProfessionBean>>>(getView()) {
                @Override
                public void onSuccess(HttpResult<List<SchoolProfessionBean>> result) {
                    if (CollectionUtils.isEmpty(result.getData())) {
                        getView().showEmptyState();
                    } else
                        getView().showSchools(result.getData());
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
    }

    public void loadProfessions() {
        getView().showLoading();
        // The school id is captured before the request so the reply can be tied to the school it
        // was asked for, even if another school is selected meanwhile.
        final int schoolId = getView().getSchoolId();
        // getSchoolId is read again for the request arguments. Both reads happen in the same
        // synchronous call, so they give the same id.
        RetrofitHelper.create(ReportApi.class).getSchoolProfessionsByMenu(4, getView().getLevelId()
                , getView().getLayerId(), getView().getSchoolId())
            .compose(this.<HttpResult<List<SchoolProfessionBean>>>composeLifecycle())
            .subscribe(new ApiObserver<HttpResult<List<SchoolProfessionBean>>>(getView()) {
                @Override
                public void onSuccess(HttpResult<List<SchoolProfessionBean>> result) {
                    // No emptiness check is done here. The view caches and shows whatever list
                    // comes back.
                    getView().showProfessions(schoolId, result.getData());
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
    }

}
