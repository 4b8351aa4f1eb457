/*
 * Screen contract through which a presenter hands over loaded news for display.
 */
package com.lanrevik.deporganization.home.view;

import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface NewsView extends BaseView {

  void showNews(List<NewsBean> news);
}
