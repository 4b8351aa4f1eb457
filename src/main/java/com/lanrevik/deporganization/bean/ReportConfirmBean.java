/*
 * Carries the applicant's name and ID card number together with two picked layer and school
 * choices from the sign-up form. It is Serializable, and so are its nested ReportLayerBean and
 * SchoolProfessionBean values, so the whole form can travel to the confirm screen as one object.
 */
package com.lanrevik.deporganization.bean;

import java.io.Serializable;

/**
 * The filled sign-up form, handed to the confirm screen.
 */
public class ReportConfirmBean implements Serializable {
    private String name;
    private String idcard;
    /**
     * There are two slots each for layer and school, and each slot is set on its own. A slot that
     * is never set stays null, and nothing here checks that the pairs are complete.
     */
    private ReportLayerBean layer1;
    private ReportLayerBean layer2;
    private SchoolProfessionBean school1;
    private SchoolProfessionBean school2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public ReportLayerBean getLayer1() {
        return layer1;
    }

    public void setLayer1(ReportLayerBean layer1) {
        this.layer1 = layer1;
    }

    public ReportLayerBean getLayer2() {
        return layer2;
    }

    public void setLayer2(ReportLayerBean layer2) {
        this.layer2 = layer2;
    }

    public SchoolProfessionBean getSchool1() {
        return school1;
    }

    public void setSchool1(SchoolProfessionBean school1) {
        this.school1 = school1;
    }

    public SchoolProfessionBean getSchool2() {
        return school2;
    }

    public void setSchool2(SchoolProfessionBean school2) {
        this.school2 = school2;
    }
}
