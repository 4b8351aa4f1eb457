/*
 * Looks up the course list in the given root view and stores it in PracticeTrueActivity's rvTrue
 * field. unbind nulls that field again and works only once.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PracticeTrueActivity_ViewBinding implements Unbinder {
  private PracticeTrueActivity target;

  @UiThread
  public PracticeTrueActivity_ViewBinding(PracticeTrueActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeTrueActivity_ViewBinding(PracticeTrueActivity target, View source) {
    this.target = target;

    target.rvTrue = Utils.findRequiredViewAsType(source, R.id.rv_true, "field 'rvTrue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTrueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws rather than nulling the field again.
    this.target = null;

    target.rvTrue = null;
  }
}
