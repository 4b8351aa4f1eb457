/*
 * Shows courses grouped under section headers. BaseSectionQuickAdapter calls convertHead for
 * header entities and convert for the rest, and both cast to CourseSectionBean. A header shows a
 * status icon chosen from its group name. For the "未报考" group, when the current layer type is 2,
 * the header also shows an add button inflated lazily from a ViewStub.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.view.ViewStub;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.CourseSectionBean;
import com.lanrevik.deporganization.utils.UserStore;

import java.util.List;

public class CourseZkAdapter extends BaseSectionQuickAdapter {

    public CourseZkAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CourseSectionBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (CourseSectionBean) item);
    }

    protected void bindHeader(BaseViewHolder helper, CourseSectionBean item) {
        helper.setText(R.id.tv_section, item.getGroup());
        // The check uses endsWith, so any group name ending in "已报考" gets course_icon_ybk and
        // every other name gets course_icon_wbk.
        helper.setImageResource(R.id.iv_section, item.getGroup().endsWith("已报考") ? R.drawable.course_icon_ybk : R.drawable.course_icon_wbk);

        // This is an exact match on "未报考", and it also requires UserStore's current layer type to
        // be 2.
        boolean isAdd = item.getGroup().equals("未报考") && UserStore.getCurrentLayerType() == 2;
        if (isAdd) {
            // “未报考”组，显示【添加】按钮
            ViewStub addViewStub = helper.getView(R.id.vs_add);
            // A ViewStub can be inflated only once, and inflating it removes the stub from its
            // parent. A null parent therefore means a recycled holder has already inflated it, and
            // inflating again would throw.
            if (addViewStub.getParent() != null) {
                addViewStub.inflate();
            }
            helper.setGone(R.id.vs_add, true);
            // 添加课程
            helper.addOnClickListener(R.id.ll_add);

        } else {
            // Other headers hide the button explicitly, because this holder may have been recycled
            // from the add-group header.
            helper.setGone(R.id.vs_add, false);
        }
    }

    protected void bindItem(BaseViewHolder helper, CourseSectionBean item) {
        TextView statusView = helper.getView(R.id.tv_status);
        // Types 1, 2 and 3 select their badge, and any other type reuses the type 1 badge.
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

        helper.setText(R.id.tv_title, item.getName());
    }

    /**
     * Both the text and the background are set on every bind, so a recycled row cannot keep a
     * stale badge.
     */
    private void setStatusIcon(TextView button, int icon, int text) {
        button.setText(text);
        button.setBackground(mContext.getResources().getDrawable(icon));
    }
}
