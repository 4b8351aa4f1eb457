package com.lanrevik.deporganization.api;

import a.a.ab;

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

import e.c.o;

import java.util.List;
import java.util.Map;

public interface PracticeApi {

    @o(a = "get_adult_courses")
    ab<HttpResult<List<CourseBean>>> getAdultCourses();

    /**
     * "getCourses" is also used by getTrueCourses with the same "type" key. Only the bean parsed
     * differs.
     */
    @o(a = "getCourses")
    @e.c.e_2
    ab<HttpResult<List<CourseTypeBean>>> getCourses(@e.c.c_2(a = "type") int type);

    @o(a = "error_topic")
    @e.c.e_2
    ab<HttpResult<List<ErrorPracticeBean>>> getErrorTopics(@e.c.c_2(a = "status") int status, @e.c.c_2(a = "sign") String sign, @e.c.c_2(a = "secretKey") String secretKey);

    @o(a = "error_topic")
    @e.c.e_2
    ab<HttpResult<List<TopicBean>>> getErrorTopicsByType(@e.c.c_2(a = "status") int status, @e.c.c_2(a = "sign") String sign, @e.c.c_2(a = "secretKey") String secretKey, @e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type);

    @o(a = "error_topic")
    @e.c.e_2
    ab<HttpResult<List<PracticeBean>>> getErrorPractices(@e.c.c_2(a = "status") int status, @e.c.c_2(a = "sign") String sign, @e.c.c_2(a = "secretKey") String secretKey, @e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "topic_type") int topic_type, @e.c.c_2(a = "page") int page);

    @o(a = "join_courses")
    @e.c.e_2
    ab<HttpResult> joinCourses(@e.c.c_2(a = "code") String code);

    @o(a = "get_topic_type")
    @e.c.e_2
    ab<HttpResult<List<TopicBean>>> getTopicTypes(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type);

    @o(a = "is_continue")
    @e.c.e_2
    ab<HttpResult<ContinueBean>> checkContinue(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "topic_type") int topic_type);

    @o(a = "complete")
    @e.c.e_2
    ab<HttpResult<PracticeResultBean>> completePractice(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "topic_type") int topic_type, @e.c.c_2(a = "count") int count, @e.c.c_2(a = "status") int status);

    @o(a = "get_topic")
    @e.c.e_2
    ab<HttpResult<List<PracticeBean>>> getTopics(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "topic_type") int topic_type, @e.c.c_2(a = "page") int page, @e.c.c_2(a = "is_continue") int is_continue, @e.c.c_2(a = "sign") String sign, @e.c.c_2(a = "secretKey") String secretKey);

    @o(a = "get_exams_collect_topic")
    @e.c.e_2
    ab<HttpResult<List<PracticeBean>>> getCollectTopics(@e.c.c_2(a = "sign") String sign, @e.c.c_2(a = "secretKey") String secretKey, @e.c.c_2(a = "code") String code, @e.c.c_2(a = "page") int page);

    @o(a = "exams_feedback")
    @e.c.e_2
    ab<HttpResult> submitFeedback(@e.c.d_2 Map<String, Object> map);

    @o(a = "get_join_courses")
    ab<HttpResult<List<CourseBean>>> getJoinedCourses();

    @o(a = "getCourses")
    @e.c.e_2
    ab<HttpResult<List<TrueCourseBean>>> getTrueCourses(@e.c.c_2(a = "type") int type);

    @o(a = "get_yami_content")
    @e.c.e_2
    ab<HttpResult<SecretBean>> getSecretContent(@e.c.c_2(a = "code") String code);

    @o(a = "exams_collect")
    @e.c.e_2
    ab<HttpResult> collectExam(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "mainType") int mainType, @e.c.c_2(a = "exams_id") int exams_id);

    @o(a = "get_exams_collect_courses")
    ab<HttpResult<List<CollPracticeBean>>> getCollectCourses();

    @o(a = "get_chapter_list")
    @e.c.e_2
    ab<HttpResult<List<ChapterPracticeBean>>> getChapterList(@e.c.c_2(a = "code") String code);

    @o(a = "get_chapter_video_list")
    @e.c.e_2
    ab<HttpResult<List<ChapterVideoGroupBean>>> getChapterVideos(@e.c.c_2(a = "code") String code);
    @o(a = "exams_real_paper")
    @e.c.e_2
    ab<HttpResult<List<TrueBean>>> getRealPapers(@e.c.c_2(a = "code") String code);

    @o(a = "add_topic")
    @e.c.e_2
    ab<HttpResult> addTopic(@e.c.c_2(a = "topic") String topic);

    @o(a = "exams_real_paper")
    @e.c.e_2
    ab<HttpResult<List<TruePaperBean>>> getTruePapers(@e.c.c_2(a = "code") String code);

}
