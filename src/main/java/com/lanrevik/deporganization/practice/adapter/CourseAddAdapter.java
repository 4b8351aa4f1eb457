/*
 * Binds course rows, each with an add or remove button and a badge for the course type. The
 * button's label and colour come from the joined flag, and its clicks are sent through the
 * library's child-click mechanism to the owner's listener.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.CourseBean;

import java.util.List;

public class CourseAddAdapter extends CommonAdapter {

    public CourseAddAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CourseBean) item);
    }

    protected void bindItem(BaseViewHolder helper, CourseBean item) {
        // A joined value of 0 offers the add label and the course_add colour. Any other value
        // shows the remove label and the course_remove colour.
        helper.setText(R.id.tv_add, item.getJoined() == 0 ? R.string.course_item_add : R.string.course_item_remove);
        helper.setBackgroundColor(R.id.tv_add, item.getJoined() == 0 ? mContext.getResources().getColor(R.color.course_add) :
                mContext.getResources().getColor(R.color.course_remove));
        helper.setText(R.id.tv_title, item.getName());

        TextView statusView = helper.getView(R.id.tv_status);
        // Types 1, 2 and 3 each pick their own badge, and an unknown type falls back to the type 1
        // badge.
        switch (item.getType()) {
            case 1:
                setStatusIcon(statusView, R.drawable.course_bi, R.string.course_bi);
                break;

            case 2:
                setStatusIcon(statusView, R.drawable.course_xuan, R.string.course_xuan);
                break;

            case 3:
                setStatusIcon(statusView, R.drawable.course_jia, R.string.course_jia);
                break;

            default:
                setStatusIcon(statusView, R.drawable.course_bi, R.string.course_bi);
                break;
        }

        // This registers tv_add as a child-click target, so the actual add or remove is done by
        // whoever handles the adapter's item child clicks.
        helper.addOnClickListener(R.id.tv_add);
    }

    /**
     * The badge is one TextView whose text and background are both replaced, so recycled rows
     * never keep an old badge.
     */
    private void setStatusIcon(TextView button, int icon, int text) {
        button.setText(text);
        button.setBackground(mContext.getResources().getDrawable(icon));
    }
}
