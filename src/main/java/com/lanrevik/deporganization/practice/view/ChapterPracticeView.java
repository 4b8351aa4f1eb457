/*
 * Contract the chapter practice presenter uses: the view supplies the code to query, then receives
 * the chapter items.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.ChapterPracticeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ChapterPracticeView extends BaseView {

    String getCode();

    void showItems(List<ChapterPracticeBean> data);
}
