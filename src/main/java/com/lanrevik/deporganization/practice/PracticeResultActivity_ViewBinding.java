/*
 * Looks up the result grid and the three counter text views in the given root view and stores them
 * in PracticeResultActivity's fields. unbind nulls them again and may run only once per binding.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PracticeResultActivity_ViewBinding implements Unbinder {
  private PracticeResultActivity target;

  @UiThread
  public PracticeResultActivity_ViewBinding(PracticeResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeResultActivity_ViewBinding(PracticeResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the activity's fields are cleared, so a second unbind throws rather than
    // running again.
    this.target = null;

    target.mRvResult = null;
    target.mTvCount = null;
    target.mTvFinish = null;
    target.mTvPoint = null;
  }
}
