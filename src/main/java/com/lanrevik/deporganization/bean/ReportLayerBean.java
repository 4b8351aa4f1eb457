/*
 * Row model for a sectioned layer list. The same class serves as a header row naming a level and
 * as a selectable layer row, and check tracks whether that layer is picked.
 */
package com.lanrevik.deporganization.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

/**
 * A layer of an exam level, or a header row naming the level. parentId and parentName are the
 * level's, set by the picker.
 */
public class ReportLayerBean extends SectionEntity<ReportLayerBean> implements Serializable {
    private int id;
    private String name;
    private int parentId;
    private String parentName;
    private boolean check;

    public ReportLayerBean() {
        // Passes null as the SectionEntity payload, so isHeader stays false. A layer row keeps its
        // data in its own fields, not in the inherited t.
        super(null);
    }

    public ReportLayerBean(boolean isHeader, String header) {
        // A header row gets only its header text. Its id, name and parent fields stay at their
        // defaults.
        super(isHeader, header);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
