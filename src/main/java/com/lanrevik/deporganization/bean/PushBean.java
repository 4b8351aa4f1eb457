/*
 * Holds the push type, its action_value, and a title and subtitle. None has a setter, so they come
 * only from parsing the payload.
 */
package com.lanrevik.deporganization.bean;

/**
 * Payload of a transmitted push message: type 1 opens a web page, type 8 a live room.
 */
public class PushBean {
    private int type;
    private String action_value;
    private String title;
    private String subtitle;

    public int getType() {
        return type;
    }

    public String getAction_value() {
        return action_value;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
