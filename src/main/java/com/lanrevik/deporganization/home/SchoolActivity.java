/*
 * Lists schools in a full-screen RecyclerView, following the same pattern as the news screen.
 * initViews creates the list and SchoolAdapter, initData asks SchoolPresenter to load, and
 * showSchools appends the result and notifies the adapter. The list and adapter exist only after
 * initViews, so showSchools must not run before it.
 */
package com.lanrevik.deporganization.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.deporganization.home.presenter.SchoolPresenter;
import com.lanrevik.deporganization.home.adapter.SchoolAdapter;
import com.lanrevik.deporganization.home.view.SchoolView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(SchoolPresenter.class)
public class SchoolActivity extends BaseActivity<SchoolView, SchoolPresenter> implements SchoolView {

    @BindView(R.id.rv_school)
    RecyclerView rvSchool;

    private List<SchoolBean> schoolList;
    private SchoolAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.school_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.school_title);
    }

    @Override
    public void initViews() {
        schoolList = new ArrayList<>();
        // schoolList is passed to the adapter here, and showSchools later appends to this same
        // field.
        adapter = new SchoolAdapter(R.layout.school_rv_item, schoolList);
        adapter.bindToRecyclerView(rvSchool);
        rvSchool.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        getPresenter().loadSchools();
    }

    @Override
    public void showSchools(List<SchoolBean> schools) {
        // Each call adds to what is already shown; SchoolPresenter sends an empty result to
        // showEmptyState instead of calling this method.
        schoolList.addAll(schools);
        adapter.notifyDataSetChanged();
    }
}
