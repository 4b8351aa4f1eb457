/*
 * Runs two requests for UserView: the current user's profile and an update check. Unlike the home,
 * news and school presenters, neither calls showLoadingState first. Each success passes the
 * result's data straight to the view, and each failure handler is empty.
 */
package com.lanrevik.deporganization.home.presenter;

import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.api.HomeApi;
import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.UpdateBean;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.home.view.UserView;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.middlelibrary.base.BasePresenter;

public class UserPresenter extends BasePresenter<UserView> {

    /**
     * Returns without sending a request when App has no current user, so showUser is only reached
     * when App.getCurrentUser() was non-null at call time.
     */
    public void loadUserInfo() {
        if (App.getCurrentUser() == null) {
            return;
        }
        LogUtils.d("获取用户信息-----------------------");
        RetrofitHelper.create(UserApi.class)
                .getUserInfo()
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<UserBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<UserBean> result) {
                        getView().showUser(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    public void checkUpdate() {
        // Unlike loadUserInfo, this request does not check for a current user, and the value 2 is
        // passed to HomeApi.checkUpdate as given.
        RetrofitHelper.create(HomeApi.class)
                .checkUpdate(2)
                .compose(composeLifecycle())
                .subscribe(new ApiObserver<HttpResult<UpdateBean>>(getView()) {
                    @Override
                    public void onSuccess(HttpResult<UpdateBean> result) {
                        getView().showUpdate(result.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    // These three overrides return false, so this observer differs from the one in
                    // loadUserInfo only in ApiObserver's toast, loading and error-view switches;
                    // loadUserInfo leaves those at their defaults.
                    @Override
                    public boolean isToastEnabled() {
                        return false;
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return false;
                    }

                    @Override
                    public boolean isErrorViewEnabled() {
                        return false;
                    }
                });
    }

}
