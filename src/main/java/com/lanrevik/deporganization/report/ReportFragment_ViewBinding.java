/*
 * Connects ReportFragment's annotated fields and its click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id, casts it to the
 * field's type and assigns it into the fragment; seven views also get listeners that forward to
 * onViewClicked. Those seven are kept in fields so unbind can detach their listeners after nulling
 * every fragment field. The constructor has to run before the fragment touches its views, and
 * unbind works only once per instance.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ReportFragment target;

  /**
   * Click targets are held here because six of them have no field in the fragment, and unbind
   * still needs all seven to remove their listeners.
   */
  private View rightView;

  private View layerView;

  private View school1View;

  private View school2View;

  private View profession1View;

  private View profession2View;

  private View nextView;

  /**
   * Runs on the UI thread, as the annotation states; each lookup throws if the id is missing from
   * source or the view has another type, with the quoted text naming the field or method in the
   * message.
   */
  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once, cast for the field, and
    // kept in rightView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // notView and alreadyView are bound as plain View because the fragment only changes their
    // visibility.
    target.notView = Utils.findRequiredView(source, R.id.not_view, "field 'notView'");
    target.alreadyView = Utils.findRequiredView(source, R.id.already_view, "field 'alreadyView'");
    target.tvAlreadyName = Utils.findRequiredViewAsType(source, R.id.tv_already_name, "field 'tvAlreadyName'", TextView.class);
    target.tvAlreadyIdcard = Utils.findRequiredViewAsType(source, R.id.tv_already_idcard, "field 'tvAlreadyIdcard'", TextView.class);
    target.tvAlreadyLayer = Utils.findRequiredViewAsType(source, R.id.tv_already_layer, "field 'tvAlreadyLayer'", TextView.class);
    target.tvAlreadySchoolLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_already_school_label1, "field 'tvAlreadySchoolLabel1'", TextView.class);
    target.tvAlreadySchool1 = Utils.findRequiredViewAsType(source, R.id.tv_already_school1, "field 'tvAlreadySchool1'", TextView.class);
    target.tvAlreadyProfessionLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_already_profession_label1, "field 'tvAlreadyProfessionLabel1'", TextView.class);
    target.tvAlreadyProfession1 = Utils.findRequiredViewAsType(source, R.id.tv_already_profession1, "field 'tvAlreadyProfession1'", TextView.class);
    target.tvAlreadySchoolLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_already_school_label2, "field 'tvAlreadySchoolLabel2'", TextView.class);
    target.tvAlreadySchool2 = Utils.findRequiredViewAsType(source, R.id.tv_already_school2, "field 'tvAlreadySchool2'", TextView.class);
    target.tvAlreadyProfessionLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_already_profession_label2, "field 'tvAlreadyProfessionLabel2'", TextView.class);
    target.tvAlreadyProfession2 = Utils.findRequiredViewAsType(source, R.id.tv_already_profession2, "field 'tvAlreadyProfession2'", TextView.class);
    target.flAlreadyProfession2 = Utils.findRequiredViewAsType(source, R.id.fl_already_profession2, "field 'flAlreadyProfession2'", FrameLayout.class);
    target.flAlreadySchool2 = Utils.findRequiredViewAsType(source, R.id.fl_already_school2, "field 'flAlreadySchool2'", FrameLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // From here on, views exist only as click targets; each listener forwards to the same
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.fl_layer, "method 'onViewClicked'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_school1, "method 'onViewClicked'");
    school1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_school2, "method 'onViewClicked'");
    school2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_profession1 reaches the same branch of onViewClicked as fl_school1, and fl_profession2
    // the same as fl_school2.
    view = Utils.findRequiredView(source, R.id.fl_profession1, "method 'onViewClicked'");
    profession1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_profession2, "method 'onViewClicked'");
    profession2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_next is the one target whose handler runs validateForm before leaving the screen.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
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
    // target is cleared before anything else, so a repeated call hits the null check rather than
    // touching the fields again.
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the fragment holds no view from this layout
    // afterwards.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRight = null;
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
    target.notView = null;
    target.alreadyView = null;
    target.tvAlreadyName = null;
    target.tvAlreadyIdcard = null;
    target.tvAlreadyLayer = null;
    target.tvAlreadySchoolLabel1 = null;
    target.tvAlreadySchool1 = null;
    target.tvAlreadyProfessionLabel1 = null;
    target.tvAlreadyProfession1 = null;
    target.tvAlreadySchoolLabel2 = null;
    target.tvAlreadySchool2 = null;
    target.tvAlreadyProfessionLabel2 = null;
    target.tvAlreadyProfession2 = null;
    target.flAlreadyProfession2 = null;
    target.flAlreadySchool2 = null;
    target.tvPay = null;

    // The anonymous listeners capture target, so each is removed; left in place they would keep
    // the fragment reachable from its old views.
    rightView.setOnClickListener(null);
    rightView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    school1View.setOnClickListener(null);
    school1View = null;
    school2View.setOnClickListener(null);
    school2View = null;
    profession1View.setOnClickListener(null);
    profession1View = null;
    profession2View.setOnClickListener(null);
    profession2View = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
