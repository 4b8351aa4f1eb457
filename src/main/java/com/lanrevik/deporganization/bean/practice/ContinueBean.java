/*
 * The resume point from the server: end_id and page locate the last answered question, and
 * is_continue is an int flag in which 1 means the user may choose to resume.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * Where the user stopped: the last answered question and its page; is_continue 1 offers a choice.
 */
public class ContinueBean {
    private int end_id;
    private int page;
    private int is_continue;

    public int getEnd_id() {
        return end_id;
    }

    public int getPage() {
        return page;
    }

    public int getIs_continue() {
        return is_continue;
    }
}
