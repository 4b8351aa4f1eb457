package com.lanrevik.deporganization.report.view;

import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

/**
 * Contract for the school and profession picker. The view supplies the selected level and
 * layer ids.
 */
public interface SchoolView extends BaseView {
    void showProfessions(int schoolId, List<SchoolProfessionBean> list);

    void showSchools(List<SchoolProfessionBean> list);

    int getLevelId();

    int getLayerId();

    int getSchoolId();
}
