/*
 * One class models both a school and a profession. A school carries its fetched professions list
 * and the picked professionId and professionName, while a profession entry uses just id and name.
 * It is Serializable, so it can be nested inside ReportConfirmBean.
 */
package com.lanrevik.deporganization.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school (or one of its professions, by id and name). The picked profession and the school's
 * fetched professions are kept on the school.
 */
public class SchoolProfessionBean implements Serializable {
    private int id;
    private String name;
    private int professionId;
    private String professionName;
    /**
     * Null until setProfessions stores the fetched list. Its elements are SchoolProfessionBean
     * objects too, each read through id and name.
     */
    private List<SchoolProfessionBean> professions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public List<SchoolProfessionBean> getProfessions() {
        return professions;
    }

    public void setProfessions(List<SchoolProfessionBean> professions) {
        this.professions = professions;
    }
}
