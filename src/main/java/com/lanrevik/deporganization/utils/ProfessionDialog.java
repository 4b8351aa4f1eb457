/*
 * List dialog for picking one of the current user's two professions and reporting the choice as a
 * sign-up type number.
 */
package com.lanrevik.deporganization.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;

/**
 * Picker between the user's two professions (sign-up type 3): item 0 is type 1 (ck), item 1 type 2 (zk).
 */
public class ProfessionDialog {

  private Context context;
  private OnProfessionSelectedListener listener;

  public ProfessionDialog(Context context) {
    this.context = context;
  }

  public void setListener(OnProfessionSelectedListener listener) {
    this.listener = listener;
  }

  public void show() {
    // The names are read from the current user each time show runs, in the order that makes the
    // item index plus one equal to the type.
    String[] names = {App.getCurrentUser().getCk_professions_name(),
        App.getCurrentUser().getZk_professions_name()};
    new AlertDialog.Builder(context)
        .setTitle(R.string.profession_pick)
        .setItems(names, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
              // which is 0 or 1, so the listener receives 1 or 2; with no listener set, a tap only
              // closes the dialog.
              listener.onProfessionSelected(which + 1);
            }
          }
        })
        .show();
  }

  public interface OnProfessionSelectedListener {
    void onProfessionSelected(int type);
  }
}
