/*
 * Turns an RxJava stream of HttpResult answers into screen updates. onNext checks the result code,
 * and onError covers calls that never produced an answer; both first hide the loading dialog.
 * Subclasses supply onSuccess and onFailure. They may override the three is...Enabled hooks to
 * silence the toast, the loading handling or the error state, and may override handleInfo for code
 * 201 answers.
 */
package com.lanrevik.deporganization.http;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.middlelibrary.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a server answer for a screen. The presenter shows the loading dialog; this hides it, shows
 * the content state, and routes the answer by its code: success to onSuccess, info to handleInfo,
 * an error code or a failed call to a toast, the error state and onFailure.
 */
public abstract class ApiObserver<T extends HttpResult> implements Observer<T> {

    /**
     * Only these two codes count as answers; every other code, e.g. 500, goes down the failure
     * path.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_INFO = 201;

    private final BaseView view;

    public ApiObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(ApiException e);

    public void handleInfo(String info) {
        if (isToastEnabled()) {
            view.showToast(info);
        }
    }

    public boolean isToastEnabled() {
        return true;
    }

    public boolean isLoadingEnabled() {
        return true;
    }

    public boolean isErrorViewEnabled() {
        return true;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (isLoadingEnabled()) {
            view.hideLoading();
        }
        // A code such as 404 matches neither constant, so the toast, the error state and onFailure
        // run, and onSuccess never does.
        if (result.getCode() != CODE_SUCCESS && result.getCode() != CODE_INFO) {
            if (isToastEnabled()) {
                view.showToast(result.getResult_info());
            }
            if (isErrorViewEnabled()) {
                view.showErrorState();
            }
            onFailure(new ApiException(result.getResult_info()));
            return;
        }
        // The content state is shown for both 200 and 201, before the two are told apart below.
        if (isErrorViewEnabled()) {
            view.showContentState();
        }
        if (result.getCode() == CODE_SUCCESS) {
            onSuccess(result);
        } else {
            handleInfo(result.getResult_info());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isLoadingEnabled()) {
            view.hideLoading();
        }
        if (isToastEnabled()) {
            view.showToastRes(R.string.http_error);
        }
        if (isErrorViewEnabled()) {
            view.showNetErrorState();
        }
        onFailure(new ApiException(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
