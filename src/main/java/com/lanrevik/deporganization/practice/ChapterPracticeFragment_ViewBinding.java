/*
 * Finds the rv_practice RecyclerView in the given fragment view and assigns it to
 * ChapterPracticeFragment.rvPractice. unbind nulls that field and throws if called again.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ChapterPracticeFragment_ViewBinding implements Unbinder {
  private ChapterPracticeFragment target;

  @UiThread
  public ChapterPracticeFragment_ViewBinding(ChapterPracticeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the error message names the
    // field.
    target.rvPractice = Utils.findRequiredViewAsType(source, R.id.rv_practice, "field 'rvPractice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterPracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPractice = null;
  }
}
