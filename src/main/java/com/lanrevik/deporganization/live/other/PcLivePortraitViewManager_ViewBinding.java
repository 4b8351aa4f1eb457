/*
 * Binds a PcLivePortraitViewManager to the views of a portrait live layout using ButterKnife. The
 * constructor finds each required view by ID under the root, casts it and stores it on the target.
 * It attaches debouncing click listeners to five views: four forward to onClick and the
 * full-screen view forwards to showLandscapeLayout. unbind, allowed once, clears the fields and
 * the listeners.
 */
package com.lanrevik.deporganization.live.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class PcLivePortraitViewManager_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value is the guard that
   * rejects a repeat call.
   */
  private PcLivePortraitViewManager target;

  /**
   * The five View fields exist so that unbind can detach their click listeners.
   */
  private View closeView;

  private View announceView;

  private View barrageView;

  private View changeLineView;

  private View fullScreenView;

  /**
   * Should run on the main thread. A missing ID or a view of the wrong class throws
   * IllegalStateException naming the field or method. For example, the view under the top-layout
   * ID must be a LinearLayout for mTopLayout.
   */
  @UiThread
  public PcLivePortraitViewManager_ViewBinding(final PcLivePortraitViewManager target,
      View source) {
    this.target = target;

    View view;
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_portrait_live_top_layout, "field 'mTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose' and method 'onClick'");
    target.ivPortraitLiveClose = Utils.castView(view, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose'", ImageView.class);
    closeView = view;
    // Close, announce, barrage and change-line clicks all reach target.onClick, which
    // distinguishes them by the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_live_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce' and method 'onClick'");
    target.tvPortraitLiveAnnounce = Utils.castView(view, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce'", TextView.class);
    announceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage' and method 'onClick'");
    target.ivPortraitLiveBarrage = Utils.castView(view, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage'", ImageView.class);
    barrageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine' and method 'onClick'");
    target.ivPortraitLiveChangeLine = Utils.castView(view, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine'", ImageView.class);
    changeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only bindings with no listener; unbind simply nulls them on the target.
    target.rlPcPortraitLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_portrait_layout, "field 'rlPcPortraitLayout'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_portrait_live_bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    // Bound only to a method, so the target has no field for this view. Its clicks go to
    // showLandscapeLayout, so onClick never receives them.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_full, "method 'showLandscapeLayout'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLandscapeLayout(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcLivePortraitViewManager target = this.target;
    // A repeat call throws here rather than dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLayout = null;
    target.ivPortraitLiveClose = null;
    target.mTitle = null;
    target.tvPortraitLiveAnnounce = null;
    target.ivPortraitLiveBarrage = null;
    target.ivPortraitLiveChangeLine = null;
    target.rlPcPortraitLayout = null;
    target.mBottomLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
    announceView.setOnClickListener(null);
    announceView = null;
    barrageView.setOnClickListener(null);
    barrageView = null;
    changeLineView.setOnClickListener(null);
    changeLineView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
