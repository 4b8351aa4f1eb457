/*
 * Supplies the five values that completePractice sends, and receives the resulting bean to
 * display.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.PracticeResultBean;
import com.lanrevik.middlelibrary.base.BaseView;

public interface PracticeResultView extends BaseView {

    void showResult(PracticeResultBean bean);

    /** The practice code. */
    String getCode();

    int getType();

    int getTopicType();

    int getStatus();

    int getCount();
}
