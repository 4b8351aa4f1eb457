/*
 * Hosts the live room screen and holds its shared state. Two view managers bind their controls to
 * one root view and call back into this activity for full screen, barrage and line changes, which
 * keep both sets of controls in step. The title names the room and says live or replay by whether
 * LiveSdk has a live id.
 */
package com.lanrevik.deporganization.live.other;

import android.view.View;
import android.view.WindowManager;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.base.BaseActivity;

import livesdk.LiveSdk;

/**
 * The live room entered through LiveHelper: portrait controls, and full-screen ones for landscape.
 */
public class LiveRoomActivity extends BaseActivity {

  private PcLivePortraitViewManager portraitManager;
  private PcLiveLandscapeViewManager landscapeManager;
  private View landscapeLayout;
  private boolean barrageOn = true;
  /**
   * Only ever 1 or 2: each changeLine call flips it, so starting from 1 the calls show 2, 1, 2.
   */
  private int line = 1;

  @Override public int getLayoutId() {
    return R.layout.live_room_activity;
  }

  @Override public void initViews() {
    View root = findViewById(R.id.live_room_root);
    portraitManager = new PcLivePortraitViewManager(this, root);
    landscapeManager = new PcLiveLandscapeViewManager(this, root);
    landscapeLayout = findViewById(R.id.live_landscape_layout);
    // A null live id picks the live title and any other id the replay title; the room id fills the
    // format.
    String title = getString(LiveSdk.getLiveId() == null ? R.string.live_room_live : R.string.live_room_replay,
        LiveSdk.getRoomId());
    portraitManager.mTitle.setText(title);
    landscapeManager.mTitle.setText(title);
    portraitManager.ivPortraitLiveBarrage.setSelected(barrageOn);
    landscapeManager.mBarrageControl.setSelected(barrageOn);
  }

  @Override public void initListeners() {
  }

  @Override public void initData() {
  }

  // The screen stays portrait (BaseActivity fixes it): full screen swaps in the landscape controls.
  void setFullScreen(boolean fullScreen) {
    if (fullScreen) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // Only visibility swaps here; the hidden layout's controls stay bound and keep their selected
    // state.
    portraitManager.rlPcPortraitLayout.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    landscapeLayout.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
  }

  void showAnnounce() {
    showToastRes(R.string.live_announce_empty);
  }

  void toggleBarrage() {
    barrageOn = !barrageOn;
    // Both managers' barrage buttons are updated, so the two layouts agree whichever one is
    // showing.
    portraitManager.ivPortraitLiveBarrage.setSelected(barrageOn);
    landscapeManager.mBarrageControl.setSelected(barrageOn);
    showToastRes(barrageOn ? R.string.live_barrage_on : R.string.live_barrage_off);
  }

  void changeLine() {
    line = line == 1 ? 2 : 1;
    showToast(getString(R.string.live_line_changed, line));
  }
}
