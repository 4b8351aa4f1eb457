/*
 * Image-picking grid backed by a list of file paths, plus one add cell while there is room.
 * getItemCount counts that extra cell, onBindViewHolder binds it with a null item, and convert
 * tells the two kinds apart by the null. Clicks go out as child clicks: iv_image on the add cell,
 * iv_delete on a picked image. removeImage drops a path by its position.
 */
package com.lanrevik.deporganization.user.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

/**
 * The picked images, each with its delete icon, then, while fewer than MAX_COUNT are picked, one
 * cell whose image opens the picker.
 */
public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final int MAX_COUNT = 4;

    public SelectImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // For example, 2 paths give 3 cells, the third being the add cell, while 4 paths give
        // exactly 4 cells and no add cell.
        return mData.size() < MAX_COUNT ? mData.size() + 1 : mData.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Past the picked images comes the add cell, bound with no image.
        convert(holder, position < mData.size() ? mData.get(position) : null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null) {
            helper.setImageResource(R.id.iv_image, R.drawable.select_image_add);
            helper.setGone(R.id.iv_delete, false);
            helper.addOnClickListener(R.id.iv_image);
        } else {
            ImageLoader.loadFile(mContext, item, helper.getView(R.id.iv_image));
            helper.setGone(R.id.iv_delete, true);
            // A recycled add cell must not open the picker from a picked image.
            helper.getView(R.id.iv_image).setOnClickListener(null);
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

    public void removeImage(int position) {
        mData.remove(position);
        // A full rebind also brings the add cell back when the count falls from 4 to 3.
        notifyDataSetChanged();
    }
}
