/*
 * Checkout screen that shows the fee items passed in through start and their sum, and starts a
 * payment when the pay button is tapped. A tap either restarts an existing PayHelper or calls the
 * presenter's loadText. showText, the ReportTextView callback, takes non-empty text as the order
 * info, requests storage and phone-state permissions, then builds and starts a PayHelper once. A
 * successful payment posts REPORT_PAY_SUCCESS on RxBus and closes the screen.
 */
package com.lanrevik.deporganization.report;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.report.adapter.PayAdapter;
import com.lanrevik.deporganization.report.presenter.ReportTextPresenter;
import com.lanrevik.deporganization.report.view.ReportTextView;
import com.lanrevik.deporganization.utils.PayHelper;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.PermissionRequester;
import com.lanrevik.middlelibrary.utils.RxBus;
import com.lanrevik.middlelibrary.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页面
 *
 */
@RequiresPresenter(ReportTextPresenter.class)
public class ReportPayActivity extends BaseActivity<ReportTextView, ReportTextPresenter> implements ReportTextView {

    private static final String PAY_BEAN_KEY = "pay_bean";

    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private List<ReportPayBean> payList;
    private PayAdapter payAdapter;
    private PermissionRequester permissionHelper;
    private PayHelper payHelper = null;

    /**
     * The list is cast to ArrayList for the Parcelable extra, so callers must pass an ArrayList;
     * any other List type throws ClassCastException.
     */
    public static void start(Context context, List<ReportPayBean> payBeans) {
        Intent intent = new Intent(context, ReportPayActivity.class);
        intent.putParcelableArrayListExtra(PAY_BEAN_KEY, (ArrayList<? extends Parcelable>) payBeans);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_pay_activity;
    }

    @Override
    public void initListeners() {

        showTitleBar(R.string.report_pay_title);

    }

    @Override
    public void initViews() {

        payList = new ArrayList<>();
        // The screen must be launched through start: a missing extra yields null, and addAll
        // throws.
        payList.addAll(getIntent().getParcelableArrayListExtra(PAY_BEAN_KEY));
        payAdapter = new PayAdapter(R.layout.report_pay_rv_item, payList);
        payAdapter.bindToRecyclerView(rvPay);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        tvTotal.setText(String.valueOf(getTotalFee()));
        String s = "实付款：" + getTotalFee();
        // The color span starts at index 4, the length of the four-character prefix "实付款：", so
        // only the amount is colored. Example: fees "100" and "50.5" give "实付款：150.5" with "150.5"
        // in the theme color.
        tvMoney.setText(SpanUtils.setColorSpan(s, 4, s.length(), getResources().getColor(R.color.theme)));

    }

    /**
     * Sums each fee parsed as a double; an empty list gives 0, and a fee that isn't a number
     * throws NumberFormatException.
     */
    private double getTotalFee() {
        if (CollectionUtils.isEmpty(payList)) {
            return 0;
        }
        double totalFee = 0;
        for (ReportPayBean payBean : payList) {
            totalFee += Double.parseDouble(payBean.getFee());
        }
        return totalFee;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showText(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Created on first use and reused across showText calls.
        if (permissionHelper == null) {
            permissionHelper = new PermissionRequester(this);
        }
        permissionHelper.request(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionResult(com.tbruyelle.rxpermissions2.Permission permission) {
                // The helper is built only once; after that, showText does nothing here, and
                // retries go through startPay in onViewClicked.
                if (payHelper == null) {
                    payHelper = new PayHelper.Builder(ReportPayActivity.this)
                            .setOrderInfo(text)
                            .setCallback(new PayHelper.PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    LogUtils.info("支付成功");
                                    notifyPaySuccess();
                                }

                                @Override
                                public void onPayFailed() {
                                    LogUtils.info("支付失败");
                                }
                            })
                            .build();
                    payHelper.startPay();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private void notifyPaySuccess() {
        // The event is posted before finish, so subscribers get it while this screen closes.
        RxBus.getInstance().post(EventType.REPORT_PAY_SUCCESS);
        finish();
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // Reuses the built helper and its order info; only taps made before any helper exists ask
        // the presenter for text.
        if (payHelper != null) {
            payHelper.startPay();
        } else {
            getPresenter().loadText();
        }
    }

}
