/*
 * Fragment counterpart of AbstractActivity. AbstractPresenter.create builds the presenter from
 * this fragment's annotation and stores it for getPresenter, and the presenter's view is dropped
 * after super.onDestroy.
 */
package com.lanrevik.baselibrary.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment whose presenter comes from its @RequiresPresenter. The presenter exists from onCreate,
 * before the view is created, and loses its view on destroy.
 */
public abstract class AbstractFragment<V extends MvpView, P extends AbstractPresenter<V>>
        extends RxFragment implements MvpView {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, in the same order as AbstractActivity.
        presenter = AbstractPresenter.create(this);
        super.onCreate(savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the fragment has no @RequiresPresenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
