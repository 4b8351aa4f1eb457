/*
 * Holds the group name used as the tab title and the professions in that group, read through
 * getters only.
 */
package com.lanrevik.deporganization.bean;

import java.util.List;

/**
 * One group of the profession guide, shown as a tab.
 */
public class IntroduceBean {
    private String group;
    private List<IntroduceProfessionBean> list;

    public String getGroup() {
        return group;
    }

    public List<IntroduceProfessionBean> getList() {
        return list;
    }
}
