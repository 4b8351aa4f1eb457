/*
 * Binds each collected practice to a row of the layout the caller passes in, one row per list
 * item.
 */
package com.lanrevik.deporganization.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.CollPracticeBean;

import java.util.List;

/**
 * One row per practice with collected questions: its name and how many.
 */
public class CollPracticeAdapter extends BaseQuickAdapter<CollPracticeBean, BaseViewHolder> {

    public CollPracticeAdapter(int layoutResId, List<CollPracticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollPracticeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The count is joined to a unit suffix as a number, so a count of 12 shows as "12题".
        helper.setText(R.id.tv_count, item.getCount() + "题");
    }
}
