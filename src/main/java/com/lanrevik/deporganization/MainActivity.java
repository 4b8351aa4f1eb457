/*
 * Hosts four tab fragments in one container, switches between them with a radio group, and acts as
 * the UserView of a UserPresenter that loads the user and the update info. An RxBus subscription
 * made in initListeners switches to the report tab or refreshes tabs on app events. Picker results
 * for the report tab come back through onActivityResult and are passed on to ReportFragment.
 * showUser stores the loaded user and then refreshes tabs, and showUpdate offers a newer version
 * in a dialog.
 */
package com.lanrevik.deporganization;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.bean.UpdateBean;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.home.HomeFragment;
import com.lanrevik.deporganization.home.presenter.UserPresenter;
import com.lanrevik.deporganization.home.view.UserView;
import com.lanrevik.deporganization.introduce.IntroduceFragment;
import com.lanrevik.deporganization.report.ReportFragment;
import com.lanrevik.deporganization.report.ReportLayerActivity;
import com.lanrevik.deporganization.report.SchoolProfessionActivity;
import com.lanrevik.deporganization.user.UserFragment;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.deporganization.utils.update.UpdateDownloader;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.RxBus;
import com.lanrevik.middlelibrary.widget.MessageDialog;

import io.reactivex.functions.Consumer;

/**
 * The launcher: four tabs shown one at a time, the user refreshed and the update checked on start.
 */
@RequiresPresenter(UserPresenter.class)
public class MainActivity extends BaseActivity<UserView, UserPresenter> implements UserView {

    /**
     * Created with the activity and reused: the tabs are added once and afterwards only shown or
     * hidden.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final IntroduceFragment introduceFragment = new IntroduceFragment();
    private final ReportFragment reportFragment = new ReportFragment();
    private final UserFragment userFragment = new UserFragment();
    /**
     * The order must match the radio buttons in rg_tab, because the checked button's child index
     * picks the fragment.
     */
    private final Fragment[] fragments = {homeFragment, introduceFragment, reportFragment, userFragment};
    private RadioGroup rgTab;
    /**
     * Kept in a field so that the confirm button's listener can dismiss it.
     */
    private MessageDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public void initListeners() {
        // Every RxBus event reaches this consumer. Events are compared by identity against
        // EventType constants, and any other event is ignored.
        disposables = RxBus.getInstance().getObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event == EventType.START_REPORT_FRAGMENT) {
                    // Checking the button fires the tab listener, which shows the report fragment
                    // and hides the others.
                    rgTab.check(R.id.rb_report);
                } else if (event == EventType.LOGIN_SUCCESS) {
                    // The user changed (login or logout): the tabs that show the user refresh.
                    homeFragment.initTitle();
                    reportFragment.initViews();
                    userFragment.initViews();
                } else if (event == EventType.REPORT_CONFIRM_SUBMIT || event == EventType.REPORT_PAY_SUCCESS) {
                    // A sign-up was sent, edited or paid: the report tab shows it.
                    reportFragment.initViews();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Only home stays visible; the other three are added hidden. commitNow runs the
        // transaction at once, so all four fragments exist before the tab listener can show or
        // hide them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeFragment)
                .add(R.id.fl_content, introduceFragment).hide(introduceFragment)
                .add(R.id.fl_content, reportFragment).hide(reportFragment)
                .add(R.id.fl_content, userFragment).hide(userFragment)
                .commitNow();
        rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id becomes a child index. For example, the third button, index 2,
                // shows fragments[2], the report tab, and hides the other three.
                int index = group.indexOfChild(group.findViewById(checkedId));
                android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.length; i++) {
                    if (i == index) {
                        transaction.show(fragments[i]);
                    } else {
                        transaction.hide(fragments[i]);
                    }
                }
                // A single transaction shows one fragment and hides the rest, so exactly one tab
                // is visible after it commits.
                transaction.commit();
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().loadUserInfo();
        getPresenter().checkUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // ReportFragment starts its pickers from this activity, so their results arrive here.
        if (requestCode == 1001) {
            reportFragment.showLayers((ReportLayerBean) data.getSerializableExtra(ReportLayerActivity.LAYER1_KEY),
                    (ReportLayerBean) data.getSerializableExtra(ReportLayerActivity.LAYER2_KEY));
        } else if (requestCode == 1002) {
            reportFragment.showSchool1((SchoolProfessionBean) data.getSerializableExtra(SchoolProfessionActivity.EXTRA_SCHOOL_PROFESSION));
        } else if (requestCode == 1003) {
            reportFragment.showSchool2((SchoolProfessionBean) data.getSerializableExtra(SchoolProfessionActivity.EXTRA_SCHOOL_PROFESSION));
        }
    }

    @Override
    public void showUser(UserBean user) {
        // The user is stored before the home title and the user tab are rebuilt; the report tab is
        // not refreshed here.
        UserStore.saveUser(user);
        homeFragment.initTitle();
        userFragment.initViews();
    }

    /**
     * Offers a version newer than this app's version code; confirming starts its download.
     */
    @Override
    public void showUpdate(final UpdateBean update) {
        try {
            // Compares the server's version number with versionCode: version 12 against
            // versionCode 12 shows nothing, while 13 shows the dialog. A null answer or missing
            // package info also shows nothing.
            if (update == null || update.getVersion() <= getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // The negative button gets no listener here. The positive one dismisses the dialog before
        // handing the update's url to UpdateDownloader.
        updateDialog = new MessageDialog.Builder(getSupportFragmentManager())
                .setTitle(getString(R.string.update_title))
                .setMessage(update.getContent())
                .setNegativeText(getString(R.string.dialog_cancel))
                .setPositiveText(getString(R.string.update_confirm))
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        UpdateDownloader.startDownload(MainActivity.this, update.getUrl());
                    }
                })
                .build();
        updateDialog.show();
    }
}
