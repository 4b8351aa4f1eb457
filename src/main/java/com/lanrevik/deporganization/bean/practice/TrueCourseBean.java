/*
 * A group of courses for real-paper training. convertCourse turns the group name into a Course
 * used as a title row, and each real Course expands into its TruePaperBean papers in
 * PracticeTrueAdapter.
 */
package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.deporganization.practice.adapter.PracticeTrueAdapter;

import java.util.List;

/**
 * A group of courses for real-paper training.
 */
public class TrueCourseBean {
    private String group;
    private List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    /**
     * The group as a title row: a course with the group's name and no code.
     */
    public Course convertCourse() {
        // Builds a fresh Course on each call. Title rows and course rows both report TYPE_COURSE,
        // so the item type alone cannot tell them apart.
        Course course = new Course();
        // The outer class can set the nested Course's private fields directly, so Course needs no
        // setters.
        course.name = group;
        course.code = "";
        return course;
    }

    /**
     * A course row that expands into its papers, or a group title when code is empty.
     */
    public static class Course extends AbstractExpandableItem<TruePaperBean> implements MultiItemEntity {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public int getItemType() {
            return PracticeTrueAdapter.TYPE_COURSE;
        }
    }
}
