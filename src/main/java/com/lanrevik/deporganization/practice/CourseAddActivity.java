/*
 * Screen that lists courses and lets the user join or leave one by tapping a row's child view. A
 * tap saves the row position and asks the presenter to update. The presenter reads
 * getSelectedPosition and getSelectedCode and then calls toggleJoin, which flips the flag locally
 * and marks the result as OK. The screen that launched this one reloads its list on that result.
 */
package com.lanrevik.deporganization.practice;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.CourseBean;
import com.lanrevik.deporganization.practice.presenter.CourseAddPresenter;
import com.lanrevik.deporganization.practice.adapter.CourseAddAdapter;
import com.lanrevik.deporganization.practice.view.CourseAddView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CourseAddPresenter.class)
public class CourseAddActivity extends BaseActivity<CourseAddView, CourseAddPresenter>
        implements CourseAddView {

    @BindView(R.id.rv_add)
    RecyclerView rvAdd;

    /**
     * Stays 0 until the first tap; the presenter reads it back through the getters below.
     */
    private int selectedPosition;
    private List<CourseBean> courseList;
    private CourseAddAdapter adapter;

    @Override
    public void initListeners() {
        showTitleBar(R.string.course_add);
    }

    @Override
    public void initViews() {
        courseList = new ArrayList<>();
        adapter = new CourseAddAdapter(R.layout.course_add_rv_item, courseList);
        adapter.bindToRecyclerView(rvAdd);
        rvAdd.setLayoutManager(new LinearLayoutManager(this));
        rvAdd.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before calling the presenter because the presenter reads
                // it back through getSelectedPosition and getSelectedCode.
                selectedPosition = position;
                getPresenter().updateJoin();
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().loadCourses();
    }

    @Override
    public void showCourses(List<CourseBean> list) {
        // Appends to the list without clearing it, so loading twice would show each course twice.
        courseList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toggleJoin(int position) {
        CourseBean bean = courseList.get(position);
        // Treats joined as a flag: 0 becomes 1, and any other value becomes 0, so 1 gives 0 and 2
        // also gives 0.
        bean.setJoined(bean.getJoined() == 0 ? 1 : 0);
        adapter.notifyDataSetChanged();
        // Any single toggle makes the result OK, even if a second toggle undoes it.
        setResult(RESULT_OK);
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public String getSelectedCode() {
        // Reads the course at the position saved by the last tap.
        return courseList.get(selectedPosition).getCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_add_activity;
    }

}
