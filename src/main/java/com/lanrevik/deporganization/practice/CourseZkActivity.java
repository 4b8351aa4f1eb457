/*
 * Lists course types, each followed by its courses, in one flat sectioned list. Tapping the add
 * child view opens CourseAddActivity for a result, and tapping a row with a name opens that
 * course's chapters. The presenter loads the data and delivers it through showCourseTypes, which
 * rebuilds the whole list. When the add screen returns RESULT_OK, initData runs again so that
 * joins made there show up here.
 */
package com.lanrevik.deporganization.practice;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.CourseBean;
import com.lanrevik.deporganization.bean.practice.CourseSectionBean;
import com.lanrevik.deporganization.bean.practice.CourseTypeBean;
import com.lanrevik.deporganization.practice.presenter.CourseZkPresenter;
import com.lanrevik.deporganization.practice.adapter.CourseZkAdapter;
import com.lanrevik.deporganization.practice.view.CourseZkView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CourseZkPresenter.class)
public class CourseZkActivity extends BaseActivity<CourseZkView, CourseZkPresenter>
        implements CourseZkView {

    /**
     * Matches the add screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_COURSE = 1000;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    private List<CourseSectionBean> sectionList;
    private CourseZkAdapter adapter;

    @Override
    public void initListeners() {
        showTitleBar("选择课程");
    }

    @Override
    public void initViews() {
        sectionList = new ArrayList<>();
        adapter = new CourseZkAdapter(R.layout.course_rv_item, R.layout.course_rv_section_item, sectionList);
        adapter.bindToRecyclerView(rvCourse);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ll_add child reacts; taps on other child views fall to the empty
                // default.
                switch (view.getId()) {
                    case R.id.ll_add:
                        startActivityForResult(new Intent(CourseZkActivity.this, CourseAddActivity.class),
                                REQUEST_CODE_ADD_COURSE);
                        break;
                    default:
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is sectionList, so the cast holds
                // for every row.
                CourseSectionBean bean = (CourseSectionBean) CourseZkActivity.this.adapter.getData().get(position);
                // A row whose name is empty opens nothing.
                if (TextUtils.isEmpty(bean.getName())) {
                    return;
                }
                startActivity(ChapterActivity.createIntent(CourseZkActivity.this, bean.getName(), bean.getCode()));
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().loadCourses();
    }

    @Override
    public void showCourseTypes(List<CourseTypeBean> list) {
        // The list is cleared first so a reload after returning from the add screen replaces the
        // rows instead of doubling them.
        sectionList.clear();
        for (CourseTypeBean bean : list) {
            // With layer type 1 no type header rows are added, and only courses are listed. For
            // example, types A with 2 courses and B with none give 4 rows (A, course, course, B)
            // normally, but 2 rows under layer type 1.
            if (UserStore.getCurrentLayerType() != 1) {
                sectionList.add(bean.convertSection());
            }
            // A null or empty course list adds no rows, so the type appears only as its header, or
            // not at all under layer type 1.
            List<CourseBean> beanList = CollectionUtils.isEmpty(bean.getCourses()) ? new ArrayList<CourseBean>() : bean.getCourses();
            for (CourseBean course : beanList) {
                sectionList.add(course.convertSection());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the add screen set RESULT_OK, which it does after at least
        // one join toggle.
        if (requestCode == REQUEST_CODE_ADD_COURSE && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_zk_activity;
    }
}
