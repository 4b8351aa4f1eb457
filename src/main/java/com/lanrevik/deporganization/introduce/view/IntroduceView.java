/*
 * Screen contract through which a presenter hands over the loaded introduction entries for
 * display.
 */
package com.lanrevik.deporganization.introduce.view;

import com.lanrevik.deporganization.bean.IntroduceBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface IntroduceView extends BaseView {

  void showIntroduces(List<IntroduceBean> introduces);
}
