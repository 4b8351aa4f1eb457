/*
 * Contract for the real-paper screen: courses arrive first, then the papers of one course together
 * with the row position captured when they were requested.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.TrueCourseBean;
import com.lanrevik.deporganization.bean.practice.TruePaperBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface PracticeTrueView extends BaseView {

    void showCourses(List<TrueCourseBean> courses);

    void showPapers(List<TruePaperBean> papers, int position);

    /** The code of the selected course. */
    String getSelectedCode();

    int getSelectedPosition();
}
