/*
 * Binds the fragment's RecyclerView field to the view with id rv_profession under the given root,
 * and nulls it on unbind.
 */
package com.lanrevik.deporganization.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class IntroduceProfessionFragment_ViewBinding implements Unbinder {
  private IntroduceProfessionFragment target;

  @UiThread
  public IntroduceProfessionFragment_ViewBinding(IntroduceProfessionFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or is not a RecyclerView.
    target.rvProfession = Utils.findRequiredViewAsType(source, R.id.rv_profession, "field 'rvProfession'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceProfessionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Unbinding twice throws, because target is cleared here before the field is.
    this.target = null;

    target.rvProfession = null;
  }
}
