/*
 * Links the collection screen's RecyclerView field to the rv_coll view and nulls it on unbind. The
 * view is found under the window's decor view unless a root is given.
 */
package com.lanrevik.deporganization.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class CollPracticeActivity_ViewBinding implements Unbinder {
  private CollPracticeActivity target;

  @UiThread
  public CollPracticeActivity_ViewBinding(CollPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollPracticeActivity_ViewBinding(CollPracticeActivity target, View source) {
    this.target = target;

    // Throws if rv_coll is missing or is not a RecyclerView.
    target.rvColl = Utils.findRequiredViewAsType(source, R.id.rv_coll, "field 'rvColl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollPracticeActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the target reference is cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvColl = null;
  }
}
