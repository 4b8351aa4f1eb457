/*
 * Loads the topic kinds of a chapter or paper in one of two ways. loadTopics asks for all kinds by
 * code and type. refreshTopics asks only for kinds holding the user's wrong questions, using the
 * current user's sign and secret key plus ERROR_STATUS. Both put the view into its loading state
 * first and subscribe through the same observer factory, so either reply ends in showTopics.
 * ERROR_STATUS is public so that PracticePresenter asks for wrong questions with the same value.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.TopicBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.ChapterTopicView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ChapterTopicPresenter extends BasePresenter<ChapterTopicView> {

    /**
     * The status that error_topic is asked with, as ErrorPracticeActivity's error type.
     */
    public static final int ERROR_STATUS = 1;

    /**
     * Topic kinds of a chapter or a paper.
     */
    public void loadTopics() {
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getTopicTypes(getView().getCode(), getView().getType())
                .compose(composeLifecycle())
                .subscribe(topicObserver());
    }

    /**
     * Topic kinds that hold the user's wrong questions, with their current counts.
     */
    public void refreshTopics() {
        // Needs a current user: both credential fields are read from App.getCurrentUser() at call
        // time, alongside the view's code and type.
        getView().showLoadingState();
        RetrofitHelper.create(PracticeApi.class)
                .getErrorTopicsByType(ERROR_STATUS, App.getCurrentUser().getSign(),
                        App.getCurrentUser().getSecretKey(), getView().getCode(), getView().getType())
                .compose(composeLifecycle())
                .subscribe(topicObserver());
    }

    /**
     * Builds a new observer on each call, so both load methods share one success path without
     * sharing an instance.
     */
    private ApiObserver<HttpResult<List<TopicBean>>> topicObserver() {
        return new ApiObserver<HttpResult<List<TopicBean>>>(getView()) {
            @Override
            public void onSuccess(HttpResult<List<TopicBean>> result) {
                getView().showTopics(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        };
    }
}
