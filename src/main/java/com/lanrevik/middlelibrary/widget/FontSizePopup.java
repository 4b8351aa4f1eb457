/*
 * Builds a popup with four tappable size labels in one row. Each label holds its own zoom value; a
 * tap applies it to the given WebView's settings and dismisses the popup. show() drops the popup
 * below the anchor at full width.
 */
package com.lanrevik.middlelibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A row of text sizes under the anchor; a tap sets the WebView's text zoom and closes the row.
 */
public class FontSizePopup extends PopupWindow {

    /**
     * Labels and zooms are paired by index, so both arrays must keep the same length and order.
     * Each zoom is a text zoom percentage, where 100 is the default size.
     */
    private static final String[] SIZE_NAMES = {"小", "标准", "大", "超大"};
    private static final int[] SIZE_ZOOMS = {85, 100, 120, 140};

    public FontSizePopup(Context context, final WebView webView) {
        super(context);
        // 12 dp in pixels, for example 24 px at density 2.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < SIZE_NAMES.length; i++) {
            // Copied into a final local so each label's listener keeps its own value.
            final int zoom = SIZE_ZOOMS[i];
            TextView option = new TextView(context);
            option.setText(SIZE_NAMES[i]);
            option.setTextColor(Color.BLACK);
            option.setGravity(Gravity.CENTER);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.getSettings().setTextZoom(zoom);
                    dismiss();
                }
            });
            // Zero width with weight 1 splits the row into four equal cells.
            row.addView(option, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(row);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is set together with outside touch so a tap outside closes the popup;
        // being focusable lets the back key close it as well.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
