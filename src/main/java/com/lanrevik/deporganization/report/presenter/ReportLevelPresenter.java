/*
 * Fetches level and layer menus for a LayerView and hands the results to it. loadLevels calls
 * showLoadingState and sends an empty or missing list to showEmptyState instead of showLevels.
 * loadLayers calls showLoading and passes back the level id it asked for along with the data, so
 * the view can match the answer to its request. Both requests go through composeLifecycle before
 * subscribing.
 */
package com.lanrevik.deporganization.report.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.report.view.LayerView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ReportLevelPresenter extends BasePresenter<LayerView> {

    /**
     * 获取层次列表
     */
    public void loadLevels() {
        getView().showLoadingState();
        RetrofitHelper.create(ReportApi.class).getMenuLevels()
                .compose(this.<HttpResult<List<ReportLevelBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ReportLevelBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ReportLevelBean>> result) {
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else
                            getView().showLevels(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 获取层次学段列表
     */
    public void loadLayers() {
        // The level id is read once and captured before the request. Changing the level during the
        // call does not alter the id reported with the answer.
        final int levelId = getView().getLevelId();
        getView().showLoading();
        RetrofitHelper.create(ReportApi.class).getMenuLayers(1, levelId)
                .compose(this.<HttpResult<List<ReportLayerBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ReportLayerBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ReportLayerBean>> result) {
                        // Unlike loadLevels, the layer list is forwarded without any emptiness
                        // check.
                        getView().showLayers(levelId, result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
