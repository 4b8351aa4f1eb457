/*
 * Both entry points call LiveSdk.login, opening LiveRoomActivity when it returns true and showing
 * a failure toast otherwise.
 */
package com.lanrevik.deporganization.utils;

import android.content.Context;
import android.content.Intent;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;
import com.lanrevik.middlelibrary.utils.ToastUtils;

import livesdk.LiveSdk;

/**
 * Enters the live room through the live-video SDK, live or in replay mode.
 */
public class LiveHelper {

  public static void loginLive(Context context, String roomId) {
    // Live mode passes null for both the live id and the playback id.
    enter(context, LiveSdk.login(roomId, null, null));
  }

  public static void loginReplay(Context context, String roomId, String liveId, String playbackId) {
    // A missing live id is sent as an empty string, while playbackId goes through as given.
    enter(context, LiveSdk.login(roomId, liveId == null ? "" : liveId, playbackId));
  }

  private static void enter(Context context, boolean loggedIn) {
    if (loggedIn) {
      context.startActivity(new Intent(context, LiveRoomActivity.class));
    } else {
      ToastUtils.show(R.string.live_login_failed);
    }
  }
}
