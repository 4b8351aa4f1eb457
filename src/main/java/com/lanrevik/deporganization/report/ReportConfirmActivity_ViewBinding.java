/*
 * Binds ReportConfirmActivity's views with ButterKnife. The one-argument constructor binds against
 * the window's decor view. The two-argument one fills all thirteen view fields and puts a
 * debounced click listener on tv_confirm_submit that calls onViewClicked. unbind nulls those
 * fields, then removes the listener and drops the reference to the submit view. A binding can be
 * unbound only once.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ReportConfirmActivity_ViewBinding implements Unbinder {
  private ReportConfirmActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View confirmSubmitView;

  @UiThread
  public ReportConfirmActivity_ViewBinding(ReportConfirmActivity target) {
    // The decor view is the window's root, so the lookups reach the content layout. It must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportConfirmActivity_ViewBinding(final ReportConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field in its message, when the id is absent or the view has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvLayer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tvLayer'", TextView.class);
    target.tvSchool1 = Utils.findRequiredViewAsType(source, R.id.tv_school1, "field 'tvSchool1'", TextView.class);
    target.tvProfession1 = Utils.findRequiredViewAsType(source, R.id.tv_profession1, "field 'tvProfession1'", TextView.class);
    target.tvSchool2 = Utils.findRequiredViewAsType(source, R.id.tv_school2, "field 'tvSchool2'", TextView.class);
    target.tvProfession2 = Utils.findRequiredViewAsType(source, R.id.tv_profession2, "field 'tvProfession2'", TextView.class);
    target.tvSchoolLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_school1_label, "field 'tvSchoolLabel1'", TextView.class);
    target.tvSchoolLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_school2_label, "field 'tvSchoolLabel2'", TextView.class);
    target.tvProfessionLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_profession1_label, "field 'tvProfessionLabel1'", TextView.class);
    target.tvProfessionLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_profession2_label, "field 'tvProfessionLabel2'", TextView.class);
    target.schoolProfession1 = Utils.findRequiredViewAsType(source, R.id.school_profession_1, "field 'schoolProfession1'", Group.class);
    target.schoolProfession2 = Utils.findRequiredViewAsType(source, R.id.school_profession_2, "field 'schoolProfession2'", Group.class);
    View view;
    // The quoted text names the target method for the error raised if the button is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "method 'onViewClicked'");
    confirmSubmitView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does not
    // call loadPays twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportConfirmActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdcard = null;
    target.tvLayer = null;
    target.tvSchool1 = null;
    target.tvProfession1 = null;
    target.tvSchool2 = null;
    target.tvProfession2 = null;
    target.tvSchoolLabel1 = null;
    target.tvSchoolLabel2 = null;
    target.tvProfessionLabel1 = null;
    target.tvProfessionLabel2 = null;
    target.schoolProfession1 = null;
    target.schoolProfession2 = null;

    // Removing the listener stops a later tap from calling into a destroyed activity.
    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;
  }
}
