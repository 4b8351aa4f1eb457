/*
 * Binds SecretItemBean rows, each showing an icon and a title taken straight from the item.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.SecretItemBean;

import java.util.List;

public class SecretAdapter extends CommonAdapter {

    public SecretAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SecretItemBean) item);
    }

    protected void bindItem(BaseViewHolder helper, SecretItemBean item) {
        // The item's icon value is used directly as a drawable resource id.
        helper.setImageResource(R.id.iv_type, item.getIcon());
        helper.setText(R.id.tv_title, item.getName());
    }
}
