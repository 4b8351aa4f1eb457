package com.lanrevik.deporganization.api;

import a.a.ab;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.IntroduceBean;

import e.c.o;

import java.util.List;

public interface ProfessionApi {
    /**
     * No parameters. Returns a list of introductions.
     */
    @o(a = "professions_introduce")
    ab<HttpResult<List<IntroduceBean>>> getProfessionsIntroduce();
}
