/*
 * Sends the logout request for SettingView. onLogout is called only from onSuccess, so the stored
 * user is cleared only once the server has accepted the logout; nothing in this class acts on a
 * failed request.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.SettingView;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {

    /**
     * 退出登录
     */
    public void logout() {
        getView().showLoading();
        RetrofitHelper.create(UserApi.class).logout()
                .compose(this.<HttpResult>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Hands control back to the view, which clears the local user data and
                        // closes the screen.
                        getView().onLogout();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
