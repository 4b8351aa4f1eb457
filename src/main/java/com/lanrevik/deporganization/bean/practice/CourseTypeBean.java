/*
 * A named group with its courses. convertSection turns the group name into a header row for the
 * sectioned course list, and getCourses supplies the course rows for that group.
 */
package com.lanrevik.deporganization.bean.practice;

import java.util.List;

/**
 * A group of courses, such as the registered and the unregistered ones.
 */
public class CourseTypeBean {
    private String group;
    private List<CourseBean> courses;

    public List<CourseBean> getCourses() {
        return courses;
    }

    public CourseSectionBean convertSection() {
        return new CourseSectionBean(group);
    }
}
