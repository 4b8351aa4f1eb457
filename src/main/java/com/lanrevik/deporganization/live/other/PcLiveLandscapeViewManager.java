/*
 * Holds the full-screen controls of the live room and routes their clicks. Close, announcement,
 * barrage and line go back to LiveRoomActivity, while definition, the emoji grid and chat sending
 * are handled here. ButterKnife fills the view fields from the shared root, and tapping an emoji
 * in the grid appends it to the chat input.
 */
package com.lanrevik.deporganization.live.other;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrevik.deporganization.R;

/**
 * Full-screen controls of the live room: announcement, barrage, line, definition and the chat bar
 * with its emoji grid. Close leaves full screen.
 */
public class PcLiveLandscapeViewManager {

  TextView mUserCount;
  LinearLayout mLeftLayout;
  TextView mLiveAnnounce;
  ImageView mBarrageControl;
  ImageView mLiveClose;
  ImageView mEmoji;
  EditText mInput;
  LinearLayout mChatLayout;
  GridView mEmojiGrid;
  FrameLayout mMaskLayer;
  RelativeLayout mTopLayout;
  ImageView mChangeSource;
  TextView idPushChatSend;
  LinearLayout idPushBottom;
  TextView mTitle;
  ImageView ivAnnounceNew;

  private LiveRoomActivity activity;
  /**
   * Only the definition label flips between high and low; nothing else reads this flag.
   */
  private boolean highDefinition = true;

  public PcLiveLandscapeViewManager(LiveRoomActivity activity, View root) {
    this.activity = activity;
    // Must run before the emoji grid is set up below, since it fills mEmojiGrid and mInput.
    ButterKnife.bind(this, root);
    final String[] emojis = activity.getResources().getStringArray(R.array.live_emojis);
    mEmojiGrid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, emojis));
    mEmojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The array is final and is the one the adapter shows, so a tapped position always indexes
        // the emoji on screen.
        mInput.append(emojis[position]);
      }
    });
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_phone_live_close:
        activity.setFullScreen(false);
        break;
      case R.id.tv_phone_live_announce:
        // Tapping the announcement hides its new-item marker before showing the announcement.
        ivAnnounceNew.setVisibility(View.GONE);
        activity.showAnnounce();
        break;
      case R.id.iv_phone_live_barrage:
        activity.toggleBarrage();
        break;
      case R.id.iv_land_live_change_source:
        activity.changeLine();
        break;
      case R.id.tv_phone_definition:
        highDefinition = !highDefinition;
        ((TextView) v).setText(highDefinition ? R.string.live_definition_high : R.string.live_definition_low);
        break;
      case R.id.id_push_chat_emoji:
        // Toggles: a visible grid is hidden, and an invisible or gone one is shown.
        showEmojiGrid(mEmojiGrid.getVisibility() != View.VISIBLE);
        break;
      case R.id.id_land_live_push_mask_layer:
        showEmojiGrid(false);
        break;
      case R.id.id_push_chat_send:
        String message = mInput.getText().toString().trim();
        // Input of only spaces trims to empty and is refused with a toast, and the grid stays as
        // it is.
        if (TextUtils.isEmpty(message)) {
          activity.showToastRes(R.string.live_chat_empty);
          return;
        }
        activity.showToast(activity.getString(R.string.live_chat_sent, message));
        mInput.setText("");
        showEmojiGrid(false);
        break;
    }
  }

  private void showEmojiGrid(boolean show) {
    mEmojiGrid.setVisibility(show ? View.VISIBLE : View.GONE);
    // The mask layer shows with the grid, so a tap outside the grid hits the mask-layer case and
    // closes it.
    mMaskLayer.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
