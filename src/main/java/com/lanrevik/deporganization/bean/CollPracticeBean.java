/*
 * Has no setters and no constructor arguments, so its fields are filled only by reflection-based
 * parsing; count and name come alongside code and main type.
 */
package com.lanrevik.deporganization.bean;

/**
 * The collected questions of one practice (code and main type).
 */
public class CollPracticeBean {
    private String code;
    private int mainType;
    private int count;
    private String name;

    public String getCode() {
        return code;
    }

    public int getMainType() {
        return mainType;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
