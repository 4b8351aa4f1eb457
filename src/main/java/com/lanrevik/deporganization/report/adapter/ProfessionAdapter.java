/*
 * Shows profession beans as left-aligned names on a rounded white background, with no selected or
 * checked state.
 */
package com.lanrevik.deporganization.report.adapter;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;

import java.util.List;

public class ProfessionAdapter extends CommonAdapter {

    public ProfessionAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be SchoolProfessionBean, or the cast throws ClassCastException.
        convertProfession(helper, (SchoolProfessionBean) item);
    }

    protected void convertProfession(BaseViewHolder helper, SchoolProfessionBean item) {
        // Text, gravity and background are all reapplied on every bind, so each row looks the same
        // whatever it showed before.
        helper.setText(R.id.tv_name, item.getName());
        ((TextView) helper.getView(R.id.tv_name)).setGravity(Gravity.LEFT);
        helper.setBackgroundRes(R.id.tv_name, R.drawable.round_rect_5_white);
    }
}
