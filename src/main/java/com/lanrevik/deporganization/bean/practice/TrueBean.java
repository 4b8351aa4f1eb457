/*
 * The id and name of a real exam paper, both read-only.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * A real exam paper of a course.
 */
public class TrueBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
