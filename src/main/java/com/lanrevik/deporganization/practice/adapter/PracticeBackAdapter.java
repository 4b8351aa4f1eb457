/*
 * Shows a single-choice list of text entries and marks exactly one of them as chosen. Tapping a
 * row moves the choice there, and callers read the result through getSelectedPosition.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;

import java.util.List;

public class PracticeBackAdapter extends CommonAdapter {

    /**
     * This is the index of the chosen row. It starts at 0, so the first entry is chosen before any
     * tap.
     */
    private int selectedPosition = 0;

    public PracticeBackAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (String) item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindItem(final BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
        // The icon is chosen by comparing the stored index with this row's layout position.
        holder.setImageResource(R.id.iv_icon, selectedPosition == holder.getLayoutPosition() ? R.drawable.opinion_select : R.drawable.opinion_normal);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged redraws every row, so the row that was chosen before loses
                // its selected icon.
                setSelectedPosition(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
    }
}
