/*
 * Supplies a transformer that subscribes upstream on the io scheduler, delivers results on the
 * Android main thread and binds the stream to the view's lifecycle. It uses the activity when
 * getRxActivity is non-null, and the fragment otherwise.
 */
package com.lanrevik.middlelibrary.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.lanrevik.baselibrary.mvp.AbstractPresenter;
import com.lanrevik.baselibrary.mvp.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;

public class BasePresenter<V extends MvpView> extends AbstractPresenter<V> {
  public <T> ObservableTransformer<T, T> composeLifecycle() {
    return new ObservableTransformer<T, T>() {
      @Override
      public ObservableSource<T> apply(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(((LifecycleProvider) ((getView().getRxActivity() == null) ?
                getView().getRxFragment() :
                getView().getRxActivity())).bindToLifecycle());
      }
    };
  }
}
