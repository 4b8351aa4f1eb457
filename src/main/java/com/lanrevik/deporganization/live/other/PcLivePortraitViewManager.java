/*
 * Holds the portrait controls of the live room. ButterKnife fills the fields from the shared root,
 * and clicks are forwarded to LiveRoomActivity: close ends the screen, and the full-screen button
 * swaps in the landscape layout.
 */
package com.lanrevik.deporganization.live.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrevik.deporganization.R;

/**
 * Portrait controls of the live room: close, announcement, barrage, line, full screen.
 */
public class PcLivePortraitViewManager {

  LinearLayout mTopLayout;
  ImageView ivPortraitLiveClose;
  TextView mTitle;
  TextView tvPortraitLiveAnnounce;
  ImageView ivPortraitLiveBarrage;
  ImageView ivPortraitLiveChangeLine;
  RelativeLayout rlPcPortraitLayout;
  RelativeLayout mBottomLayout;

  private LiveRoomActivity activity;

  public PcLivePortraitViewManager(LiveRoomActivity activity, View root) {
    this.activity = activity;
    ButterKnife.bind(this, root);
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_portrait_live_close:
        // Unlike the landscape close, which only leaves full screen, this finishes the whole
        // activity.
        activity.finish();
        break;
      case R.id.tv_portrait_live_announce:
        activity.showAnnounce();
        break;
      case R.id.iv_portrait_live_barrage:
        activity.toggleBarrage();
        break;
      case R.id.iv_portrait_live_change_line:
        activity.changeLine();
        break;
    }
  }

  public void showLandscapeLayout(View v) {
    // The clicked view is ignored; any caller enters full screen.
    activity.setFullScreen(true);
  }
}
