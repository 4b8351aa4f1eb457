/*
 * Supplies the code and type for either topic query, and receives topic kinds from both the load
 * and the refresh.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.TopicBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ChapterTopicView extends BaseView {

    String getCode();

    int getType();

    void showTopics(List<TopicBean> data);
}
