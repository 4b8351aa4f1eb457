/*
 * Adds nothing to RecyclerView beyond the constructor used when inflating from XML, so it behaves
 * like a plain RecyclerView.
 */
package com.lanrevik.middlelibrary.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The practice screen's question pager.
 */
public class PractivityRecyclerView extends RecyclerView {

    public PractivityRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
