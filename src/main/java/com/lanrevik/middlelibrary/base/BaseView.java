/*
 * Contract that presenters call for toasts, navigation, a loading dialog, and whole-screen
 * loading, content, empty, error and no-network states; BaseActivity and BaseFragment implement
 * it.
 */
package com.lanrevik.middlelibrary.base;

import com.lanrevik.baselibrary.mvp.MvpView;

public interface BaseView extends MvpView {

  //弹出toast
  void showToast(CharSequence msg);

  //跳转到指定页面
  void launchActivity(Class<?> cl);

  //弹出toast
  void showToastRes(int res);

  void showNetErrorState();

  //显示错误界面
  void showErrorState();

  //显示内容界面
  void showContentState();

  //显示加载中状态
  void showLoadingState();

  //显示loading对话框
  void showLoading();

  //隐藏loading对话框
  void hideLoading();

  //显示空数据界面
  void showEmptyState();

  //结束当前页
  void finishActivity();
}
