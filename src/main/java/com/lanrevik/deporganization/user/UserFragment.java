/*
 * Builds the user tab: it shows the logged-in user's avatar, nickname and phone, or a guest
 * placeholder, and routes taps on its menu entries. Entries that need an account go through
 * checkLogin, which sends a guest to the login screen instead of the requested one. The other
 * entries open their screen, dialog, web page or chat for anyone.
 */
package com.lanrevik.deporganization.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.uiapi.Ntalker;

import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.baselibrary.widget.CircleImageView;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.login.LoginActivity;
import com.lanrevik.deporganization.utils.ShareBottomDialog;
import com.lanrevik.middlelibrary.base.BaseFragment;
import com.lanrevik.middlelibrary.utils.RxBus;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

 // 我的
public class UserFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment;
    }

    @Override
    public void initListeners() {
        ToolbarHelper.init(getActivity(), toolbar);
    }

    @Override
    public void initViews() {
        // Reads the current user once per initViews call, so the header changes only when
        // initViews runs again.
        UserBean currentUser = App.getCurrentUser();
        if (currentUser != null) {
            ImageLoader.loadAvatar(getActivity(), currentUser.getAvatar(), ivHead);
            tvName.setText(currentUser.getNickname());
            tvNumber.setText("账号：" + currentUser.getPhone());
        } else {
            ivHead.setImageResource(R.drawable.dep_default_head);
            tvName.setText("立即登录");
            // Cleared so that a guest sees no account line.
            tvNumber.setText("");
        }
    }

    @OnClick({R.id.conl_user, R.id.tv_enter, R.id.tv_data, R.id.tv_score, R.id.tv_share, R.id.tv_coll, R.id.tv_error, R.id.tv_agreenment, R.id.tv_opinion, R.id.tv_customer, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the header does nothing for a logged-in user and opens login for a guest.
            case R.id.conl_user:
                if (App.getCurrentUser() != null)
                    return;
                launchActivity(LoginActivity.class);
                break;
            case R.id.tv_enter:
                // Posts an event on the app bus instead of launching a screen; whatever subscribes
                // to START_REPORT_FRAGMENT decides what to show.
                RxBus.getInstance().post(EventType.START_REPORT_FRAGMENT);
                break;
            // Data, score, collected practice, error practice and opinion all require login;
            // settings, share, agreement and customer chat do not.
            case R.id.tv_data:
                if (!checkLogin())
                    return;
                launchActivity(StudyDataActivity.class);
                break;
            case R.id.tv_score:
                if (!checkLogin())
                    return;
                launchActivity(ScoreActivity.class);
                break;
            case R.id.tv_share:
                new ShareBottomDialog.Builder(getActivity()).create().show();
                break;
            case R.id.tv_coll:
                if (!checkLogin())
                    return;
                launchActivity(CollPracticeActivity.class);
                break;
            case R.id.tv_error:
                if (!checkLogin())
                    return;
                launchActivity(ErrorPracticeActivity.class);
                break;
            case R.id.tv_setting:
                launchActivity(SettingActivity.class);
                break;
            case R.id.tv_agreenment:
                // The agreement page opens for any user, with an empty second argument.
                WebActivity.startWithUrl(getActivity(), "https://www.school.example/bmxy/RegistrationAgreement.html", "");
                break;
            case R.id.tv_opinion:
                if (!checkLogin())
                    return;
                launchActivity(OpinionActivity.class);
                break;
            case R.id.tv_customer:
                // Starts an online customer-service chat through the chat SDK, passing the setting
                // id and the chat title.
                Ntalker.getBaseInstance().startChat(getActivity(), "YOUR_NTALKER_SETTING_ID", "在线客服", null);
                break;
        }
    }

    // Opens the login screen and returns false when no user is logged in
    private boolean checkLogin() {
		// Returns true with no side effect when a user exists, so callers launch their screen only
		// on true.
		if (App.getCurrentUser() == null) {
			launchActivity(LoginActivity.class);
			return false;
		}
		return true;
	}
}
