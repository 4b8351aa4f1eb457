package com.lanrevik.middlelibrary.base;

import a.a.a.b.a_2;
import a.a.ab;
import a.a.ag;
import a.a.ah;
import a.a.m.b_2;

import com.lanrevik.baselibrary.mvp.AbstractPresenter;
import com.lanrevik.baselibrary.mvp.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;

public class BasePresenter<V extends MvpView> extends AbstractPresenter<V> {
  public <T> ah<T, T> composeLifecycle() {
    return new ah<T, T>() {
      @Override
      public ag<T> a(ab<T> observable) {
        // The activity is preferred. The fragment is used only when getRxActivity returns null, as
        // BaseFragment always does.
        return observable.c(b_2.b()).a(a_2.a())
            .a(((LifecycleProvider) ((getView().getRxActivity() == null) ?
                getView().getRxFragment() :
                getView().getRxActivity())).bindToLifecycle());
      }
    };
  }
}
