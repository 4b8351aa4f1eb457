/*
 * Has no content view of its own. It either opens the live room at once or first starts
 * LoginActivity and opens the room only when login returns RESULT_OK; it finishes in every case.
 */
package com.lanrevik.deporganization;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrevik.deporganization.login.LoginActivity;
import com.lanrevik.deporganization.utils.LiveHelper;

/**
 * Opens the live room of a push message (extra live_room_id); a logged-out user logs in first.
 */
public class TransferActivity extends Activity {

    private static final int REQUEST_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (App.getCurrentUser() == null) {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        } else {
            openLiveRoom();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is started here, so any OK result means the login succeeded, and
        // cancelling the login just closes this screen.
        if (resultCode == RESULT_OK) {
            openLiveRoom();
        } else {
            finish();
        }
    }

    private void openLiveRoom() {
        LiveHelper.loginLive(this, getIntent().getStringExtra("live_room_id"));
        finish();
    }
}
