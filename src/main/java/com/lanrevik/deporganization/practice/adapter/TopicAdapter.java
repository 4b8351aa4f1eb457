/*
 * Binds topic rows: convert casts each item to TopicBean, and bindItem, which subclasses can
 * override, shows its name and question count.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TopicBean;

import java.util.List;

/**
 * Topic kinds with their question counts.
 */
public class TopicAdapter extends CommonAdapter {

    public TopicAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (TopicBean) item);
    }

    protected void bindItem(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The count is turned into text first; an int passed straight to setText would be taken as
        // a string resource id.
        helper.setText(R.id.tv_count, String.valueOf(item.getCount()));
    }
}
