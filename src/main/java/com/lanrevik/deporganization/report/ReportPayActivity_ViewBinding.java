/*
 * Wires ReportPayActivity's list and two text views from the layout and routes clicks on the pay
 * button to onViewClicked. The button view is kept so unbind can remove its listener. unbind
 * clears every bound field and may run only once.
 */
package com.lanrevik.deporganization.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class ReportPayActivity_ViewBinding implements Unbinder {
  private ReportPayActivity target;

  private View payButtonView;

  @UiThread
  public ReportPayActivity_ViewBinding(ReportPayActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPayActivity_ViewBinding(final ReportPayActivity target, View source) {
    this.target = target;

    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // The pay button isn't a field of the activity; it is held here only so its listener can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payButtonView = view;
    // The debouncing listener drops a further click that arrives before clicks are re-enabled
    // after the first, so a quick double tap reaches onViewClicked once.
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
    ReportPayActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPay = null;
    target.tvTotal = null;
    target.tvMoney = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
