/*
 * Binds SinglePracticeBinder's ViewHolder: the constructor runs the parent binding, then stores
 * the rv_option view in rvOption. unbind clears that field before the parent's fields.
 */
package com.lanrevik.deporganization.practice.binder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class SinglePracticeBinder$ViewHolder_ViewBinding extends BasePracticeBinder$ViewHolder_ViewBinding {
  private SinglePracticeBinder.ViewHolder target;

  @UiThread
  public SinglePracticeBinder$ViewHolder_ViewBinding(SinglePracticeBinder.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not a RecyclerView.
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SinglePracticeBinder.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOption = null;

    super.unbind();
  }
}
