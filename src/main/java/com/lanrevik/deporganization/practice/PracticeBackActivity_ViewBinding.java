/*
 * Wires a PracticeBackActivity to its layout. The constructor looks up the option list, the two
 * text inputs and the submit button in the given root view and stores them in the activity's
 * fields. It routes submit clicks to onViewClicked and loads the reason strings. unbind reverses
 * this once by nulling the view fields and detaching the click listener, and a second call throws.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PracticeBackActivity_ViewBinding implements Unbinder {
  private PracticeBackActivity target;

  private View viewBtnSubmit;

  @UiThread
  public PracticeBackActivity_ViewBinding(PracticeBackActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeBackActivity_ViewBinding(final PracticeBackActivity target, View source) {
    this.target = target;

    View view;
    target.mRvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'mRvOption'", RecyclerView.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Kept in a field so that unbind can detach the listener from this button later.
    viewBtnSubmit = view;
    // The debouncing listener filters rapid repeat taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Only a string array, not a view. That is why unbind leaves mReasons alone.
    target.mReasons = source.getContext().getResources().getStringArray(R.array.practice_back_list);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeated unbind reaches the exception above
    // instead of clearing twice.
    this.target = null;

    target.mRvOption = null;
    target.mEtDes = null;
    target.mEtContact = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
