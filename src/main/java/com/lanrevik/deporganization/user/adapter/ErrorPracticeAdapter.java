/*
 * Binds the grouped wrong-question list. BaseSectionQuickAdapter picks the section head layout for
 * header items and the row layout for the rest.
 */
package com.lanrevik.deporganization.user.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ErrorPracticeBean;

import java.util.List;

/**
 * Wrong questions grouped: a header row per group (its label in header, no name), then its practices.
 */
public class ErrorPracticeAdapter extends BaseSectionQuickAdapter<ErrorPracticeBean, BaseViewHolder> {

    public ErrorPracticeAdapter(int layoutResId, int sectionHeadResId, List<ErrorPracticeBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorPracticeBean item) {
        // Ordinary rows show only the practice name.
        helper.setText(R.id.tv_name, item.getName());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ErrorPracticeBean item) {
        // Header rows read the public header field rather than the name, so a header item needs
        // header set.
        helper.setText(R.id.tv_head, item.header);
    }
}
