/*
 * A school's name, image and address as strings, read through getters only; nothing in this class
 * changes them.
 */
package com.lanrevik.deporganization.bean;

public class SchoolBean {
    private String name;
    private String img;
    private String address;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAddress() {
        return address;
    }
}
