/*
 * Drives a report screen with two modes: a form for a name, an ID card number, one or two layers
 * and a school/profession pick per layer, and a read-only summary of a report that already exists.
 * initViews either shows a login prompt or asks the presenter to load the report, and showReport
 * picks the mode from the result. Pickers are launched from onViewClicked, while the public
 * showLayers, showSchool1 and showSchool2 setters fill the layer and school fields. validateForm
 * later reads those fields and packs them into confirmBean for the confirm screen.
 */
package com.lanrevik.deporganization.report;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportBean;
import com.lanrevik.deporganization.bean.ReportConfirmBean;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.login.LoginActivity;
import com.lanrevik.deporganization.report.presenter.ReportPresenter;
import com.lanrevik.deporganization.report.view.ReportView;
import com.lanrevik.middlelibrary.base.BaseFragment;

/**
 * Implements ReportView so the presenter named in the annotation can call showReport back on this
 * fragment.
 */
@RequiresPresenter(value = ReportPresenter.class)
public class ReportFragment extends BaseFragment<ReportView, ReportPresenter> implements ReportView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.not_view)
    View notView;
    @BindView(R.id.already_view)
    View alreadyView;
    @BindView(R.id.tv_already_name)
    TextView tvAlreadyName;
    @BindView(R.id.tv_already_idcard)
    TextView tvAlreadyIdcard;
    @BindView(R.id.tv_already_layer)
    TextView tvAlreadyLayer;
    @BindView(R.id.tv_already_school_label1)
    TextView tvAlreadySchoolLabel1;
    @BindView(R.id.tv_already_school1)
    TextView tvAlreadySchool1;
    @BindView(R.id.tv_already_profession_label1)
    TextView tvAlreadyProfessionLabel1;
    @BindView(R.id.tv_already_profession1)
    TextView tvAlreadyProfession1;
    @BindView(R.id.tv_already_school_label2)
    TextView tvAlreadySchoolLabel2;
    @BindView(R.id.tv_already_school2)
    TextView tvAlreadySchool2;
    @BindView(R.id.tv_already_profession_label2)
    TextView tvAlreadyProfessionLabel2;
    @BindView(R.id.tv_already_profession2)
    TextView tvAlreadyProfession2;
    @BindView(R.id.fl_already_profession2)
    FrameLayout flAlreadyProfession2;
    @BindView(R.id.fl_already_school2)
    FrameLayout flAlreadySchool2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * layer1 and layer2 are always replaced together by showLayers; either may be null, and a null
     * layer1 blocks both its school picker and form validation.
     */
    private ReportLayerBean layer1;
    private ReportLayerBean layer2;
    /**
     * school1 and school2 belong to layer1 and layer2; showLayers resets both to null, so a school
     * picked for an earlier layer choice never survives a layer change.
     */
    private SchoolProfessionBean school1;
    private SchoolProfessionBean school2;
    /**
     * Rebuilt on every validateForm call and handed to the confirm screen only when validation
     * passes.
     */
    private ReportConfirmBean confirmBean;

    @Override
    public int getLayoutId() {
        return R.layout.report_fragment;
    }

    @Override
    public void initListeners() {
        ToolbarHelper.init(getActivity(), toolbar);
    }

    @Override
    public void initViews() {
        // With no logged-in user the report is never requested; the status view shows an
        // empty-state prompt whose button opens the login screen.
        if (App.getCurrentUser() == null) {
            statusView.showStatus(R.drawable.mulitstatus_empty, "登录查看更多精彩内容", null, "马上登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchActivity(LoginActivity.class);
                }
            });
        } else {
            // Loading is left to the presenter; showReport is the ReportView callback that
            // receives the result.
            getPresenter().loadReport();
        }
    }

    /**
     * One handler for every clickable view; the ids here must match the listeners wired in
     * ReportFragment_ViewBinding, which all forward to this method.
     */
    @OnClick({R.id.fl_layer, R.id.fl_school1, R.id.fl_school2, R.id.fl_profession1, R.id.fl_profession2, R.id.tv_next, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_layer:
                // Started through the activity, so the 1001 result is delivered to the host
                // activity's onActivityResult rather than to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity(), ReportLayerActivity.class), 1001);
                break;
            // The school row and the profession row of a slot open the same picker, since one
            // picked bean carries both the school name and the profession name.
            case R.id.fl_school1:
            case R.id.fl_profession1:
                openSchool1Picker();
                break;
            case R.id.fl_school2:
            case R.id.fl_profession2:
                openSchool2Picker();
                break;
            // Navigation happens only after validateForm has filled confirmBean; a failed check
            // shows a toast and stays on the form.
            case R.id.tv_next:
                if (validateForm()) {
                    ReportConfirmActivity.start(getActivity(), confirmBean);
                }
                break;
            case R.id.tv_right:
                launchActivity(ReportUpdateActivity.class);
                break;
        }
    }

    /**
     * Does nothing until showLayers has supplied layer1, so the picker is always started with
     * layer1's parent id and id; request code 1002 tells this slot's result apart from slot 2's
     * 1003.
     */
    private void openSchool1Picker() {
        if (layer1 == null) {
            return;
        }
        SchoolProfessionActivity.start(getActivity(), layer1.getParentId(), layer1.getId(), 1002);
    }


    private void openSchool2Picker() {
        if (layer2 == null) {
            return;
        }
        SchoolProfessionActivity.start(getActivity(), layer2.getParentId(), layer2.getId(), 1003);
    }


    /**
     * Stores the pick for validateForm and shows its school and profession names; the bean must be
     * non-null since it is dereferenced at once.
     */
    public void showSchool1(SchoolProfessionBean school) {
        this.school1 = school;
        tvSchool1.setText(school.getName());
        tvProfession1.setText(school.getProfessionName());
    }

    public void showSchool2(SchoolProfessionBean school) {
        this.school2 = school;
        tvSchool2.setText(school.getName());
        tvProfession2.setText(school.getProfessionName());
    }

    /**
     * Replaces both layer slots at once: a null layer hides its slot, and the layer text is
     * rebuilt from empty. Example: one with parent P and name A, two with parent Q and name B
     * gives tvLayer "P-A", then "P-A\nQ-B"; with one null and two set it becomes "" plus "\nQ-B".
     */
    public void showLayers(ReportLayerBean one, ReportLayerBean two) {
        llLabel1.setVisibility(one != null ? View.VISIBLE : View.GONE);
        llLabel2.setVisibility(two != null ? View.VISIBLE : View.GONE);
        // Earlier school picks belonged to the old layers, so they are cleared before the new
        // layers are stored.
        clearSchools();
        tvLayer.setText("");
        layer1 = one;
        layer2 = two;
        if (one != null) {
            tvLayer.setText(one.getParentName() + "-" + one.getName());
            tvLabel1.setText("选择" + one.getParentName() + "专业院校");

        }
        if (two != null) {
            // Appends to the text already set for layer one instead of overwriting it, giving one
            // line per layer.
            String str = tvLayer.getText().toString();
            tvLayer.setText(str + "\n" + two.getParentName() + "-" + two.getName());
            tvLabel2.setText("选择" + two.getParentName() + "专业院校");

        }
    }

    /**
     * Clears both the shown names and the stored beans, so validateForm will again demand a school
     * for each present layer.
     */
    private void clearSchools() {
        tvSchool1.setText("");
        tvProfession1.setText("");
        tvSchool2.setText("");
        tvProfession2.setText("");
        school1 = null;
        school2 = null;
    }

    /**
     * Checks fields in display order and stops at the first failure with a single toast; true
     * means confirmBean holds the name, ID number, both layers and both schools, where layer2 and
     * school2 may be null.
     */
    private boolean validateForm() {
        // Created before the checks, so after a failed check the field holds an empty bean that is
        // never passed on.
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
        // layer1 is required; layer2 is optional, but once present its school becomes required as
        // well.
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

    /**
     * A null response means no report exists yet: the form is shown with the report_label title;
     * otherwise the summary replaces the form.
     */
    @Override
    public void showReport(ReportBean response) {
        if (response == null) {
            notView.setVisibility(View.VISIBLE);
            alreadyView.setVisibility(View.GONE);
            tvTitle.setText(R.string.report_label);
        } else {
            notView.setVisibility(View.GONE);
            alreadyView.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.report_already_label);
            showAlreadyReport(response);
        }
    }

    /**
     * Builds the summary from the ck and zk fields of the response data. ck only fills slot 1; zk
     * only also fills slot 1; both put ck in slot 1 and zk in slot 2, and the layer text becomes
     * two lines with ck first. With neither, the layer text is empty and slot 1 keeps whatever it
     * showed before.
     */
    private void showAlreadyReport(final ReportBean response) {
        ReportBean.DataBean bean = response.getData();
        tvAlreadyName.setText(bean.getName());
        tvAlreadyIdcard.setText(bean.getId_card());
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCk_menu1())) {
            sb.append("成考-" + bean.getCk_menu1());
            setAlreadySchoolInfo("成考院校", "成考专业", bean.getCk_school(), bean.getCk_professions_name());
        }
        // Slot 2 is hidden up front so a later call with fewer kinds does not leave it showing
        // from an earlier one.
        flAlreadyProfession2.setVisibility(View.GONE);
        flAlreadySchool2.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getZk_menu1())) {
            // A non-empty builder means the ck line was already written, so zk goes to slot 2
            // after a line break.
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
                flAlreadyProfession2.setVisibility(View.VISIBLE);
                flAlreadySchool2.setVisibility(View.VISIBLE);
                tvAlreadySchoolLabel2.setText("自考院校");
                tvAlreadySchool2.setText(bean.getZk_school());
                tvAlreadyProfessionLabel2.setText("自考专业");
                tvAlreadyProfession2.setText(bean.getZk_professions_name());
            } else {
                flAlreadyProfession2.setVisibility(View.GONE);
                flAlreadySchool2.setVisibility(View.GONE);
                setAlreadySchoolInfo("自考院校", "自考专业", bean.getZk_school(), bean.getZk_professions_name());
            }
            sb.append("自考-" + bean.getZk_menu1());
        }
        tvAlreadyLayer.setText(sb.toString());
        // The top-right button, which opens the update screen, follows the current user's pay
        // flag, while the pay button follows the report's own pay flag.
        tvRight.setVisibility(App.getCurrentUser().getIs_pay() ? View.GONE : View.VISIBLE);
        tvPay.setVisibility(bean.getIs_pay() ? View.GONE : View.VISIBLE);
        // Set on each call, replacing the previous listener, and captures this response so the pay
        // screen gets its fee.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportPayActivity.start(getActivity(), response.getFee());
            }
        });
    }

    /**
     * Fills only slot 1, with labels chosen by the caller for the ck or zk kind.
     */
    private void setAlreadySchoolInfo(String schoolLabel, String professionLabel, String school, String profession) {
        tvAlreadySchoolLabel1.setText(schoolLabel);
        tvAlreadySchool1.setText(school);
        tvAlreadyProfessionLabel1.setText(professionLabel);
        tvAlreadyProfession1.setText(profession);
    }
}
