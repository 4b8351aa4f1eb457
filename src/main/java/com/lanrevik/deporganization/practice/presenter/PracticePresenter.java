/*
 * Backs the question-practice screen. loadInitial asks where the user stopped and passes that to
 * showContinue. The three page loaders (regular topics, collected questions and wrong questions)
 * each read the page index once and reply through pageObserver, which tells the view whether the
 * page is the first. submitRecords sends the view's record JSON either visibly or as a silent
 * batch save guarded by the saving flag, and requestCollection toggles the current question's
 * collected state. User credentials come from App.getCurrentUser() at call time.
 */
package com.lanrevik.deporganization.practice.presenter;

import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.ContinueBean;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.practice.view.PracticeView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class PracticePresenter extends BasePresenter<PracticeView> {

    /**
     * A silent save is on its way; another one would send the same batch again.
     */
    private boolean saving;

    /**
     * Where the user stopped, and whether to ask about continuing.
     */
    public void loadInitial() {
        getView().showLoadingState();
        api().checkContinue(getView().getPracticeCode(), getView().getPracticeType(), getView().getTopicType())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<ContinueBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<ContinueBean> result) {
                        getView().showContinue(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * One page of questions, continued or restarted as the view's continue mode says.
     */
    public void loadPractices() {
        getView().showLoadingState();
        // Read once and captured: getPageIndex moves the view's counters, so a second read would
        // skip a page; the same value goes to the request and to pageObserver.
        final int page = getView().getPageIndex();
        // The continue mode from the view decides on the server side whether this page resumes or
        // restarts; credentials are read from the current user per call.
        api().getTopics(getView().getPracticeCode(), getView().getPracticeType(), getView().getTopicType(), page,
                getView().getContinueMode(), App.getCurrentUser().getSign(), App.getCurrentUser().getSecretKey())
                .compose(composeLifecycle())
                .subscribe(pageObserver(page));
    }

    /**
     * One page of the user's collected questions.
     */
    public void loadCollected() {
        getView().showLoadingState();
        final int page = getView().getPageIndex();
        // Credentials come before the practice code here, unlike the other page loaders, so the
        // argument order follows this endpoint.
        api().getCollectTopics(App.getCurrentUser().getSign(), App.getCurrentUser().getSecretKey(),
                getView().getPracticeCode(), page)
                .compose(composeLifecycle())
                .subscribe(pageObserver(page));
    }

    /**
     * One page of the questions the user answered wrong.
     */
    public void loadFinished() {
        getView().showLoadingState();
        final int page = getView().getPageIndex();
        // Uses the same ERROR_STATUS as ChapterTopicPresenter.refreshTopics, so both screens ask
        // the server for the same status.
        api().getErrorPractices(ChapterTopicPresenter.ERROR_STATUS, App.getCurrentUser().getSign(),
                App.getCurrentUser().getSecretKey(), getView().getPracticeCode(), getView().getPracticeType(),
                getView().getTopicType(), page)
                .compose(composeLifecycle())
                .subscribe(pageObserver(page));
    }

    /**
     * Sends the buffered answer records, then lets the view finish its pending action.
     *
     * @param showLoading false for the silent save of a full batch, which waits for the one before
     */
    public void submitRecords(final boolean showLoading) {
        // A silent save is dropped while another silent save is in flight, but a visible save
        // always goes through. Example: two silent calls in a row send one request; a silent call
        // then a visible one send two.
        if (!showLoading && saving) return;
        // A visible save sets the flag to false, so a silent save issued during it is not blocked.
        saving = !showLoading;
        if (showLoading) getView().showLoading();
        api().addTopic(getView().getRecordJson())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Both modes end here; the view decides what the pending action is.
                        getView().handlePendingAction();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Cleared on failure so that the next full batch can be sent.
                        saving = false;
                    }

                    @Override
                    public void onComplete() {
                        // Also reached when the screen's lifecycle ends the call, so a resumed
                        // screen saves again.
                        saving = false;
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // A silent save also turns off ApiObserver's loading handling, matching
                        // the skipped showLoading above.
                        return showLoading;
                    }
                });
    }

    /**
     * Collects or uncollects the current question; the server toggles it.
     */
    public void requestCollection() {
        getView().showLoading();
        // Sends the practice code, type and current question id; toggleCollection runs only after
        // the server accepts.
        api().collectExam(getView().getPracticeCode(), getView().getPracticeType(), getView().getCurrentId())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        getView().toggleCollection();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Creates the API proxy on each call rather than holding one in a field.
     */
    private PracticeApi api() {
        return RetrofitHelper.create(PracticeApi.class);
    }

    /**
     * Takes the page that was requested, not the view's current index, which getPageIndex has
     * already moved on; page 0 also counts as first and yields direction 1, while page 3 yields 0.
     */
    private ApiObserver<HttpResult<List<PracticeBean>>> pageObserver(final int page) {
        return new ApiObserver<HttpResult<List<PracticeBean>>>(getView()) {
            @Override
            public void onSuccess(HttpResult<List<PracticeBean>> result) {
                // Page 1 has nothing before it, so direction 1 turns the previous-page pull off.
                getView().showPractices(result.getData(), page <= 1 ? 1 : 0);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        };
    }
}
