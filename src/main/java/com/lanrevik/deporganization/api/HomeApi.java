/*
 * Declares Retrofit POST endpoints for home data, the update check, schools and news, each
 * resolved relative to the Retrofit base URL. Each one returns an RxJava Observable of an
 * HttpResult wrapper.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.deporganization.bean.UpdateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface HomeApi {
    @POST("home")
    Observable<HttpResult<HomeBean>> getHome();

    /**
     * The type value is sent as a form-encoded field.
     */
    @POST("is_update")
    @FormUrlEncoded
    Observable<HttpResult<UpdateBean>> checkUpdate(@Field("type") int type);

    @POST("school")
    Observable<HttpResult<List<SchoolBean>>> getSchools();


    @POST("news")
    Observable<HttpResult<List<NewsBean>>> getNews();
}
