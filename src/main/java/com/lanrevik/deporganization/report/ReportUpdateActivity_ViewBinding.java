/*
 * Binds the report-update screen's views into fields of a ReportUpdateActivity and sends clicks
 * from six views to the activity's single onViewClicked handler. The one-argument constructor
 * searches under the activity window's decor view, and the two-argument one accepts any root view.
 * unbind reverses the work: it nulls every injected field and detaches every click listener. The
 * clicked views are also kept in this object's own fields, because unbind needs them after the
 * activity's fields are gone.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ReportUpdateActivity_ViewBinding implements Unbinder {
  private ReportUpdateActivity target;

  /**
   * Each of these six fields holds a view that was given a click listener. It is kept only so
   * unbind can remove that listener.
   */
  private View viewFlLayer;

  private View viewFlSchool1;

  private View viewFlSchool2;

  private View viewFlProfession1;

  private View viewFlProfession2;

  private View viewTvNext;

  /**
   * The decor view is used as the lookup root, so the activity's layout must already be set.
   * Otherwise the required lookups below throw.
   */
  @UiThread
  public ReportUpdateActivity_ViewBinding(ReportUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportUpdateActivity_ViewBinding(final ReportUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id, or a view of a different type, makes the call
    // throw, and the quoted string names the field in the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.tvLayer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tvLayer'", TextView.class);
    target.llLabel1 = Utils.findRequiredViewAsType(source, R.id.ll_label1, "field 'llLabel1'", LinearLayout.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvSchool1 = Utils.findRequiredViewAsType(source, R.id.tv_school1, "field 'tvSchool1'", TextView.class);
    target.tvProfession1 = Utils.findRequiredViewAsType(source, R.id.tv_profession1, "field 'tvProfession1'", TextView.class);
    target.llLabel2 = Utils.findRequiredViewAsType(source, R.id.ll_label2, "field 'llLabel2'", LinearLayout.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvSchool2 = Utils.findRequiredViewAsType(source, R.id.tv_school2, "field 'tvSchool2'", TextView.class);
    target.tvProfession2 = Utils.findRequiredViewAsType(source, R.id.tv_profession2, "field 'tvProfession2'", TextView.class);
    // The local view is reused for each clickable view. Because every click goes to the same
    // handler, onViewClicked must tell the views apart by the id of v.
    view = Utils.findRequiredView(source, R.id.fl_layer, "method 'onViewClicked'");
    viewFlLayer = view;
    // A debouncing listener ignores a click that arrives while another debounced click is still
    // being handled in the same main-loop pass, which absorbs quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_school1, "method 'onViewClicked'");
    viewFlSchool1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_school2, "method 'onViewClicked'");
    viewFlSchool2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_profession1, "method 'onViewClicked'");
    viewFlProfession1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_profession2, "method 'onViewClicked'");
    viewFlProfession2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUpdateActivity target = this.target;
    // target doubles as the bound flag. A second unbind throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdcard = null;
    target.tvLayer = null;
    target.llLabel1 = null;
    target.tvLabel1 = null;
    target.tvSchool1 = null;
    target.tvProfession1 = null;
    target.llLabel2 = null;
    target.tvLabel2 = null;
    target.tvSchool2 = null;
    target.tvProfession2 = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity.
    viewFlLayer.setOnClickListener(null);
    viewFlLayer = null;
    viewFlSchool1.setOnClickListener(null);
    viewFlSchool1 = null;
    viewFlSchool2.setOnClickListener(null);
    viewFlSchool2 = null;
    viewFlProfession1.setOnClickListener(null);
    viewFlProfession1 = null;
    viewFlProfession2.setOnClickListener(null);
    viewFlProfession2 = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
