/*
 * Butter Knife binding that finds the course RecyclerView in the activity's view, assigns it to
 * rvAdd, and clears that field on unbind.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class CourseAddActivity_ViewBinding implements Unbinder {
  private CourseAddActivity target;

  @UiThread
  public CourseAddActivity_ViewBinding(CourseAddActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAddActivity_ViewBinding(CourseAddActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv_add or the view is not a RecyclerView.
    target.rvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'rvAdd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAddActivity target = this.target;
    // unbind works only once; target is nulled right after, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvAdd = null;
  }
}
