/*
 * Binds ChapterTopicFragment's rvTopicType to the rv_topictype view found in the fragment's
 * layout. On unbind it clears that field, and a second unbind throws an IllegalStateException.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ChapterTopicFragment_ViewBinding implements Unbinder {
  private ChapterTopicFragment target;

  @UiThread
  public ChapterTopicFragment_ViewBinding(ChapterTopicFragment target, View source) {
    this.target = target;

    // Throws if rv_topictype is absent or is not a RecyclerView; the error message names the
    // field.
    target.rvTopicType = Utils.findRequiredViewAsType(source, R.id.rv_topictype, "field 'rvTopicType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicType = null;
  }
}
