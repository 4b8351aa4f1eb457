package com.lanrevik.deporganization.report.view;

import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

/**
 * Contract for the level and layer picker. showLayers receives the level id along with the list.
 */
public interface LayerView extends BaseView {
    int getLevelId();
    void showLevels(List<ReportLevelBean> list);

    void showLayers(int levelId, List<ReportLayerBean> list);
}
