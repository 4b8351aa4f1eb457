/*
 * Retrofit endpoints for the sign-up flow: the user's current sign-up, layered menu lookups,
 * submitting a sign-up and payment. get_menu is declared four times; each version sends a longer
 * list of menu fields and parses the reply into a different bean list. sign_up_pay is declared
 * twice, once returning a String payload and once with no typed payload.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ReportBean;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface ReportApi {
    @POST("my_signUp")
    Observable<HttpResult<ReportBean>> getMySignUp();

    @POST("sign_up_pay")
    @FormUrlEncoded
    Observable<HttpResult<String>> getSignUpPayInfo(@Field("type") int type);

    @POST("get_menu")
    @FormUrlEncoded
    Observable<HttpResult<List<ReportLayerBean>>> getMenuLayers(@Field("type") int type, @Field("menu0") int menu0);

    /**
     * Sends menu0 and menu1; getSchoolProfessionsByMenu sends the same fields plus menu3.
     */
    @POST("get_menu")
    @FormUrlEncoded
    Observable<HttpResult<List<SchoolProfessionBean>>> getSchoolProfessions(@Field("type") int type, @Field("menu0") int menu0, @Field("menu1") int menu1);


    @POST("get_menu")
    @FormUrlEncoded
    Observable<HttpResult<List<SchoolProfessionBean>>> getSchoolProfessionsByMenu(@Field("type") int type, @Field("menu0") int menu0, @Field("menu1") int menu1, @Field("menu3") int menu3);



    /**
     * The exam_type parameter goes out as the menu0 field and pay_data as the data field.
     */
    @POST("sign_up")
    @FormUrlEncoded
    Observable<HttpResult<List<ReportPayBean>>> signUp(
            @Field("name") String name,
            @Field("id_card") String idCard,
            @Field("menu0") int exam_type,
            @Field("data") String pay_data
            );

    /**
     * Sends no fields, unlike the other get_menu calls.
     */
    @POST("get_menu")
    Observable<HttpResult<List<ReportLevelBean>>> getMenuLevels();




    @POST("sign_up_pay")
    @FormUrlEncoded
    Observable<HttpResult> paySignUp(@Field("type") int pay_type);

}
