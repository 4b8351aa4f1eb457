/*
 * Receives the course types that the presenter loads for the user's current layer type.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.CourseTypeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface CourseZkView extends BaseView {

    void showCourseTypes(List<CourseTypeBean> list);
}
