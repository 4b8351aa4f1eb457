/*
 * Lists payment beans as rows that pair a subject name with its fee.
 */
package com.lanrevik.deporganization.report.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportPayBean;

import java.util.List;

public class PayAdapter extends CommonAdapter {
    public PayAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast requires ReportPayBean items; the bound list must hold nothing else, or
        // ClassCastException is thrown.
        convertPay(helper, (ReportPayBean) item);
    }

    protected void convertPay(BaseViewHolder helper, ReportPayBean item) {
        helper.setText(R.id.tv_subject, item.getName());
        helper.setText(R.id.tv_money, item.getFee());
    }
}
