/*
 * Builds a title bar entirely inside its constructor: the params give a context and an optional
 * parent, the subclass's layout is inflated and added, and initView then fills it through the
 * helpers that look up views inside the inflated bar. Because initView runs from this constructor,
 * it runs before the subclass's own field initialisers, so it can rely only on the params.
 */
package com.lanrevik.baselibrary.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A title bar made from its params: it inflates getLayoutId() at the top of the parent, or of the
 * activity's content when no parent is given, and then applies the params in initView().
 */
public abstract class AbstractNavigationBar<P extends AbstractNavigationBar.AbstractNavigationBuilder.AbstractNavigationParams> {

    private final P params;
    private View navigationView;

    public AbstractNavigationBar(P params) {
        this.params = params;
        createAndBindView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public P getParams() {
        return params;
    }

    private void createAndBindView() {
        // With no parent, the parent of the activity's content frame is used, so context must then
        // be an Activity. The params object is changed to keep that parent.
        if (params.parent == null) {
            View content = ((Activity) params.context).findViewById(android.R.id.content);
            params.parent = (ViewGroup) content.getParent();
        }
        // attachToRoot is false, so inflate uses the parent only for layout params. addView at
        // index 0 then places the bar before every existing child, above the content frame.
        navigationView = LayoutInflater.from(params.context).inflate(getLayoutId(), params.parent, false);
        params.parent.addView(navigationView, 0);
        initView();
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast. A view
     * of the wrong type fails with ClassCastException at that assignment, as in setText and
     * setIcon.
     */
    public <T extends View> T findView(int viewId) {
        return navigationView.findViewById(viewId);
    }

    public View findViewById(int viewId) {
        return findView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        textView.setText(text);
    }

    public void setIcon(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
    }

    /**
     * Text colour of a TextView, background of any other view. 0 means unset and keeps the
     * layout's colour.
     */
    public void setColor(int viewId, int color) {
        if (color == 0) {
            return;
        }
        View view = findView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
    }

    public abstract static class AbstractNavigationBuilder {

        /**
         * The constructor stores neither argument.
         */
        public AbstractNavigationBuilder(Context context, ViewGroup parent) {
        }

        public abstract AbstractNavigationBar create();

        public static class AbstractNavigationParams {
            /**
             * Public and mutable: createAndBindView fills parent when it is null.
             */
            public Context context;
            public ViewGroup parent;

            public AbstractNavigationParams(Context context, ViewGroup parent) {
                this.context = context;
                this.parent = parent;
            }
        }
    }
}
