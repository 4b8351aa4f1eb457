/*
 * Binds a sectioned list of layer beans for a picker: header rows show the bean's header text with
 * a fixed suffix, and item rows show the name in colours chosen by the bean's check flag.
 */
package com.lanrevik.deporganization.report.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportLayerBean;

import java.util.List;

public class LayerAdapter extends BaseSectionQuickAdapter<ReportLayerBean, BaseViewHolder> {
    public LayerAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportLayerBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setGravity(Gravity.LEFT);
        // Checked rows get theme-coloured text on the black4 background and unchecked rows get
        // black text on white. Both colours are set on every bind, so a reused row never keeps its
        // previous state.
        helper.setText(R.id.tv_name, item.getName());
        helper.setTextColor(R.id.tv_name, item.isCheck() ? mContext.getResources().getColor(R.color.theme) : mContext.getResources().getColor(R.color.black));
        helper.setBackgroundColor(R.id.tv_name, item.isCheck() ? mContext.getResources().getColor(R.color.black4) : mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportLayerBean item) {
        ((TextView)helper.getView(R.id.tv_head)).setGravity(Gravity.LEFT);
        helper.setText(R.id.tv_head, item.header + "层次（必选）");
    }
}
