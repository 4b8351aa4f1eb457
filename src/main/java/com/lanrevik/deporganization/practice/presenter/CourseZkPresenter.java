/*
 * Loads the course types for the user's current layer type and passes them to showCourseTypes. The
 * view enters its loading state first, and the request follows the screen's lifecycle.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.CourseTypeBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.CourseZkView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class CourseZkPresenter extends BasePresenter<CourseZkView> {

    public void loadCourses() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getCourses(UserStore.getCurrentLayerType())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<CourseTypeBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<CourseTypeBean>> result) {
                        getView().showCourseTypes(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
