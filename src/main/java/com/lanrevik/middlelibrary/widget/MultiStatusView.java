/*
 * Layers a loading view and a status view over the children declared in the layout. Both are
 * inflated on first use and added as the last children, so they draw on top. Every show call walks
 * all children: of the two state views, only the requested one is visible, and the other children
 * are shown or hidden together by the hideContent flag.
 */
package com.lanrevik.middlelibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevik.middlelibrary.AppResource;

/**
 * Wraps a screen's content and shows either that content, a loading view, or a status view with
 * an icon, title, content and button.
 */
public class MultiStatusView extends FrameLayout {

    private View loadingView;
    private View statusView;

    public MultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        // No state view is requested, so both state views are hidden and the content shows.
        show(null, false);
    }

    /**
     * @param hideContent whether the content is hidden behind the loading view
     */
    public void showLoading(boolean hideContent) {
        if (loadingView == null) {
            loadingView = addStateView(AppResource.layout.multi_status_loading);
        }
        show(loadingView, hideContent);
    }

    public void showStatus(int status, String title, String content) {
        showStatus(status, title, content, null, null);
    }

    /**
     * @param status the status icon's drawable; an empty text hides its view
     */
    public void showStatus(int status, String title, String content, String btnText, OnClickListener listener) {
        if (statusView == null) {
            statusView = addStateView(AppResource.layout.multi_status_status);
        }
        ((ImageView) statusView.findViewById(AppResource.id.multi_status_icon)).setImageResource(status);
        // Each call rewrites the icon, all three texts and the button listener, so nothing from an
        // earlier status remains. The short overload passes null text and a null listener, which
        // hides the button and clears its click handling.
        setStatusText(AppResource.id.multi_status_title, title);
        setStatusText(AppResource.id.multi_status_content, content);
        setStatusText(AppResource.id.multi_status_button, btnText);
        statusView.findViewById(AppResource.id.multi_status_button).setOnClickListener(listener);
        show(statusView, true);
    }

    private View addStateView(int layoutId) {
        // Inflated with this view as parent for its layout params but attached by addView, so the
        // state view ends up last in the child order.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void setStatusText(int viewId, String text) {
        TextView textView = statusView.findViewById(viewId);
        textView.setText(text);
        // Null or empty text hides the view; for example, a status with no content line shows only
        // the icon, title and button.
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private void show(View stateView, boolean hideContent) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView || child == statusView) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                // Anything that is not a state view counts as content.
                child.setVisibility(hideContent ? GONE : VISIBLE);
            }
        }
    }
}
