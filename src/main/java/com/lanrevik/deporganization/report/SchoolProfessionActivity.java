/*
 * Lets the user pick a school and then one of its professions, and returns the choice to the
 * calling activity. initData asks the presenter for schools. showSchools selects the first school
 * and triggers a profession load. A later school tap either reuses professions cached on that
 * school's bean or requests them. The presenter reads levelId, layerId and the selected school's
 * id back through the getters. Tapping a profession writes its id and name onto the selected
 * school bean, which is returned with RESULT_OK.
 */
package com.lanrevik.deporganization.report;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.report.adapter.ProfessionAdapter;
import com.lanrevik.deporganization.report.adapter.SchoolAdapter;
import com.lanrevik.deporganization.report.presenter.SchoolProfessionPresenter;
import com.lanrevik.deporganization.report.view.SchoolView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = SchoolProfessionPresenter.class)
public class SchoolProfessionActivity extends BaseActivity<SchoolView, SchoolProfessionPresenter>
        implements SchoolView {

    /**
     * Key under which the chosen school bean is placed in the result Intent.
     */
    public static final String EXTRA_SCHOOL_PROFESSION = "school_profession";

    private static final String EXTRA_LEVEL_ID = "level_id";
    private static final String EXTRA_LAYER_ID = "layer_id";

    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.rv_profession)
    RecyclerView rvProfession;

    /**
     * These lists back the two adapters. They are cleared and refilled in place and never
     * reassigned, so the adapters keep seeing the current contents.
     */
    private List<SchoolProfessionBean> schools;
    private List<SchoolProfessionBean> professions;

    private SchoolAdapter schoolAdapter;
    private ProfessionAdapter professionAdapter;

    private int levelId; // level_id
    private int layerId; // layer_id

    /**
     * This is the school whose professions are on screen. It stays null until showSchools or a
     * school tap sets it. getSchoolId dereferences it, so a profession load may only start after
     * one of those.
     */
    private SchoolProfessionBean selectedSchool;

    /**
     * context is cast to AppCompatActivity to start for a result, so passing any other kind of
     * Context throws ClassCastException.
     */
    public static void start(Context context, int levelId, int layerId, int requestCode) {
        Intent intent = new Intent(context, SchoolProfessionActivity.class);
        intent.putExtra(EXTRA_LEVEL_ID, levelId);
        intent.putExtra(EXTRA_LAYER_ID, layerId);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_school_profession_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar("选择专业院校");
    }

    @Override
    public void initViews() {
        // A missing extra falls back to 0, and that 0 is what the presenter will send.
        levelId = getIntent().getIntExtra(EXTRA_LEVEL_ID, 0);
        layerId = getIntent().getIntExtra(EXTRA_LAYER_ID, 0);

        schools = new ArrayList<>();
        professions = new ArrayList<>();

        schoolAdapter = new SchoolAdapter(R.layout.report_common_rv_item, schools);
        professionAdapter = new ProfessionAdapter(R.layout.report_common_rv_item, professions);

        schoolAdapter.bindToRecyclerView(rvSchool);
        professionAdapter.bindToRecyclerView(rvProfession);

        rvSchool.setLayoutManager(new LinearLayoutManager(this));
        rvSchool.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        rvProfession.setLayoutManager(new LinearLayoutManager(this));
        rvProfession.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        schoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that arrive before any school list has been shown.
                if (CollectionUtils.isEmpty(schools))
                    return;

                schoolAdapter.setSelectedPosition(position);
                SchoolProfessionBean schoolProfessionBean = schools.get(position);
                // The tapped school becomes the selection before any load starts. That way,
                // getSchoolId during loadProfessions reports this school.
                selectedSchool = schoolProfessionBean;

                // 获取相关专业
                if (CollectionUtils.isEmpty(schoolProfessionBean.getProfessions()))
                    getPresenter().loadProfessions();
                else
                    updateProfessions(schoolProfessionBean.getProfessions());
            }
        });

        professionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that arrive while the profession list is still empty.
                if (CollectionUtils.isEmpty(professions))
                    return;
                SchoolProfessionBean schoolProfessionBean = professions.get(position);
                // The choice is stored on the school bean itself, so that one object carries both
                // school and profession. A second pick would overwrite these two values.
                selectedSchool.setProfessionId(schoolProfessionBean.getId());
                selectedSchool.setProfessionName(schoolProfessionBean.getName());
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SCHOOL_PROFESSION, selectedSchool);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Only schools are requested here. The first profession load follows from showSchools.
        getPresenter().loadSchools();
    }

    @Override
    public void showSchools(List<SchoolProfessionBean> list) {
        // The presenter calls this only with a non-empty list, so the get(0) below always has an
        // element.
        schools.clear();
        schools.addAll(list);
        schoolAdapter.notifyDataSetChanged();

        // Example: schools A, B and C arrive. A at position 0 is highlighted and selected, and its
        // professions are requested.
        selectedSchool = schools.get(0);
        schoolAdapter.setSelectedPosition(0);
        // 获取相关专业
        getPresenter().loadProfessions();
    }

    @Override
    public void showProfessions(int schoolId, List<SchoolProfessionBean> list) {
        // The list is cached on the school whose id was captured when the request started. It is
        // displayed only while that school is still the selected one.
        if (CollectionUtils.isEmpty(schools))
            return;
        for (SchoolProfessionBean schoolProfessionBean : schools) {
            if (schoolProfessionBean.getId() == schoolId) {
                schoolProfessionBean.setProfessions(list);
            }
        }
        // Example: a request starts for school 5, and the user taps school 7 before it returns.
        // The list is stored on school 5 but not displayed, because school 7 is now selected.
        if (selectedSchool.getId() == schoolId)
            updateProfessions(list);
    }

    /**
     * The elements are copied into professions rather than assigning the list. This matters
     * because the next clear would otherwise empty the list cached on a school bean.
     */
    private void updateProfessions(List<SchoolProfessionBean> list) {
        professions.clear();
        professions.addAll(list);
        professionAdapter.notifyDataSetChanged();
    }

    @Override
    public int getSchoolId() {
        return selectedSchool.getId();
    }

    @Override
    public int getLevelId() {
        return levelId;
    }

    @Override
    public int getLayerId() {
        return layerId;
    }

}
