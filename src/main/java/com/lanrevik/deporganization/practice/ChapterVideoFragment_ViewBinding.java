/*
 * Butter Knife binding that finds the RecyclerView in the fragment's view, assigns it to rvVideo,
 * and clears that field on unbind.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ChapterVideoFragment_ViewBinding implements Unbinder {
  private ChapterVideoFragment target;

  @UiThread
  public ChapterVideoFragment_ViewBinding(ChapterVideoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterVideoFragment target = this.target;
    // unbind works only once; target is nulled below, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvVideo = null;
  }
}
