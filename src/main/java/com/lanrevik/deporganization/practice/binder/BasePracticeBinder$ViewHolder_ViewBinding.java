/*
 * Binds the question and answer views of BasePracticeBinder.ViewHolder from the item view, and
 * unbind clears them again so the holder no longer keeps the views.
 */
package com.lanrevik.deporganization.practice.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class BasePracticeBinder$ViewHolder_ViewBinding implements Unbinder {
  private BasePracticeBinder.ViewHolder target;

  @UiThread
  public BasePracticeBinder$ViewHolder_ViewBinding(BasePracticeBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or the view is not a TextView, naming the field in the
    // message.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePracticeBinder.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
