/*
 * Contract for the join screen: the presenter reads the selected code and position before joining,
 * and later calls toggleJoin with that captured position.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.CourseBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface CourseAddView extends BaseView {

    void showCourses(List<CourseBean> list);

    /** Flips the joined state of the row at position after the server accepted it. */
    void toggleJoin(int position);

    int getSelectedPosition();

    String getSelectedCode();
}
