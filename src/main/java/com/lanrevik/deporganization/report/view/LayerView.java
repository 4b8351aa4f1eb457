package com.lanrevik.deporganization.report.view;

import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

/**
 * Contract for the level and layer picker. showLayers receives a code along with the list.
 */
public interface LayerView extends BaseView {
    int getLevelId();
    void showLevels(List<ReportLevelBean> list);

    void showLayers(int code, List<ReportLayerBean> list);
}
