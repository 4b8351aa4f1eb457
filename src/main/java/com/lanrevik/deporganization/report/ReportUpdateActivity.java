/*
 * Registration form that collects a name, an ID number, one or two layers from ReportLayerActivity
 * and a school and profession for each layer, then hands them to ReportConfirmActivity in a
 * ReportConfirmBean. Layers must be chosen before schools, because the school pickers need the
 * chosen layer's level id and layer id. Choosing layers again clears both schools. Results return
 * through onActivityResult under request codes 1001 to 1003, and an RxBus subscription closes the
 * screen when REPORT_CONFIRM_SUBMIT is posted.
 */
package com.lanrevik.deporganization.report;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportConfirmBean;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.RxBus;

/**
 * 维护报考信息页面
 *
 */

public class ReportUpdateActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_layer)
    TextView tvLayer;
    @BindView(R.id.ll_label1)
    LinearLayout llLabel1;

    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_school1)
    TextView tvSchool1;
    @BindView(R.id.tv_profession1)
    TextView tvProfession1;


    @BindView(R.id.ll_label2)
    LinearLayout llLabel2;

    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_school2)
    TextView tvSchool2;
    @BindView(R.id.tv_profession2)
    TextView tvProfession2;

    /**
     * Layers from the last layer pick; school1 and school2 belong to them and are cleared whenever
     * the layers change.
     */
    private ReportLayerBean layer1;
    private ReportLayerBean layer2;
    private SchoolProfessionBean school1;
    private SchoolProfessionBean school2;
    /**
     * Rebuilt on every validateForm call and filled only when validation passes.
     */
    private ReportConfirmBean confirmBean;

    @Override
    public int getLayoutId() {
        return R.layout.report_update_activity;
    }

    @Override
    public void initListeners() {

        showTitleBar(R.string.report_label);

    }

    @Override
    public void initViews() {

        // Kept in the disposables field; any event other than REPORT_CONFIRM_SUBMIT is ignored.
        disposables = RxBus.getInstance().getObservable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        if (event == EventType.REPORT_CONFIRM_SUBMIT) {
                            // 提交成功后需要退出页面
                            finish();
                        }
                    }
                });

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.fl_layer, R.id.fl_school1, R.id.fl_profession1, R.id.fl_school2, R.id.fl_profession2, R.id.tv_next})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fl_layer:
                // 1001 is matched in onActivityResult, which passes the returned layers to
                // setLayers.
                startActivityForResult(new Intent(this, ReportLayerActivity.class), 1001);
                break;
            case R.id.fl_school1:
                pickSchool1();
                break;
            // The school and profession rows of a slot open the same picker, since one picked item
            // sets both texts.
            case R.id.fl_profession1:
                pickSchool1();
                break;
            case R.id.fl_school2:
                pickSchool2();
                break;
            case R.id.fl_profession2:
                pickSchool2();
                break;
            case R.id.tv_next:
                if (validateForm()) {
                    ReportConfirmActivity.start(this, confirmBean);
                }
                break;
        }
    }

    private void pickSchool1() {
        // With no layer chosen yet, the tap does nothing.
        if (layer1 == null) {
            return;
        }
        // Passes the layer's parentId, which ReportLayerActivity sets to its level id, along with
        // the layer id; the pick comes back under 1002.
        SchoolProfessionActivity.start(this, layer1.getParentId(), layer1.getId(), 1002);
    }

    private void pickSchool2() {
        if (layer2 == null) {
            return;
        }
        SchoolProfessionActivity.start(this, layer2.getParentId(), layer2.getId(),
                1003);
    }

    /**
     * item must not be null, since both texts are read from it.
     */
    public void setSchool1(SchoolProfessionBean item) {
        this.school1 = item;

        tvSchool1.setText(item.getName());
        tvProfession1.setText(item.getProfessionName());
    }

    public void setSchool2(SchoolProfessionBean item) {
        this.school2 = item;

        tvSchool2.setText(item.getName());
        tvProfession2.setText(item.getProfessionName());
    }

    /**
     * Visibility follows which layers are non-null, so a single-layer result hides the second
     * slot. Schools are cleared first because they were picked for the previous layers. Example:
     * layer1 with parentName "A" and name "B" and layer2 with "C" and "D" show "A-B" and "C-D" on
     * two lines.
     */
    public void setLayers(ReportLayerBean layer1, ReportLayerBean layer2) {
        llLabel1.setVisibility(layer1 != null ? View.VISIBLE : View.GONE);
        llLabel2.setVisibility(layer2 != null ? View.VISIBLE : View.GONE);

        clearSchools();

        this.layer1 = layer1;
        this.layer2 = layer2;

        if (layer1 != null) {
            tvLayer.setText(layer1.getParentName() + "-" + layer1.getName());
            tvLabel1.setText("选择" + layer1.getParentName() + "专业院校");
        }
        if (layer2 != null) {
            String preTitle = tvLayer.getText().toString();
            tvLayer.setText(preTitle + "\n" + layer2.getParentName() + "-" + layer2.getName());
            tvLabel2.setText("选择" + layer2.getParentName() + "专业院校");
        }

    }

    /**
     * Resets both slots' texts and selected schools.
     */
    private void clearSchools() {
        tvSchool1.setText("");
        tvProfession1.setText("");
        tvSchool2.setText("");
        tvProfession2.setText("");
        this.school1 = null;
        this.school2 = null;
    }

    /**
     * Checks, in order, the name, the ID number, the first layer, the first school, and the second
     * school only when a second layer exists. The first failure shows its toast and returns false,
     * leaving confirmBean empty.
     */
    private boolean validateForm() {

        confirmBean = new ReportConfirmBean();

        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return false;
        }

        String idcard = etIdcard.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            showToast("身份证号码不能为空");
            return false;
        }

        if (layer1 == null) {
            showToast("请选择报考层次");
            return false;
        }

        if (layer1 != null && school1 == null) {
            showToast("请选择" + layer1.getParentName() + "院校专业");
            return false;
        }

        if (layer2 != null && school2 == null) {
            showToast("请选择" + layer2.getParentName() + "院校专业");
            return false;
        }

        confirmBean.setName(name);
        confirmBean.setIdcard(idcard);
        confirmBean.setLayer1(layer1);
        confirmBean.setLayer2(layer2);
        confirmBean.setSchool1(school1);
        confirmBean.setSchool2(school2);

        return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is assumed non-null on RESULT_OK. A missing LAYER2_KEY extra reads as null, so
        // setLayers hides the second slot.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setLayers(
                    (ReportLayerBean) data.getSerializableExtra(ReportLayerActivity.LAYER1_KEY),
                    (ReportLayerBean) data.getSerializableExtra(ReportLayerActivity.LAYER2_KEY)
            );
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            setSchool1((SchoolProfessionBean) data.getSerializableExtra(SchoolProfessionActivity.EXTRA_SCHOOL_PROFESSION));
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            setSchool2((SchoolProfessionBean) data.getSerializableExtra(SchoolProfessionActivity.EXTRA_SCHOOL_PROFESSION));
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            finish();
        }
    }

}
