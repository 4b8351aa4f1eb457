/*
 * Login screen contract: a presenter reads the phone and the code, and reports a sent code or a
 * logged-in user.
 */
package com.lanrevik.deporganization.login.view;

import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.middlelibrary.base.BaseView;

public interface LoginView extends BaseView {

  String getPhone();

  String getCode();

  //验证码已发送，开始倒计时
  void startCountDown();

  void onLoginSuccess(UserBean user);
}
