/*
 * Supplies the chapter code and receives the video groups that ChapterVideoPresenter loads.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.ChapterVideoGroupBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ChapterVideoView extends BaseView {

    String getCode();

    void showChapters(List<ChapterVideoGroupBean> list);
}
