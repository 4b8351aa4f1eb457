/*
 * Supplies the code whose real papers are loaded and receives them as TrueBean items.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.TrueBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ChapterTrueView extends BaseView {

    String getCode();

    void showTrues(List<TrueBean> data);
}
