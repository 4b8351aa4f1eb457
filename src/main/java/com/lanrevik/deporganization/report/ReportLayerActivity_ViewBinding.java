/*
 * Binds the two RecyclerViews from the layout into ReportLayerActivity's fields and clears them
 * again on unbind.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ReportLayerActivity_ViewBinding implements Unbinder {
  private ReportLayerActivity target;

  @UiThread
  public ReportLayerActivity_ViewBinding(ReportLayerActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportLayerActivity_ViewBinding(ReportLayerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView, so a layout missing either
    // list fails at bind time.
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    target.rvLayer = Utils.findRequiredViewAsType(source, R.id.rv_layer, "field 'rvLayer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportLayerActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLevel = null;
    target.rvLayer = null;
  }
}
