/*
 * Binds paper rows: convert casts each item to TrueBean, and the overridable bindItem shows only
 * its name.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TrueBean;

import java.util.List;

/**
 * Real papers of a chapter, by name.
 */
public class TrueAdapter extends CommonAdapter {

    public TrueAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any item that is not a TrueBean fails with a ClassCastException, so the list must hold
        // only papers.
        bindItem(helper, (TrueBean) item);
    }

    protected void bindItem(BaseViewHolder helper, TrueBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
