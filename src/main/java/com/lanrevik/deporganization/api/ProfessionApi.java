/*
 * Single Retrofit endpoint that returns the profession introduction list wrapped in HttpResult.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.IntroduceBean;

import retrofit2.http.POST;

import java.util.List;

public interface ProfessionApi {
    @POST("professions_introduce")
    Observable<HttpResult<List<IntroduceBean>>> getProfessionsIntroduce();
}
