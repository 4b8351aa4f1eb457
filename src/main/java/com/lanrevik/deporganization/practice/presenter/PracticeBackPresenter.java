/*
 * Collects feedback about one question from the view into a form map and posts it. On success the
 * server's message is shown as a toast and the screen closes, so the user sees the outcome after
 * the screen has gone.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.PracticeBackView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PracticeBackPresenter extends BasePresenter<PracticeBackView> {

    /**
     * Sends the feedback on one question, then closes the screen.
     */
    public void submit() {
        // The keys are sent as the field names, so renaming one changes what the server receives;
        // mainType carries the practice type and exams_id the question id.
        Map<String, Object> map = new HashMap<>();
        map.put("exams_id", getView().getPracticeId());
        map.put("mainType", getView().getPracticeType());
        map.put("reason", getView().getReason());
        map.put("content", getView().getDescription());
        map.put("contact", getView().getContact());
        // All fields are read before the loading indicator appears, so the values sent are the
        // ones present at the moment of the tap.
        getView().showLoading();
        RetrofitHelper.create(PracticeApi.class)
                .submitFeedback(map)
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // The toast text is the server's result_info, not a local string, and it
                        // is shown before the screen is finished.
                        getView().showToast(result.getResult_info());
                        getView().finishActivity();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
