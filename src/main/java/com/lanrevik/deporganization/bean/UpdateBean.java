/*
 * The server's newest version number with its download url and change text. The version is an int
 * so it can be compared numerically against the app's version code.
 */
package com.lanrevik.deporganization.bean;

/**
 * The newest app version the server knows for a platform; version is compared with the app's own
 * version code.
 */
public class UpdateBean {
    private int version;
    private String url;
    private String content;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
