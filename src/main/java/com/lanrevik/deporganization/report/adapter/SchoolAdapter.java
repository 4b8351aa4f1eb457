/*
 * Shows school beans as a single-choice list: the row at the stored position is drawn as selected
 * and every other row as plain.
 */
package com.lanrevik.deporganization.report.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;

import java.util.List;

public class SchoolAdapter extends CommonAdapter {
    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, so both the old and the new selected row pick up their colours.
        notifyDataSetChanged();
    }

    public SchoolAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSchool(helper, (SchoolProfessionBean) item);
    }

    protected void convertSchool(BaseViewHolder helper, SchoolProfessionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Compares against the holder's layout position. For example, after setSelectedPosition(2)
        // row 2 gets theme text on white, and every other row gets black text on bgc.
        if (helper.getLayoutPosition() == selectedPosition){
            helper.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.theme));
        } else{
            helper.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor(R.color.bgc));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
        }
    }
}
