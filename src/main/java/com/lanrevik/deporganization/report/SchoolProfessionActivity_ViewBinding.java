/*
 * Injects the two RecyclerViews of the school-and-profession screen into a
 * SchoolProfessionActivity and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view. Calling unbind a second time throws IllegalStateException.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class SchoolProfessionActivity_ViewBinding implements Unbinder {
  private SchoolProfessionActivity target;

  @UiThread
  public SchoolProfessionActivity_ViewBinding(SchoolProfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolProfessionActivity_ViewBinding(SchoolProfessionActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view that is not a RecyclerView throws.
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    target.rvProfession = Utils.findRequiredViewAsType(source, R.id.rv_profession, "field 'rvProfession'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolProfessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchool = null;
    target.rvProfession = null;
  }
}
