/*
 * A Builder fills the fields of one MessageDialog instance, and show() adds it through the stored
 * FragmentManager. onCreateDialog builds an AlertDialog from those fields. Once the dialog is
 * shown, it replaces the click handling of both buttons so that the caller's listener decides
 * whether the dialog closes.
 */
package com.lanrevik.middlelibrary.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

/**
 * A title, a message and two buttons. A button with a listener runs it and leaves closing to the
 * listener; a button without one closes the dialog.
 */
public class MessageDialog extends DialogFragment {

    /**
     * Set by the Builder; show() relies on it, so call show() only on a dialog that came from the
     * Builder.
     */
    private FragmentManager fragmentManager;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * 0 means the theme's color is kept, because setUpButton skips coloring for 0.
     */
    private int negativeTextColor;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    public void show() {
        // Every dialog uses the same tag.
        show(fragmentManager, "message_dialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The buttons get null listeners here and their real handling is set in onShow.
        // AlertDialog's own button handler would close the dialog on every click, and its buttons
        // can only be fetched once it is shown.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The positive button always passes 0, so only the negative button can be
                // recolored.
                setUpButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), 0, positiveClickListener);
                setUpButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeTextColor, negativeClickListener);
            }
        });
        return dialog;
    }

    private void setUpButton(Button button, int color, final View.OnClickListener listener) {
        if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, the dialog stays open unless that listener dismisses it;
                // without one, the click just dismisses it.
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    public static class Builder {

        /**
         * The Builder writes straight into this one instance; build() returns it, and calling
         * build() again returns the same dialog.
         */
        private final MessageDialog dialog = new MessageDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
            // New dialogs start non-cancelable, so back and outside taps do nothing until
            // setCancelable(true) is called on the Builder.
            dialog.setCancelable(false);
        }

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            dialog.positiveText = text;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            dialog.negativeText = text;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            dialog.negativeTextColor = color;
            return this;
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            dialog.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeClickListener(View.OnClickListener listener) {
            dialog.negativeClickListener = listener;
            return this;
        }

        public MessageDialog build() {
            return dialog;
        }
    }
}
