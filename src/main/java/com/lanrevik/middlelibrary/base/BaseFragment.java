/*
 * Fragment counterpart of BaseActivity. onCreateView inflates getLayoutId, binds ButterKnife to
 * the root and wraps its multi_status_view in a MultiStatusHelper. It then calls initListeners and
 * initViews; there is no initData hook. getRxActivity returns null while getRxFragment returns
 * this, which makes BasePresenter bind to the fragment lifecycle. The ButterKnife binding is
 * released in onDestroyView and the stored Disposable in onDestroy.
 */
package com.lanrevik.middlelibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrevik.baselibrary.mvp.AbstractFragment;
import com.lanrevik.baselibrary.mvp.AbstractPresenter;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.middlelibrary.AppResource;
import com.lanrevik.middlelibrary.utils.MultiStatusHelper;
import com.lanrevik.middlelibrary.utils.ToastUtils;
import com.lanrevik.middlelibrary.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseFragment<V extends BaseView, P extends AbstractPresenter<V>>
    extends AbstractFragment<V, P> implements BaseView {

  private Unbinder unbinder;
  private View rootView;
  private LoadingDialog loadingDialog;

  public MultiStatusHelper statusView;
  public io.reactivex.disposables.Disposable disposables;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // Needs rootView assigned above, since the status view is looked up inside it.
    initStatusView();
    initListeners();
    initViews();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void initViews();

  public abstract void initListeners();

  @Override
  public RxAppCompatActivity getRxActivity() {
    // Returning null here is what steers BasePresenter to getRxFragment.
    return null;
  }

  @Override
  public com.trello.rxlifecycle2.components.support.RxFragment getRxFragment() {
    return this;
  }

  @Override
  public void showToast(CharSequence msg) {
    ToastUtils.show(msg);
  }

  @Override
  public void showToastRes(int res) {
    ToastUtils.show(res);
  }

  @Override
  public void launchActivity(Class<?> cl) {
    // Requires the fragment to be attached, since getActivity() supplies both the context and the
    // starter.
    getActivity().startActivity(new Intent(getActivity(), cl));
  }

  /**
   * 显示加载
   */
  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog();
    }
    if (!loadingDialog.isAdded() && !getActivity().isFinishing()) {
      LogUtils.log("显示加载框------------------------------------------------ " + loadingDialog.isAdded());
      // Shown through getFragmentManager, the manager that holds this fragment, not its child
      // manager.
      loadingDialog.show(getFragmentManager(), "loading_tag");
    }
  }

  /**
   * 隐藏加载
   */
  @Override
  public void hideLoading() {
    // Unlike BaseActivity there is no hidden check; dismiss runs whenever a dialog has been
    // created.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  private void initStatusView() {
    statusView = new MultiStatusHelper(getActivity(), rootView.findViewById(AppResource.id.multi_status_view));
    statusView.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Retry reruns initViews because this class has no initData hook, so initViews must
        // tolerate repeated calls.
        initViews();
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

  /**
   * 显示网络ERROR
   */
  @Override
  public void showNetErrorState() {
    statusView.showNoNet();
  }

  @Override
  public void finishActivity() {
    getActivity().finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
  }
}
