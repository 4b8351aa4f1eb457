/*
 * A course-list row built on SectionEntity. The String constructor makes a header carrying the
 * group name; the CourseBean constructor makes a course row whose getters forward to the wrapped
 * course.
 */
package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the course list: a group header, or a course.
 */
public class CourseSectionBean extends SectionEntity<CourseBean> {
    public CourseSectionBean(String group) {
        super(true, group);
    }

    public CourseSectionBean(CourseBean course) {
        super(course);
    }

    /**
     * Reads SectionEntity's header field, which is set only by the header constructor.
     */
    public String getGroup() {
        return header;
    }

    /**
     * Null on a header row.
     */
    public String getName() {
        return isHeader ? null : t.getName();
    }

    public String getCode() {
        return t.getCode();
    }

    public int getType() {
        return t.getType();
    }
}
