/*
 * A topic kind's int identifier, display name and question count, all read-only.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * A topic kind of a practice and its question count.
 */
public class TopicBean {
    private int topic_type;
    private String name;
    private int count;

    public int getTopic_type() {
        return topic_type;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
