/*
 * Phone-number login screen: the user enters a phone number and an SMS code, then taps send or
 * login, and the activity passes each tap to LoginPresenter through getPresenter(). The presenter
 * reads the inputs back through getPhone and getCode. It calls startCountDown or onLoginSuccess
 * when the server answers. A 60-second CountDownTimer built in initViews advances elapsedSeconds,
 * and that same counter blocks further send taps until the timer finishes.
 */
package com.lanrevik.deporganization.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.login.presenter.LoginPresenter;
import com.lanrevik.deporganization.login.view.LoginView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.navigation.NavigationBar;
import com.lanrevik.middlelibrary.utils.RxBus;
import com.umeng.analytics.MobclickAgent;

@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    //倒计时60秒
    private static final int COUNTDOWN_SECONDS = 60;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_code)
    EditText etCode;

    //定义一个倒计时的内部类
    private CountDownTimer countDownTimer;
    /**
     * Seconds elapsed in the current countdown. Zero means no countdown is running, which is what
     * onViewClicked checks before allowing another code request.
     */
    private int elapsedSeconds;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initListeners() {
        new NavigationBar.Builder(this)
                .setTitle(getString(R.string.login))
                .build();
    }

    @Override
    public void initData() {

    }

    /**
     * 获取验证码倒计时
     */
    @Override
    public void initViews() {
        // Total of 60 000 ms at a 1 000 ms interval. Each tick adds one to elapsedSeconds and
        // shows the remainder; after the third tick, 60 - 3 = 57 is shown as "57s".
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds++;
                tvSend.setText((COUNTDOWN_SECONDS - elapsedSeconds) + "s");
            }

            @Override
            public void onFinish() {
                // Resetting to zero here lets onViewClicked accept the next send tap.
                elapsedSeconds = 0;
                tvSend.setText("重新发送");
            }
        };
    }

    /**
     * Registers the user id with the analytics agent, stores the user, and broadcasts
     * LOGIN_SUCCESS on the RxBus so other screens can react. It then returns RESULT_OK to the
     * caller and closes.
     */
    @Override
    public void onLoginSuccess(UserBean user) {
        //友盟登录
        MobclickAgent.onProfileSignIn(String.valueOf(user.getUsers_id()));
        //将用户个人信息保存
        UserStore.saveUser(user);
        //发布信息
        RxBus.getInstance().post(EventType.LOGIN_SUCCESS);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void startCountDown() {
        // Needs the timer that initViews creates; if initViews has not run, the field is still
        // null.
        countDownTimer.start();
    }

    @Override
    public String getPhone() {
        // Trimmed so that input made only of spaces counts as empty in the presenter's
        // TextUtils.isEmpty check.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @OnClick({R.id.tv_login, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                getPresenter().onLoginClick();
                break;
            case R.id.tv_send:
                // A nonzero count means a countdown is running, so the tap is dropped without
                // reaching the presenter.
                if (0 != elapsedSeconds) {
                    return;
                }
                getPresenter().onSendCodeClick();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick does not write to tvSend after the activity is
        // destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
