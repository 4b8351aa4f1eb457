/*
 * Collects feedback on one question: the user picks a reason from a list built from a resource
 * array and can add a description and a contact. The submit button calls the presenter, which
 * reads the values back through the getter methods. The question id, practice type and practice
 * code come from createIntent's extras, and the code is written into the reason text.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.practice.adapter.PracticeBackAdapter;
import com.lanrevik.deporganization.practice.presenter.PracticeBackPresenter;
import com.lanrevik.deporganization.practice.view.PracticeBackView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.Arrays;

@RequiresPresenter(PracticeBackPresenter.class)
public class PracticeBackActivity extends BaseActivity<PracticeBackView, PracticeBackPresenter> implements PracticeBackView {

    private static final String KEY_CODE = "code";
    private static final String KEY_PRACTICE_ID = "practice_id";
    private static final String KEY_TYPE = "type";
    @BindView(R.id.rv_option)
    RecyclerView mRvOption;
    @BindArray(R.array.practice_back_list)
    String[] mReasons;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.et_contact)
    EditText mEtContact;

    private PracticeBackAdapter adapter;

    private String practiceCode;
    private int practiceId;
    private int practiceType;
    private String selectedReason;
    private String description;
    private String contact;

    /**
     * Puts the practice code, question id and practice type into the extras that initViews reads.
     */
    public static Intent createIntent(Context context, String code, int id, int type) {
        Intent intent = new Intent(context, PracticeBackActivity.class);
        intent.putExtra(KEY_CODE, code);
        intent.putExtra(KEY_PRACTICE_ID, id);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }


    @Override
    public void initListeners() {
        showTitleBar(R.string.practice_back_title);
    }

    /**
     * Nothing to load here; the reason options come from the resource array bound to mReasons.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        practiceCode = intent.getStringExtra(KEY_CODE);
        // A missing id or type defaults to 0.
        practiceId = intent.getIntExtra(KEY_PRACTICE_ID,0);
        practiceType = intent.getIntExtra(KEY_TYPE,0);

        // The adapter lists the reason strings in array order, so its selected position is also an
        // index into mReasons.
        adapter = new PracticeBackAdapter(R.layout.practice_back_rv_item, Arrays.asList(mReasons));
        adapter.bindToRecyclerView(mRvOption);
        mRvOption.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The presenter collects the form through getPracticeId, getReason, getDescription and
        // getContact.
        getPresenter().submit();
    }

    @Override
    public int getPracticeId() {
        return practiceId;
    }

    @Override
    public int getPracticeType() {
        return practiceType;
    }

    @Override
    public String getReason() {
        // The selected position must be a valid index into mReasons. The result reads phone,
        // then "-【课程代码" + code + "】-", then the reason; for example, code 101 gives
        // "<phone>-【课程代码101】-<reason>".
        return buildHeader().append(mReasons[adapter.getSelectedPosition()]).toString();
    }

    @Override
    public String getDescription() {
        // Returns the text as typed, which is an empty string when the field is blank.
        return mEtDes.getText().toString();
    }

    @Override
    public String getContact() {
        return mEtContact.getText().toString();
    }

    /**
     * Builds the prefix "<phone>-【课程代码<code>】-" from the current user's phone and the practice
     * code passed in the intent.
     */
    private StringBuilder buildHeader() {
        return new StringBuilder().append(App.getCurrentUser().getPhone()).append("-")
                .append("【课程代码" + practiceCode + "】").append("-");
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_back_activity;
    }
}
