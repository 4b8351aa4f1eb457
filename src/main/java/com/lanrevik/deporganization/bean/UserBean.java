/*
 * A read-only snapshot of the logged-in user as received: identity, profile, payment flag, sign-up
 * type, two profession names and the login credential pair. It has no setters, so a changed user
 * needs a new object.
 */
package com.lanrevik.deporganization.bean;

/**
 * The logged-in user. sign and secretKey are the credential the server issues at login.
 */
public class UserBean {
    private int users_id;
    private String phone;
    private String nickname;
    private String avatar;
    private boolean is_pay;
    private int sign_up_type;
    private String ck_professions_name;
    private String zk_professions_name;
    /**
     * sign and secretKey are stored as strings and returned unchanged; nothing here encodes or
     * checks them.
     */
    private String sign;
    private String secretKey;

    public int getUsers_id() {
        return users_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The getter is named getIs_pay, not isIs_pay, and callers must use this name.
     */
    public boolean getIs_pay() {
        return is_pay;
    }

    public int getSign_up_type() {
        return sign_up_type;
    }

    public String getCk_professions_name() {
        return ck_professions_name;
    }

    public String getZk_professions_name() {
        return zk_professions_name;
    }

    public String getSign() {
        return sign;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
