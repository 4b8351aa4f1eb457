/*
 * An exam level with a check flag for selection and a layer list that stays null until setLayer
 * stores the fetched layers.
 */
package com.lanrevik.deporganization.bean;

import java.util.List;

/**
 * An exam level; its layers are fetched on demand and kept here.
 */
public class ReportLevelBean {
    /**
     * There is no setter for id or name in this class; only check and layer change after the
     * object is built.
     */
    private int id;
    private String name;
    private boolean check;
    private List<ReportLayerBean> layer;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ReportLayerBean> getLayer() {
        return layer;
    }

    public void setLayer(List<ReportLayerBean> layer) {
        this.layer = layer;
    }
}
