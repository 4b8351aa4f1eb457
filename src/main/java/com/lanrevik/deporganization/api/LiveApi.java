package com.lanrevik.deporganization.api;

import a.a.ab;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.LiveTypeBean;

import e.c.o;

import java.util.List;

public interface LiveApi {
    @o(a = "today_live")
    ab<HttpResult<List<LiveTypeBean>>> getTodayLive();

    @o(a = "appointment_live")
    @e.c.e_2
    ab<HttpResult> appointLive(@e.c.c_2(a = "course_arrange_id") int course_arrange_id);


    /**
     * Parses into the same LiveTypeBean list as getTodayLive.
     */
    @o(a = "recently_live")
    ab<HttpResult<List<LiveTypeBean>>> getRecentLive();
}
