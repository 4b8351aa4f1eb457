/*
 * Study data kinds with their display labels. getName returns the label, while Enum.name() still
 * returns the constant name, for example IDCARD. Reordering the constants changes both their
 * ordinals and the listed order.
 */
package com.lanrevik.deporganization.config;

/**
 * The kinds of study data, in the order the study data screen lists them.
 */
public enum StudyDataType {
    IDCARD("身份证"),
    BLUE("蓝底照片"),
    EDUCATION("学历证明"),
    LIVE("工作居住证明"),
    SKILL("技能证书");

    private final String name;

    StudyDataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
