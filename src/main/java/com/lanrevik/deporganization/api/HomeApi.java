package com.lanrevik.deporganization.api;

import a.a.ab;

import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.deporganization.bean.UpdateBean;

import e.c.o;

import java.util.List;

public interface HomeApi {
    /**
     * No parameters. Parses into HomeBean.
     */
    @o(a = "home")
    ab<HttpResult<HomeBean>> getHome();

    @o(a = "is_update")
    @e.c.e_2
    ab<HttpResult<UpdateBean>> checkUpdate(@e.c.c_2(a = "type") int type);

    @o(a = "school")
    ab<HttpResult<List<SchoolBean>>> getSchools();


    @o(a = "news")
    ab<HttpResult<List<NewsBean>>> getNews();
}
