/*
 * Base MVP activity that fixes one startup order for every screen and supplies the shared BaseView
 * behaviour. onCreate locks portrait, sets up the window and a white light status bar, inflates
 * getLayoutId and binds ButterKnife. It then wraps multi_status_view in a MultiStatusHelper and
 * calls initListeners, initViews and initData in that order. The state methods delegate to that
 * helper, the loading methods to one lazily created LoadingDialog, and one optional Disposable is
 * released in onDestroy. Umeng analytics is told of each resume and pause.
 */
package com.lanrevik.middlelibrary.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrevik.baselibrary.mvp.AbstractActivity;
import com.lanrevik.baselibrary.mvp.AbstractPresenter;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.baselibrary.utils.WindowUtils;
import com.lanrevik.middlelibrary.AppResource;
import com.lanrevik.middlelibrary.navigation.NavigationBar;
import com.lanrevik.middlelibrary.utils.MultiStatusHelper;
import com.lanrevik.middlelibrary.utils.ToastUtils;
import com.lanrevik.middlelibrary.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<V extends BaseView, P extends AbstractPresenter<V>>
    extends AbstractActivity<V, P> implements BaseView {

  public io.reactivex.disposables.Disposable disposables;
  private LoadingDialog loadingDialog;
  private MultiStatusHelper statusView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //固定竖屏
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    initStatusBar();
    ToolbarHelper.setStatusBarColor(this,getResources().getColor(AppResource.color.white));
    ToolbarHelper.setLightMode(this);
    // getLayoutId runs after the status bar styling above, so a subclass can restyle the bar
    // inside it.
    setContentView(getLayoutId());
    ButterKnife.bind(this);
    // Must follow setContentView so multi_status_view can be found; every show*State method
    // depends on statusView being set here.
    initStatusView();
    initListeners();
    initViews();
    // Runs last so it can use views prepared in initViews; the retry listener calls it again.
    initData();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (outState != null) {
      // Dropping the support library's saved fragment state means fragments are not restored when
      // the activity is recreated, so they are built afresh.
      outState.remove("android:support:fragments");
    }
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void initViews();

  public abstract void initListeners();

  public abstract void initData();

  //显示标题栏
  public void showTitleBar(@StringRes int res) {
    new NavigationBar.Builder(this).setTitle(getString(res)).build();
  }

  //显示标题栏
  public void showTitleBar(String title) {
    new NavigationBar.Builder(this).setTitle(title).build();
  }

  //设置状态栏
  public void initStatusBar() {
    WindowUtils.initWindow(this);
  }

  @Override
  public RxAppCompatActivity getRxActivity() {
    // BasePresenter binds to this whenever it is non-null, which makes every activity view use its
    // own lifecycle.
    return this;
  }

  @Override
  public com.trello.rxlifecycle2.components.support.RxFragment getRxFragment() {
    return null;
  }

  /**
   * 显示普通吐司
   */
  @Override
  public void showToast(CharSequence msg) {
    ToastUtils.show(msg);
  }

  /**
   * 显示普通吐司
   */
  @Override
  public void showToastRes(int res) {
    ToastUtils.show(res);
  }

  @Override
  public void launchActivity(Class<?> cl) {
    startActivity(new Intent(this, cl));
  }

  /**
   * 显示加载
   */
  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog();
    }
    // Skips when the dialog is already added, since adding the same fragment twice throws, or when
    // the activity is finishing.
    if (!loadingDialog.isAdded() && !isFinishing()) {
      LogUtils.log("显示加载框------------------------------------------------ " + loadingDialog.isAdded());
      loadingDialog.show(getSupportFragmentManager(), "loading_tag");
    }
  }

  /**
   * 隐藏加载
   */
  @Override
  public void hideLoading() {
    // Nothing to dismiss when showLoading was never called.
    if (loadingDialog != null && !loadingDialog.isHidden()) {
      loadingDialog.dismiss();
    }
  }


  private void initStatusView() {
    statusView = new MultiStatusHelper(this, findViewById(AppResource.id.multi_status_view));
    statusView.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Retry reruns initData, so initData must tolerate being called more than once.
        initData();
      }
    });
  }

  @Override
  public void showLoadingState() {
    statusView.showLoading();
  }

  @Override
  public void showContentState() {
    statusView.showContent();
  }

  @Override
  public void showEmptyState() {
    statusView.showEmpty();
  }

  @Override
  public void showErrorState() {
    statusView.showError();
  }

  @Override
  public void showNetErrorState() {
    statusView.showNoNet();
  }

  @Override
  public void finishActivity() {
    this.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only one Disposable is tracked; storing a new one in this field replaces the earlier
    // reference.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //友盟统计SDK
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    //友盟统计SDK
    MobclickAgent.onPause(this);
  }
}
