/*
 * Gives an activity a presenter built by AbstractPresenter.create from the class's annotation and
 * reached through getPresenter. Creation comes before super.onCreate, and detaching comes after
 * super.onDestroy.
 */
package com.lanrevik.baselibrary.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity whose presenter comes from its @RequiresPresenter. The presenter exists before the
 * subclass's onCreate code runs and loses its view on destroy.
 */
public abstract class AbstractActivity<V extends MvpView, P extends AbstractPresenter<V>>
        extends RxAppCompatActivity implements MvpView {

    private P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the presenter is already in place while the framework's
        // own onCreate work runs.
        presenter = AbstractPresenter.create(this);
        super.onCreate(savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // create returns null for a class without @RequiresPresenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
