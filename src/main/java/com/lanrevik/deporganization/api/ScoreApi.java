/*
 * Retrofit endpoints to list a user's score records and to update one score for a course code.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ScoreBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface ScoreApi {
    @POST("get_score_record")
    Observable<HttpResult<List<ScoreBean>>> getScoreRecords();

    /**
     * The score is sent as a string form field, not a number.
     */
    @POST("update_score_record")
    @FormUrlEncoded
    Observable<HttpResult> updateScoreRecord(@Field("score") String score, @Field("code") String code);

}
