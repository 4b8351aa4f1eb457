/*
 * The one-argument constructor searches the activity's whole decor view, while the two-argument
 * one accepts any root. The required lookups fail at construction if a view is missing or has
 * another type. unbind nulls the activity's fields and detaches the click listener. It may run
 * once only: a second call throws IllegalStateException.
 */
package com.lanrevik.deporganization.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

/**
 * Binds OpinionActivity's image list, phone and detail fields and its submit click.
 */
public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View submitView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from the button.
    submitView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above instead of unbinding
    // twice.
    this.target = null;

    target.rvImage = null;
    target.etPhone = null;
    target.etDetail = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
