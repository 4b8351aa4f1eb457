/*
 * Looks up the category list in the given root view and stores it in PracticeTopicActivity's
 * rvTopicType field. unbind nulls that field again and may run only once per binding.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PracticeTopicActivity_ViewBinding implements Unbinder {
  private PracticeTopicActivity target;

  @UiThread
  public PracticeTopicActivity_ViewBinding(PracticeTopicActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeTopicActivity_ViewBinding(PracticeTopicActivity target, View source) {
    this.target = target;

    target.rvTopicType =
        Utils.findRequiredViewAsType(source, R.id.rv_topictype, "field 'rvTopicType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so calling unbind twice throws IllegalStateException.
    this.target = null;

    target.rvTopicType = null;
  }
}
