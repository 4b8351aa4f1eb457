/*
 * Declares the three data callbacks the home screen must implement, for banner, school and news
 * lists, on top of what BaseView requires.
 */
package com.lanrevik.deporganization.home.view;

import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {

  void showBanners(List<HomeBean.BannerBean> banners);

  void showSchools(List<SchoolBean> schools);

  void showNews(List<NewsBean> news);
}
