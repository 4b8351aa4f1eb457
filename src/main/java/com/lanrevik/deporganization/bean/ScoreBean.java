/*
 * Course code, name and score, all kept as received text; the score is a string, not a number, and
 * there are no setters.
 */
package com.lanrevik.deporganization.bean;

/**
 * The score recorded for one course.
 */
public class ScoreBean {
    private String code;
    private String name;
    private String score;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }
}
