/*
 * Loads score records for ScoreView and sends a changed score for one record. loadScores puts the
 * view in its loading state and shows the records, or the empty state when there are none.
 * updateScore sends the score text with the record's code and toasts the server's message on
 * success. It then calls loadScores, so the list on screen is replaced with what the server now
 * holds.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.ScoreApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ScoreBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.ScoreView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class ScorePresenter extends BasePresenter<ScoreView> {

    /**
     * 获取成绩记录
     */
    public void loadScores() {
        getView().showLoadingState();
        RetrofitHelper.create(ScoreApi.class).getScoreRecords()
                .compose(this.<HttpResult<List<ScoreBean>>>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<List<ScoreBean>>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<List<ScoreBean>> result) {
                        // An empty record list switches the view to its empty state, and
                        // showScores is not called.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            getView().showEmptyState();
                        } else
                            getView().showScores(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 录入成绩，成功后重新加载
     */
    public void updateScore(String score, String code) {
        getView().showLoading();
        RetrofitHelper.create(ScoreApi.class).updateScoreRecord(score, code)
                .compose(this.<HttpResult>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        getView().showToast(result.getResult_info());
                        // The reload goes through loadScores itself, so the view passes through
                        // its loading state again and then shows the fresh list or the empty
                        // state.
                        loadScores();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    // A refused score keeps the list on screen; the toast tells why.
                    @Override
                    public boolean isErrorViewEnabled() {
                        return false;
                    }
                });
    }
}
