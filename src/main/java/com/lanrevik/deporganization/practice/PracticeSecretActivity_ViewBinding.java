/*
 * Looks up the study-aid list in the given root view and stores it in PracticeSecretActivity's
 * rvSecret field. unbind nulls that field again and may be called only once.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PracticeSecretActivity_ViewBinding implements Unbinder {
  private PracticeSecretActivity target;

  @UiThread
  public PracticeSecretActivity_ViewBinding(PracticeSecretActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeSecretActivity_ViewBinding(PracticeSecretActivity target, View source) {
    this.target = target;

    target.rvSecret = Utils.findRequiredViewAsType(source, R.id.rv_secret, "field 'rvSecret'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeSecretActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of nulling the field a second time.
    this.target = null;

    target.rvSecret = null;
  }
}
