/*
 * Draws each level bean as a name cell whose colours show whether the bean is checked.
 */
package com.lanrevik.deporganization.report.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportLevelBean;

import java.util.List;

public class LevelAdapter extends CommonAdapter {
    public LevelAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the list is a ReportLevelBean; any other type throws
        // ClassCastException here.
        convertLevel(helper, (ReportLevelBean) item);
    }

    protected void convertLevel(BaseViewHolder helper, ReportLevelBean item){
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the background and the text colour, so a reused row switches cleanly.
        // Checked is theme text on white; unchecked is black text on the bgc colour.
        if (item.isCheck()){
            helper.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.theme));
        } else{
            helper.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor(R.color.bgc));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
        }
    }
}
