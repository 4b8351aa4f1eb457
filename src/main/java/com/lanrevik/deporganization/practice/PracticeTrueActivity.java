/*
 * Shows past-paper courses as an expandable list and opens a paper's categories. initData loads
 * the courses. showCourses flattens each TrueCourseBean into the entry from convertCourse, which
 * is skipped for user type 1, followed by its courses. Tapping a course records its position and
 * code, then either asks the presenter for papers or toggles expansion. showPapers attaches papers
 * under that course and expands it. A RESULT_OK return from CourseAddActivity reloads the course
 * list.
 */
package com.lanrevik.deporganization.practice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TrueCourseBean;
import com.lanrevik.deporganization.bean.practice.TruePaperBean;
import com.lanrevik.deporganization.practice.adapter.PracticeTrueAdapter;
import com.lanrevik.deporganization.practice.presenter.PracticeTruePresenter;
import com.lanrevik.deporganization.practice.view.PracticeTrueView;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 真题训练
 */
@RequiresPresenter(PracticeTruePresenter.class)
public class PracticeTrueActivity extends BaseActivity<PracticeTrueView, PracticeTruePresenter>
    implements PracticeTrueView {
  /**
   * The request code that onActivityResult matches to recognise the return from CourseAddActivity.
   */
  private static final int REQUEST_ADD_COURSE = 1000;

  @BindView(R.id.rv_true)
  RecyclerView rvTrue;
  /**
   * A single flat list holding course rows, paper rows and the convertCourse entries, which the
   * adapter expands and collapses in place.
   */
  private List<MultiItemEntity> items;
  private PracticeTrueAdapter adapter;

  /**
   * 被选中 课程的位置
   */
  private int selectedPosition;

  /**
   * 被选中 课程的 code
   */
  private String selectedCode;

  @Override public void initListeners() {
    showTitleBar("真题训练");
  }

  @Override public void initViews() {
    items = new ArrayList<>();
    adapter = new PracticeTrueAdapter(items);
    adapter.bindToRecyclerView(rvTrue);
    rvTrue.setLayoutManager(new LinearLayoutManager(this));
    rvTrue.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter ada, View view, int position) {
        if (view.getId() == R.id.fl_course) {
          // The cast relies on fl_course existing only in course rows.
          TrueCourseBean.Course course = (TrueCourseBean.Course) items.get(position);
          // Recorded before loading because the presenter reads them back through
          // getSelectedPosition and getSelectedCode.
          selectedPosition = position;
          selectedCode = course.getCode();
          // Empty sub items mean the papers have not been fetched yet. Once showPapers has set
          // them, later taps only toggle the course open or closed.
          if (CollectionUtils.isEmpty(course.getSubItems())) {
            getPresenter().loadPapers();
          } else {
            if (!course.isExpanded()) {
              adapter.expand(position);
            } else {
              adapter.collapse(position);
            }
          }
        } else if (view.getId() == R.id.fl_paper) {
          TruePaperBean paper = (TruePaperBean) items.get(position);
          // An empty name marks the blank paper that showPapers adds for a course with no papers,
          // so a tap on it does nothing.
          if(TextUtils.isEmpty(paper.getName())){
            return;
          }
          // The paper id goes over as the code string, with type 2 and status 2. Status 2 means
          // PracticeTopicActivity takes its loadTopics path.
          startActivity(
              PracticeTopicActivity.createIntent(PracticeTrueActivity.this, paper.getName(),
                  String.valueOf(paper.getId()), 2, 2));
        } else if (view.getId() == R.id.ll_add) {
          startActivityForResult(new Intent(PracticeTrueActivity.this, CourseAddActivity.class),
              REQUEST_ADD_COURSE);
        }
      }
    });
  }

  @Override public void initData() {
    getPresenter().loadCourses();
  }

  @Override public int getLayoutId() {
    return R.layout.practice_true_activity;
  }

  /**
   * 显示 所有课程列表
   *
   * @param courses 课程列表
   */
  @Override
  public void showCourses(List<TrueCourseBean> courses) {
    items.clear();
    for (TrueCourseBean item : courses) {
      // For user type 1, only the courses are listed, without the convertCourse entries.
      if (UserStore.getUserType() != 1) {
        items.add(item.convertCourse());
      }
      // A bean without courses contributes at most its convertCourse entry.
      if (CollectionUtils.isEmpty(item.getCourses())) {
        continue;
      }
      items.addAll(item.getCourses());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * 显示 相应课程下的 试卷列表
   *
   * @param papers 试卷列表
   * @param position 当前 课程position
   */
  @Override
  public void showPapers(List<TruePaperBean> papers, int position) {
    // An empty list gets one blank paper so the course still expands and shows a row.
    if (CollectionUtils.isEmpty(papers)) {
      papers.add(new TruePaperBean());
    }
    ((TrueCourseBean.Course) items.get(position)).setSubItems(papers);
    adapter.expand(position);
    // Refreshes the course row itself after the papers below it are inserted.
    adapter.notifyItemChanged(position);
  }

  @Override public String getSelectedCode() {
    return selectedCode;
  }

  @Override public int getSelectedPosition() {
    return selectedPosition;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes, or a cancelled add, leave the list alone. The reload goes through
    // showCourses, which clears items, so all expanded courses are reset.
    if(requestCode == REQUEST_ADD_COURSE && resultCode == Activity.RESULT_OK){
      initData();
    }
  }
}
