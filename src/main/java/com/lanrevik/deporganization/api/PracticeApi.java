/*
 * Retrofit declarations for courses, topic practice, error topics, collections, chapters, real
 * papers and feedback, each returned as an RxJava Observable of HttpResult. Several paths are
 * declared more than once with different field sets and result types: error_topic three times, and
 * getCourses and exams_real_paper twice each. Retrofit parses each reply into whatever type the
 * chosen method declares, so the caller must pick the method that matches the response it expects.
 * Many calls send sign and secretKey form fields next to a course code, and paged calls add a page
 * field.
 */
package com.lanrevik.deporganization.api;

import io.reactivex.Observable;

import com.lanrevik.deporganization.bean.CollPracticeBean;
import com.lanrevik.deporganization.bean.ErrorPracticeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.practice.ChapterPracticeBean;
import com.lanrevik.deporganization.bean.practice.ChapterVideoGroupBean;
import com.lanrevik.deporganization.bean.practice.ContinueBean;
import com.lanrevik.deporganization.bean.practice.CourseBean;
import com.lanrevik.deporganization.bean.practice.CourseTypeBean;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.bean.practice.PracticeResultBean;
import com.lanrevik.deporganization.bean.practice.SecretBean;
import com.lanrevik.deporganization.bean.practice.TopicBean;
import com.lanrevik.deporganization.bean.practice.TrueBean;
import com.lanrevik.deporganization.bean.practice.TrueCourseBean;
import com.lanrevik.deporganization.bean.practice.TruePaperBean;

import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

public interface PracticeApi {

    /**
     * Bodyless POSTs such as this one send no form fields.
     */
    @POST("get_adult_courses")
    Observable<HttpResult<List<CourseBean>>> getAdultCourses();

    /**
     * Same path as getTrueCourses; the only difference is that this method parses the reply as
     * CourseTypeBean.
     */
    @POST("getCourses")
    @FormUrlEncoded
    Observable<HttpResult<List<CourseTypeBean>>> getCourses(@Field("type") int type);

    /**
     * Sends only status, sign and secretKey, and parses the reply as ErrorPracticeBean items.
     */
    @POST("error_topic")
    @FormUrlEncoded
    Observable<HttpResult<List<ErrorPracticeBean>>> getErrorTopics(@Field("status") int status, @Field("sign") String sign, @Field("secretKey") String secretKey);

    /**
     * Adds the course code and type to the error_topic request and parses the reply as TopicBean
     * items.
     */
    @POST("error_topic")
    @FormUrlEncoded
    Observable<HttpResult<List<TopicBean>>> getErrorTopicsByType(@Field("status") int status, @Field("sign") String sign, @Field("secretKey") String secretKey, @Field("code") String code, @Field("type") int type);

    /**
     * Adds topic_type and page to the fields sent by getErrorTopicsByType, and parses the reply as
     * PracticeBean items.
     */
    @POST("error_topic")
    @FormUrlEncoded
    Observable<HttpResult<List<PracticeBean>>> getErrorPractices(@Field("status") int status, @Field("sign") String sign, @Field("secretKey") String secretKey, @Field("code") String code, @Field("type") int type, @Field("topic_type") int topic_type, @Field("page") int page);

    @POST("join_courses")
    @FormUrlEncoded
    Observable<HttpResult> joinCourses(@Field("code") String code);

    @POST("get_topic_type")
    @FormUrlEncoded
    Observable<HttpResult<List<TopicBean>>> getTopicTypes(@Field("code") String code, @Field("type") int type);

    /**
     * Takes the same code, type and topic_type triple that getTopics and completePractice send.
     */
    @POST("is_continue")
    @FormUrlEncoded
    Observable<HttpResult<ContinueBean>> checkContinue(@Field("code") String code, @Field("type") int type, @Field("topic_type") int topic_type);

    @POST("complete")
    @FormUrlEncoded
    Observable<HttpResult<PracticeResultBean>> completePractice(@Field("code") String code, @Field("type") int type, @Field("topic_type") int topic_type, @Field("count") int count, @Field("status") int status);

    /**
     * The is_continue flag is sent as a plain int field alongside paging and the sign fields.
     */
    @POST("get_topic")
    @FormUrlEncoded
    Observable<HttpResult<List<PracticeBean>>> getTopics(@Field("code") String code, @Field("type") int type, @Field("topic_type") int topic_type, @Field("page") int page, @Field("is_continue") int is_continue, @Field("sign") String sign, @Field("secretKey") String secretKey);

    @POST("get_exams_collect_topic")
    @FormUrlEncoded
    Observable<HttpResult<List<PracticeBean>>> getCollectTopics(@Field("sign") String sign, @Field("secretKey") String secretKey, @Field("code") String code, @Field("page") int page);

    /**
     * Each map entry becomes one form field named by its key, with the value converted to a string
     * by Retrofit.
     */
    @POST("exams_feedback")
    @FormUrlEncoded
    Observable<HttpResult> submitFeedback(@FieldMap Map<String, Object> map);

    @POST("get_join_courses")
    Observable<HttpResult<List<CourseBean>>> getJoinedCourses();

    /**
     * Same getCourses path as getCourses above, parsed here as TrueCourseBean items.
     */
    @POST("getCourses")
    @FormUrlEncoded
    Observable<HttpResult<List<TrueCourseBean>>> getTrueCourses(@Field("type") int type);

    @POST("get_yami_content")
    @FormUrlEncoded
    Observable<HttpResult<SecretBean>> getSecretContent(@Field("code") String code);

    /**
     * Field names are sent exactly as written, so the camel-case mainType and snake-case exams_id
     * must match the server.
     */
    @POST("exams_collect")
    @FormUrlEncoded
    Observable<HttpResult> collectExam(@Field("code") String code, @Field("mainType") int mainType, @Field("exams_id") int exams_id);

    @POST("get_exams_collect_courses")
    Observable<HttpResult<List<CollPracticeBean>>> getCollectCourses();

    @POST("get_chapter_list")
    @FormUrlEncoded
    Observable<HttpResult<List<ChapterPracticeBean>>> getChapterList(@Field("code") String code);

    @POST("get_chapter_video_list")
    @FormUrlEncoded
    Observable<HttpResult<List<ChapterVideoGroupBean>>> getChapterVideos(@Field("code") String code);
    /**
     * Same path and field as getTruePapers, parsed here as TrueBean items.
     */
    @POST("exams_real_paper")
    @FormUrlEncoded
    Observable<HttpResult<List<TrueBean>>> getRealPapers(@Field("code") String code);

    @POST("add_topic")
    @FormUrlEncoded
    Observable<HttpResult> addTopic(@Field("topic") String topic);

    /**
     * Same request as getRealPapers, with the reply parsed as TruePaperBean items.
     */
    @POST("exams_real_paper")
    @FormUrlEncoded
    Observable<HttpResult<List<TruePaperBean>>> getTruePapers(@Field("code") String code);

}
