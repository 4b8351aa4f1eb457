/*
 * Shows a read-only summary of a registration passed in the start intent: name, ID card, and one
 * or two layer choices, each with a school and profession. The submit tap asks the presenter to
 * load payment options. The PayView getters take name, ID card, a JSON list of selections and an
 * exam type from confirmBean, which is set in initViews. When payments arrive, the activity opens
 * the payment screen, posts REPORT_CONFIRM_SUBMIT on RxBus, returns RESULT_OK to its caller and
 * finishes.
 */
package com.lanrevik.deporganization.report;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportConfirmBean;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.report.presenter.ReportPayPresenter;
import com.lanrevik.deporganization.report.view.PayView;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(ReportPayPresenter.class)
public class ReportConfirmActivity extends BaseActivity<PayView, ReportPayPresenter> implements PayView {

    private static final String EXTRA_CONFIRM_BEAN = "report_confirm_bean";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_layer)
    TextView tvLayer;
    @BindView(R.id.tv_school1)
    TextView tvSchool1;
    @BindView(R.id.tv_profession1)
    TextView tvProfession1;
    @BindView(R.id.tv_school2)
    TextView tvSchool2;
    @BindView(R.id.tv_profession2)
    TextView tvProfession2;
    @BindView(R.id.tv_school1_label)
    TextView tvSchoolLabel1;
    @BindView(R.id.tv_school2_label)
    TextView tvSchoolLabel2;
    @BindView(R.id.tv_profession1_label)
    TextView tvProfessionLabel1;
    @BindView(R.id.tv_profession2_label)
    TextView tvProfessionLabel2;
    @BindView(R.id.school_profession_1)
    Group schoolProfession1;
    @BindView(R.id.school_profession_2)
    Group schoolProfession2;

    private ReportConfirmBean confirmBean;

    /**
     * The context must be an AppCompatActivity, or the cast throws. Request code 1004 lets that
     * caller pick out this screen's result in onActivityResult.
     */
    public static void start(Context context, ReportConfirmBean bean) {
        Intent starter = new Intent(context, ReportConfirmActivity.class);
        starter.putExtra(EXTRA_CONFIRM_BEAN, bean);
        ((AppCompatActivity) context).startActivityForResult(starter, 1004);
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_confirm_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.report_confirm);
    }

    @Override
    public void initViews() {
        // bindConfirmBean dereferences the extra at once, so start must have put a bean in the
        // intent.
        bindConfirmBean((ReportConfirmBean) getIntent().getSerializableExtra(EXTRA_CONFIRM_BEAN));
    }

    /**
     * Stores the bean for the PayView getters, then fills the views. If parentName is P and name
     * is N, the layer line reads "P-N", and the labels read "P院校" and "P专业".
     */
    private void bindConfirmBean(ReportConfirmBean bean) {
        confirmBean = bean;

        tvName.setText(bean.getName());
        tvIdcard.setText(bean.getIdcard());

        ReportLayerBean layerBean1 = bean.getLayer1();
        ReportLayerBean layerBean2 = bean.getLayer2();
        SchoolProfessionBean schoolProfessionBean1 = bean.getSchool1();
        SchoolProfessionBean schoolProfessionBean2 = bean.getSchool2();

        if (layerBean1 != null) {
            tvLayer.setText(layerBean1.getParentName() + "-" + layerBean1.getName());
            // Assumes school1 is set whenever layer1 is; a null school1 here throws.
            tvSchool1.setText(schoolProfessionBean1.getName());
            tvProfession1.setText(schoolProfessionBean1.getProfessionName());
            tvSchoolLabel1.setText(layerBean1.getParentName() + "院校");
            tvProfessionLabel1.setText(layerBean1.getParentName() + "专业");
        }

        if (layerBean2 != null) {
            // Appends to tvLayer's current text, so with both layers set the view reads
            // "P-N\nQ-M".
            tvLayer.setText(tvLayer.getText().toString() + "\n" + layerBean2.getParentName() + "-" + layerBean2.getName());
            tvSchool2.setText(schoolProfessionBean2.getName());
            tvProfession2.setText(schoolProfessionBean2.getProfessionName());
            tvSchoolLabel2.setText(layerBean2.getParentName() + "院校");
            tvProfessionLabel2.setText(layerBean2.getParentName() + "专业");
        } else {
            // Only the second group is hidden; schoolProfession1 stays visible even when layer1 is
            // null.
            schoolProfession2.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_confirm_submit)
    public void onViewClicked() {
        // Results come back through showPays; the getters below supply the request data.
        getPresenter().loadPays();
    }

    @Override
    public void showPays(List<ReportPayBean> pays) {
        // The payment screen is started before finish, so it takes this screen's place above the
        // caller.
        ReportPayActivity.start(this, pays);

        RxBus.getInstance().post(EventType.REPORT_CONFIRM_SUBMIT);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getName() {
        // Each getter depends on confirmBean, which is null until initViews has run.
        return confirmBean.getName();
    }

    @Override
    public String getIdCard() {
        return confirmBean.getIdcard();
    }

    @Override
    public String getPayData() {
        // Builds one map per chosen layer and serialises the list with Gson. With neither layer
        // set, the result is "[]".
        List<Map<String, Integer>> data = new ArrayList<>();
        if (confirmBean.getLayer1() != null && confirmBean.getLayer2() != null) {
            // The layer whose parent id is 2 is always sent first
            if (confirmBean.getLayer1().getParentId() == 2) {
                data.add(buildMenuItem(confirmBean.getLayer1().getId(), confirmBean.getSchool1().getId(),
                        confirmBean.getSchool1().getProfessionId()));
                data.add(buildMenuItem(confirmBean.getLayer2().getId(), confirmBean.getSchool2().getId(),
                        confirmBean.getSchool2().getProfessionId()));
            } else {
                data.add(buildMenuItem(confirmBean.getLayer2().getId(), confirmBean.getSchool2().getId(),
                        confirmBean.getSchool2().getProfessionId()));
                data.add(buildMenuItem(confirmBean.getLayer1().getId(), confirmBean.getSchool1().getId(),
                        confirmBean.getSchool1().getProfessionId()));
            }
        } else {
            // With a single layer, the list holds just that layer's item.
            if (confirmBean.getLayer1() != null) {
                data.add(buildMenuItem(confirmBean.getLayer1().getId(), confirmBean.getSchool1().getId(),
                        confirmBean.getSchool1().getProfessionId()));
            }
            if (confirmBean.getLayer2() != null) {
                data.add(buildMenuItem(confirmBean.getLayer2().getId(), confirmBean.getSchool2().getId(),
                        confirmBean.getSchool2().getProfessionId()));
            }
        }
        return new Gson().toJson(data);
    }

    /**
     * A HashMap gives no fixed key order, so the key order in the JSON object can vary.
     */
    private Map<String, Integer> buildMenuItem(int layerId, int schoolId, int professionId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("menu1", layerId);
        map.put("menu3", schoolId);
        map.put("menu4", professionId);
        return map;
    }

    @Override
    public int getExamType() {
        // Both layers give 3, only layer1 gives its parent id (for example 2), and any other case
        // gives 0, including when only layer2 is set.
        if (confirmBean.getLayer1() != null && confirmBean.getLayer2() != null) {
            return 3;
        } else if (confirmBean.getLayer1() != null) {
            return confirmBean.getLayer1().getParentId();
        } else {
            return 0;
        }
    }
}
