/*
 * One section-entity type serves as both group and entry, so a single class fills the sectioned
 * list, with list nesting entries of the same type.
 */
package com.lanrevik.deporganization.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A group of wrong answers (header, type and list; no name, so a tap on it opens nothing) or one
 * practice in it (name and code).
 */
public class ErrorPracticeBean extends SectionEntity<ErrorPracticeBean> {
    private String name;
    private int type;
    private String code;
    private List<ErrorPracticeBean> list;

    /**
     * Calls the single-argument SectionEntity constructor with null, so the object starts as a
     * non-header with no wrapped item.
     */
    public ErrorPracticeBean() {
        super(null);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public List<ErrorPracticeBean> getList() {
        return list;
    }
}
