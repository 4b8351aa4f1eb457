package com.lanrevik.deporganization.api;

import a.a.ab;

import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.ReportBean;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;

import e.c.o;

import java.util.List;

public interface ReportApi {
    @o(a = "my_signUp")
    ab<HttpResult<ReportBean>> getMySignUp();

    @o(a = "sign_up_pay")
    @e.c.e_2
    ab<HttpResult<String>> getSignUpPayInfo(@e.c.c_2(a = "type") int type);

    @o(a = "get_menu")
    @e.c.e_2
    ab<HttpResult<List<ReportLayerBean>>> getMenuLayers(@e.c.c_2(a = "type") int type, @e.c.c_2(a = "menu0") int menu0);

    @o(a = "get_menu")
    @e.c.e_2
    ab<HttpResult<List<SchoolProfessionBean>>> getSchoolProfessions(@e.c.c_2(a = "type") int type, @e.c.c_2(a = "menu0") int menu0, @e.c.c_2(a = "menu1") int menu1);


    @o(a = "get_menu")
    @e.c.e_2
    ab<HttpResult<List<SchoolProfessionBean>>> getSchoolProfessionsByMenu(@e.c.c_2(a = "type") int type, @e.c.c_2(a = "menu0") int menu0, @e.c.c_2(a = "menu1") int menu1, @e.c.c_2(a = "menu3") int menu3);



    @o(a = "sign_up")
    @e.c.e_2
    ab<HttpResult<List<ReportPayBean>>> signUp(
            @e.c.c_2(a = "name") String name,
            @e.c.c_2(a = "id_card") String idCard,
            @e.c.c_2(a = "menu0") int exam_type,
            @e.c.c_2(a = "data") String pay_data
            );

    @o(a = "get_menu")
    ab<HttpResult<List<ReportLevelBean>>> getMenuLevels();




    @o(a = "sign_up_pay")
    @e.c.e_2
    ab<HttpResult> paySignUp(@e.c.c_2(a = "type") int pay_type);

}
