/*
 * Screen contract for LivePresenter: the presenter reads the type, booking id and clicked row, and
 * pushes lives and row refreshes.
 */
package com.lanrevik.deporganization.live;

import com.lanrevik.deporganization.bean.LiveTypeBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface LiveView extends BaseView {

  //2 今日直播, 1 近期回放
  int getLiveType();

  int getCourseArrangeId();

  int getClickedPosition();

  void showLives(List<LiveTypeBean> lives);

  void refreshItem(int position);
}
