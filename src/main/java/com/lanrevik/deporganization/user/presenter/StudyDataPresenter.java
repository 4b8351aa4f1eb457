/*
 * Fetches the user's study data for StudyDataView and hands the bean over as received.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.StudyDataView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class StudyDataPresenter extends BasePresenter<StudyDataView> {

    /**
     * 获取学籍资料
     */
    public void loadData() {
        getView().showLoadingState();
        // One response carries the whole bean, which StudyDataActivity reads for every
        // StudyDataType row.
        RetrofitHelper.create(UserApi.class).getXjImage()
                .compose(this.<HttpResult<StudyDataBean>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<StudyDataBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<StudyDataBean> result) {
                        // The data is passed on even if null; StudyDataActivity then keeps its
                        // states blank and ignores row taps, as it does before loading.
                        getView().showStudyData(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
