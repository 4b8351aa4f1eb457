package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

/**
 * Butter Knife binding that finds the course RecyclerView in the activity's view, assigns it to
 * rvCourse, and clears that field on unbind.
 */
public class CourseZkActivity_ViewBinding implements Unbinder {
  private CourseZkActivity target;

  @UiThread
  public CourseZkActivity_ViewBinding(CourseZkActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseZkActivity_ViewBinding(CourseZkActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv_course or the view is not a RecyclerView.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseZkActivity target = this.target;
    // unbind works only once; target is nulled right after, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvCourse = null;
  }
}
