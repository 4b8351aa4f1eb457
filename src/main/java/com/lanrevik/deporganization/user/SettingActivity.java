/*
 * Settings screen with an about entry and a logout entry, both routed through one onClick that
 * switches on the view id. Logout goes to SettingPresenter.logout, which calls onLogout only after
 * the server accepts it. onLogout then clears the stored user, posts the event and closes the
 * screen.
 */
package com.lanrevik.deporganization.user;

import android.view.View;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.user.presenter.SettingPresenter;
import com.lanrevik.deporganization.user.view.SettingView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.RxBus;

/**
 * About and, for a logged-in user, logout.
 */
@RequiresPresenter(SettingPresenter.class)
public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.user_setting);
        findViewById(R.id.tv_about).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // With no current user there is nothing to log out of, so the entry is hidden.
        findViewById(R.id.tv_logout).setVisibility(App.getCurrentUser() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about:
                launchActivity(AboutActivity.class);
                break;
            case R.id.tv_logout:
                getPresenter().logout();
                break;
        }
    }

    @Override
    public void onLogout() {
        // Runs only after the server's logout has succeeded, and the stored user is cleared before
        // the event is posted.
        UserStore.clearUser();
        // The user changed: the tabs that show the user refresh.
        RxBus.getInstance().post(EventType.LOGIN_SUCCESS);
        finish();
    }
}
