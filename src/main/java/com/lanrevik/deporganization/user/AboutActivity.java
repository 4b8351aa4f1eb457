/*
 * Shows the about screen with a title bar and the app's version name.
 */
package com.lanrevik.deporganization.user;

import android.widget.TextView;

import butterknife.BindView;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.AppUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(getString(R.string.user_about));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Prefixes the version name with V, so a version name of 2.1 is shown as V2.1.
        mTvVersion.setText("V" + AppUtils.getVersionName(this));
    }
}
