/*
 * Screen contract through which a presenter hands over loaded schools for display.
 */
package com.lanrevik.deporganization.home.view;

import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface SchoolView extends BaseView {

  void showSchools(List<SchoolBean> schools);
}
