/*
 * Checks the login and send-code input read from LoginView, then calls the user API through
 * Retrofit and reports the result back to the view. Each request shows loading first, is composed
 * with composeLifecycle(), and is handled by an ApiObserver that holds the view. On success, login
 * hands the returned UserBean to onLoginSuccess, and send-code starts the view's countdown.
 */
package com.lanrevik.deporganization.login.presenter;

import android.text.TextUtils;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.login.view.LoginView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * 登录
     */
    public void onLoginClick() {
        // Phone is checked before code, so when both are empty only the empty-username toast
        // appears and no request is made.
        if (TextUtils.isEmpty(getView().getPhone())) {
            getView().showToastRes(R.string.empty_username);
            return;
        }
        if (TextUtils.isEmpty(getView().getCode())) {
            getView().showToastRes(R.string.empty_code);
            return;
        }
        getView().showLoading();
        // Phone and code are read from the view again here, so whatever the fields hold at this
        // moment is what gets sent.
        RetrofitHelper.create(UserApi.class)
                .login(getView().getPhone(), getView().getCode())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<UserBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<UserBean> data) {
                        // The server's result message is shown before onLoginSuccess finishes the
                        // screen.
                        getView().showToast(data.getResult_info());
                        getView().onLoginSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void onSendCodeClick() {
        if (TextUtils.isEmpty(getView().getPhone())) {
            getView().showToastRes(R.string.empty_username);
            return;
        }
        getView().showLoading();
        RetrofitHelper.create(UserApi.class)
                .sendSms(getView().getPhone())
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult data) {
                        // The countdown starts only after the server accepts the request. A failed
                        // send leaves elapsedSeconds at zero, so the user can tap send again.
                        getView().startCountDown();
                        getView().showToast(data.getResult_info());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

}
