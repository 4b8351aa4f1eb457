/*
 * Assigns the rv_true RecyclerView from the fragment's view to ChapterTrueFragment.rvTrue. unbind
 * clears it and throws if the bindings were already cleared.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ChapterTrueFragment_ViewBinding implements Unbinder {
  private ChapterTrueFragment target;

  @UiThread
  public ChapterTrueFragment_ViewBinding(ChapterTrueFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with the rv_true id; the error message names the
    // field.
    target.rvTrue = Utils.findRequiredViewAsType(source, R.id.rv_true, "field 'rvTrue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterTrueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrue = null;
  }
}
