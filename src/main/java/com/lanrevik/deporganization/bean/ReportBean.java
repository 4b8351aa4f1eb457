/*
 * A sign-up answer in two parts: data, with the person's entries and pay state, and fee, with one
 * ReportPayBean per fee line.
 */
package com.lanrevik.deporganization.bean;

import java.util.List;

/**
 * The user's sign-up and its fee lines.
 */
public class ReportBean {
    private DataBean data;
    private List<ReportPayBean> fee;

    public DataBean getData() {
        return data;
    }

    public List<ReportPayBean> getFee() {
        return fee;
    }

    public static class DataBean {
        private String name;
        private String id_card;
        /**
         * The ck_ fields describe one choice and the zk_ fields the other, each as a menu, a
         * school and a profession name.
         */
        private String ck_menu1;
        private String ck_school;
        private String ck_professions_name;
        private String zk_menu1;
        private String zk_school;
        private String zk_professions_name;
        /**
         * is_pay is a primitive boolean, so a value missing from the answer reads as false.
         */
        private boolean is_pay;

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getCk_menu1() {
            return ck_menu1;
        }

        public String getCk_school() {
            return ck_school;
        }

        public String getCk_professions_name() {
            return ck_professions_name;
        }

        public String getZk_menu1() {
            return zk_menu1;
        }

        public String getZk_school() {
            return zk_school;
        }

        public String getZk_professions_name() {
            return zk_professions_name;
        }

        public boolean getIs_pay() {
            return is_pay;
        }
    }
}
