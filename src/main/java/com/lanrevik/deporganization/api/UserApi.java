/*
 * Retrofit endpoints for the user account: profile fetch, SMS code, login, logout, feedback, push
 * client-id binding, and storing and fetching an image. Image upload and feedback send a
 * caller-built RequestBody as the raw request body; the other calls use form fields or send no
 * fields.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.deporganization.bean.UserBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @POST("users_info")
    Observable<HttpResult<UserBean>> getUserInfo();


    /**
     * The caller builds the whole RequestBody, including its content type; Retrofit sends it
     * unchanged.
     */
    @POST("update_xj_img")
    Observable<HttpResult> uploadXjImage(@Body RequestBody file);

    @POST("sendsms")
    @FormUrlEncoded
    Observable<HttpResult> sendSms(@Field("phone") String phone);

    /**
     * Sends the phone number and the SMS verification code as form fields, and returns the user on
     * success.
     */
    @POST("login")
    @FormUrlEncoded
    Observable<HttpResult<UserBean>> login(@Field("phone") String phone, @Field("verifyCode") String verifyCode);

    @POST("logout")
    Observable<HttpResult> logout();

    @POST("app_feedback")
    Observable<HttpResult> sendFeedback(@Body RequestBody body);

    /**
     * Sends the push client id in the client_id field.
     */
    @POST("bind_cid")
    @FormUrlEncoded
    Observable<HttpResult> bindCid(@Field("client_id") String client_id);

    @POST("get_xj_img")
    Observable<HttpResult<StudyDataBean>> getXjImage();
}
