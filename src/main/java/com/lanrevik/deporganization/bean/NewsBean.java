/*
 * A news item of HomeBean: title, image, link address and time, all strings with getters only.
 */
package com.lanrevik.deporganization.bean;

public class NewsBean {
    private String title;
    private String img;
    private String url;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }
}
