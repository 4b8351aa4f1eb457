/*
 * Drives the real-paper screen in two steps. loadCourses lists the courses for the user's current
 * layer type. loadPapers fetches the papers of the course the view has selected and asks the view
 * to show them under that row. The selected position is captured before the request, so the reply
 * lands on the row it was asked for. The paper request uses showLoading rather than the loading
 * state, so the course list stays visible while it runs.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.TrueCourseBean;
import com.lanrevik.deporganization.bean.practice.TruePaperBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.PracticeTrueView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class PracticeTruePresenter extends BasePresenter<PracticeTrueView> {

    public void loadCourses() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getTrueCourses(UserStore.getCurrentLayerType())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<TrueCourseBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<TrueCourseBean>> result) {
                        getView().showCourses(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Papers of the selected course, shown below its row.
     */
    public void loadPapers() {
        // Read before the request so the papers go to this row even if the user selects another
        // one while it runs.
        final int position = getView().getSelectedPosition();
        getView().showLoading();
        RetrofitHelper.create(PracticeApi.class)
                .getTruePapers(getView().getSelectedCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<TruePaperBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<TruePaperBean>> result) {
                        // The list and the captured position go together, so the view can insert
                        // the papers below the right course.
                        getView().showPapers(result.getData(), position);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    // A refused paper list keeps the screen as it was; the toast tells why.
                    @Override
                    public boolean isErrorViewEnabled() {
                        return false;
                    }
                });
    }
}
