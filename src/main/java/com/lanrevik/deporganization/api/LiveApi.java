/*
 * Retrofit endpoints for today's and recent live lists, which both parse into LiveTypeBean lists,
 * and for booking a live session.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.LiveTypeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface LiveApi {
    @POST("today_live")
    Observable<HttpResult<List<LiveTypeBean>>> getTodayLive();

    /**
     * Sends the arrangement id as a form field; the reply has no typed payload.
     */
    @POST("appointment_live")
    @FormUrlEncoded
    Observable<HttpResult> appointLive(@Field("course_arrange_id") int course_arrange_id);


    @POST("recently_live")
    Observable<HttpResult<List<LiveTypeBean>>> getRecentLive();
}
