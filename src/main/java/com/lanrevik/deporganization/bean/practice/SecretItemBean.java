/*
 * An immutable row of the secret page. type selects which content the row stands for, icon is a
 * drawable id and name is the label; SecretTypes builds the three rows.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * A row of the secret page: type 1 item A, 2 item B, 3 the video; icon is a drawable resource id.
 */
public class SecretItemBean {
    private int type;
    private int icon;
    private String name;

    public SecretItemBean(int type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
