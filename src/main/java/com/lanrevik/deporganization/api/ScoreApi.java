package com.lanrevik.deporganization.api;

import a.a.ab;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ScoreBean;

import e.c.o;

import java.util.List;

public interface ScoreApi {
    @o(a = "get_score_record")
    ab<HttpResult<List<ScoreBean>>> getScoreRecords();

    @o(a = "update_score_record")
    @e.c.e_2
    ab<HttpResult> updateScoreRecord(@e.c.c_2(a = "score") String score, @e.c.c_2(a = "code") String code);

}
