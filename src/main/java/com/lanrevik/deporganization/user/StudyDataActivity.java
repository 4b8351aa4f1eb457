/*
 * Lists every StudyDataType as a row with its name and its current review state, taken from a
 * StudyDataBean loaded by StudyDataPresenter. showStudyData stores the bean and rebinds all rows,
 * so stateText computes each row's state again from it. Tapping a row opens StudyUploadActivity
 * with the bean and that row's type. A RESULT_OK answer to request 1000 triggers a reload, so the
 * states follow the upload. Until a bean arrives, the states are blank and taps are ignored.
 */
package com.lanrevik.deporganization.user;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.deporganization.config.StudyDataType;
import com.lanrevik.deporganization.user.presenter.StudyDataPresenter;
import com.lanrevik.deporganization.user.view.StudyDataView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.Arrays;

/**
 * One row per study data type with its review state; a row opens its upload screen.
 */
@RequiresPresenter(StudyDataPresenter.class)
public class StudyDataActivity extends BaseActivity<StudyDataView, StudyDataPresenter> implements StudyDataView {

    /**
     * Null until the first load returns, and also when the server sends no data; stateText and the
     * click handler both check for that.
     */
    private StudyDataBean studyData;
    private BaseQuickAdapter<StudyDataType, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.study_data_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.user_data);
    }

    @Override
    public void initViews() {
        RecyclerView rvData = findViewById(R.id.rv_data);
        // The rows are the enum constants in declaration order, which lets the click handler map a
        // position straight back with values()[position].
        adapter = new BaseQuickAdapter<StudyDataType, BaseViewHolder>(R.layout.study_data_rv_item, Arrays.asList(StudyDataType.values())) {
            @Override
            protected void convert(BaseViewHolder helper, StudyDataType item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_state, stateText(item));
            }
        };
        adapter.bindToRecyclerView(rvData);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before the bean is loaded there is nothing to pass to the upload screen, so the
                // tap does nothing.
                if (studyData == null)
                    return;
                StudyUploadActivity.start(StudyDataActivity.this, studyData, StudyDataType.values()[position]);
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().loadData();
    }

    @Override
    public void showStudyData(StudyDataBean data) {
        studyData = data;
        // Every row's state text comes from the bean, so all rows are rebound.
        adapter.notifyDataSetChanged();
    }

    /**
     * The same wording as the upload screen; for the ID card, its front side.
     */
    private String stateText(StudyDataType type) {
        if (studyData == null)
            return "";
        // A type not named in the switch keeps a null image and state 0, and
        // StudyUploadActivity.stateText words that pair.
        String image = null;
        int state = 0;
        switch (type) {
            case IDCARD:
                image = studyData.getId_card();
                state = studyData.getId_card_state();
                break;
            case BLUE:
                image = studyData.getBlue_background();
                state = studyData.getBlue_background_state();
                break;
            case EDUCATION:
                image = studyData.getEducation_background();
                state = studyData.getEducation_background_state();
                break;
            case LIVE:
                image = studyData.getWork_background();
                state = studyData.getWork_background_state();
                break;
            case SKILL:
                image = studyData.getSkills();
                state = studyData.getSkills_state();
                break;
        }
        return StudyUploadActivity.stateText(image, state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StudyUploadActivity answers 1000 with RESULT_OK after an upload.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Reloading fetches the bean again, and showStudyData then rebinds the rows with the
            // new states.
            getPresenter().loadData();
        }
    }
}
