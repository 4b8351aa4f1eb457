/*
 * Holds only the type passed to its constructor; there is no setter, so the type never changes.
 */
package com.lanrevik.deporganization.bean;

/**
 * A section label of the home list: 1 schools, 2 news.
 */
public class HomeLabelBean {
    private int type;

    public HomeLabelBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
