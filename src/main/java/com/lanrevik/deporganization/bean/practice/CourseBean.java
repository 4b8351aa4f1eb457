/*
 * A course with its code, name, type and joined flag. joined is the only field that can change,
 * and convertSection wraps this course as a non-header row of the sectioned course list.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * A course. type: 1 required, 2 elective, 3 additional; joined 0 means not added.
 */
public class CourseBean {
    private String code;
    private String name;
    private int type;
    private int joined;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getJoined() {
        return joined;
    }

    public void setJoined(int joined) {
        this.joined = joined;
    }

    /**
     * Each call returns a new row that wraps this object. Repeated calls do not share a row.
     */
    public CourseSectionBean convertSection() {
        return new CourseSectionBean(this);
    }
}
