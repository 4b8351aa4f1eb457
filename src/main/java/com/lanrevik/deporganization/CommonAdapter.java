/*
 * Base for single-layout BaseQuickAdapter lists whose items are plain Objects, so one adapter type
 * fits any bean; the raw List goes straight to the library.
 */
package com.lanrevik.deporganization;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the single-layout list adapters; each subclass casts the item in convert.
 */
public abstract class CommonAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public CommonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
}
