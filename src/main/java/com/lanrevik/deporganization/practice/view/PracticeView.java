/*
 * Contract for the practice screen. The view supplies codes, types, the page index, continue mode,
 * record JSON and the current question id. It receives pages of questions, the continue state, and
 * callbacks after records are sent or the collection is toggled. The presenter reads getPageIndex
 * once per request because of its side effect.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.ContinueBean;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface PracticeView extends BaseView {

    /** direction 1: the page shown is the first one, so there is no previous page to pull. */
    void showPractices(List<PracticeBean> practices, int direction);

    void showContinue(ContinueBean bean);

    /** Called once the answer records were sent. */
    void handlePendingAction();

    /** Flips the collected state of the current question after the server accepted it. */
    void toggleCollection();

    String getPracticeCode();

    int getPracticeType();

    int getTopicType();

    /** Moves the page counters: call it exactly once per request. */
    int getPageIndex();

    int getContinueMode();

    String getRecordJson();

    int getCurrentId();
}
