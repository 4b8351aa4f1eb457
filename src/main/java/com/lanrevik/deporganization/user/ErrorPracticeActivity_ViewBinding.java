/*
 * Links the error screen's RecyclerView field to rv_error and clears it on unbind. The view is
 * found under the window's decor view, or under a given root.
 */
package com.lanrevik.deporganization.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ErrorPracticeActivity_ViewBinding implements Unbinder {
  private ErrorPracticeActivity target;

  @UiThread
  public ErrorPracticeActivity_ViewBinding(ErrorPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorPracticeActivity_ViewBinding(ErrorPracticeActivity target, View source) {
    this.target = target;

    // Throws if rv_error is absent or is not a RecyclerView.
    target.mRvError = Utils.findRequiredViewAsType(source, R.id.rv_error, "field 'mRvError'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorPracticeActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvError = null;
  }
}
