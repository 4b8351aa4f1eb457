package com.lanrevik.deporganization.api;

import a.a.ab;

import c.ad;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.deporganization.bean.UserBean;

import e.c.o;

public interface UserApi {
    @o(a = "users_info")
    ab<HttpResult<UserBean>> getUserInfo();


    @o(a = "update_xj_img")
    ab<HttpResult> uploadXjImage(@e.c.a_2 ad file);

    @o(a = "sendsms")
    @e.c.e_2
    ab<HttpResult> sendSms(@e.c.c_2(a = "phone") String phone);

    @o(a = "login")
    @e.c.e_2
    ab<HttpResult<UserBean>> login(@e.c.c_2(a = "phone") String phone, @e.c.c_2(a = "verifyCode") String verifyCode);

    @o(a = "logout")
    ab<HttpResult> logout();

    @o(a = "app_feedback")
    ab<HttpResult> sendFeedback(@e.c.a_2 ad body);

    @o(a = "bind_cid")
    @e.c.e_2
    ab<HttpResult> bindCid(@e.c.c_2(a = "client_id") String client_id);

    @o(a = "get_xj_img")
    ab<HttpResult<StudyDataBean>> getXjImage();
}
