/*
 * Lets a presenter reach its screen as an RxAppCompatActivity or an RxFragment through one
 * interface, which AbstractActivity and AbstractFragment both implement.
 */
package com.lanrevik.baselibrary.mvp;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The screen a presenter works for. A screen returns itself from one of the two and null from the
 * other.
 */
public interface MvpView {

    RxAppCompatActivity getRxActivity();

    RxFragment getRxFragment();
}
