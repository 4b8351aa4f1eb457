/*
 * Screen that receives score records; ScorePresenter calls it only with a non-empty list.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.bean.ScoreBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface ScoreView extends BaseView {
    void showScores(List<ScoreBean> list);
}
