/*
 * Drives the course-joining screen: loadCourses fills the list of adult courses, and updateJoin
 * sends the selected course's code so the server flips its joined state. The view supplies the
 * selected code and position. Only after the server accepts does toggleJoin flip that row locally,
 * and the list is not reloaded. updateJoin uses showLoading rather than showLoadingState and turns
 * the error view off, so a failed toggle leaves the loaded list on screen.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.CourseBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.CourseAddView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class CourseAddPresenter extends BasePresenter<CourseAddView> {

    public void loadCourses() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getAdultCourses()
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<CourseBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> result) {
                        // Replaces whatever the view shows with the server's full course list.
                        getView().showCourses(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Joins or leaves the selected course; the server toggles it.
     */
    public void updateJoin() {
        // Captured now, so a later tap cannot move the row that this answer is for.
        final int position = getView().getSelectedPosition();
        getView().showLoading();
        RetrofitHelper.create(PracticeApi.class)
                .joinCourses(getView().getSelectedCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Flips by the captured position, not the current selection; since nothing
                        // is refetched, the local state relies on the server toggling the same
                        // way.
                        getView().toggleJoin(position);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    // A refused join keeps the screen as it was; the toast tells why.
                    @Override
                    public boolean isErrorViewEnabled() {
                        return false;
                    }
                });
    }
}
