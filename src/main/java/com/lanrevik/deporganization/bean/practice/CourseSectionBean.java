package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the course list: a group header, or a course.
 */
public class CourseSectionBean extends SectionEntity<CourseBean> {
    private String group;
    private String name;
    private String code;
    private int type;

    public CourseSectionBean(String group) {
        super(true, group);
        this.group = group;
    }

    public CourseSectionBean(CourseBean course) {
        super(course);
        this.name = course.getName();
        this.code = course.getCode();
        this.type = course.getType();
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
