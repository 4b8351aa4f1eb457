/*
 * Shows a two-level list of past exam papers. TYPE_COURSE rows are either group titles or
 * expandable courses, told apart by whether the course code is empty, and TYPE_PAPER rows list
 * papers. The adapter only registers the child-click targets fl_course, ll_add and fl_paper.
 * Expanding a course and opening a paper are handled by the owner's child-click listener.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TrueCourseBean;
import com.lanrevik.deporganization.bean.practice.TruePaperBean;
import com.lanrevik.deporganization.utils.UserStore;

import java.util.List;

public class PracticeTrueAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Entities report these constants from getItemType, and the library maps each one to its
     * layout.
     */
    public final static int TYPE_COURSE = 1;
    public final static int TYPE_PAPER = 2;

    public PracticeTrueAdapter(List data) {
        super(data);
        addItemType(TYPE_COURSE, R.layout.practice_true_rv_head);
        addItemType(TYPE_PAPER, R.layout.practice_true_rv_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        convertItem(helper, (MultiItemEntity) item);
    }


    protected void convertItem(BaseViewHolder helper, MultiItemEntity item) {
        // Only these two types are bound, so a row of any other type is left as it was inflated.
        switch (helper.getItemViewType()) {
            case TYPE_COURSE:
                bindCourse(helper, (TrueCourseBean.Course) item);
                break;

            case TYPE_PAPER:
                bindPaper(helper, (TruePaperBean) item);
                break;
        }
    }


    public void bindPaper(BaseViewHolder helper, TruePaperBean item) {
        // A paper with an empty name is a placeholder that shows only tv_empty. Here setGone(id,
        // true) makes a view visible.
        helper.setGone(R.id.tv_paper, !TextUtils.isEmpty(item.getName()));
        helper.setGone(R.id.circle_red, !TextUtils.isEmpty(item.getName()));
        helper.setGone(R.id.tv_empty, TextUtils.isEmpty(item.getName()));
        helper.setText(R.id.tv_paper, item.getName());

        // Taps on fl_paper go to the owner through the library's child-click listener.
        helper.addOnClickListener(R.id.fl_paper);
    }

    public void bindCourse(BaseViewHolder helper, TrueCourseBean.Course item) {
        final TextView courseName = helper.getView(R.id.tv_name);
        // 添加课程按钮
        final ViewStub vsAdd = helper.getView(R.id.vs_add);

        int resIcon = 0;
        // A non-empty code marks a real course row. For example, code "00015" with name "X"
        // displays as 【00015】X.
        if (!TextUtils.isEmpty(item.getCode())) {
            // 课程项
            vsAdd.setVisibility(View.GONE);
            courseName.setText("【" + item.getCode() + "】" + item.getName());
            // The arrow icon follows the course's expanded flag when the row is bound.
            resIcon = item.isExpanded() ? R.drawable.group_close : R.drawable.group_open;
            helper.addOnClickListener(R.id.fl_course);

        } else {
            // 分组标题
            courseName.setText(item.getName());
            // Group titles get course_icon_ybk only on an exact "已报考" match, and every other group
            // title gets course_icon_wbk.
            resIcon = item.getName().equals("已报考") ? R.drawable.course_icon_ybk : R.drawable.course_icon_wbk;
            // The button is hidden first so that a holder recycled from the "未报考" header does not
            // keep showing it.
            vsAdd.setVisibility(View.GONE);
            // “未报考”组，设置【添加】按钮
            boolean isAdd = item.getName().equals("未报考") && UserStore.getCurrentLayerType() == 2;

            if (isAdd) {
                // A ViewStub can only be inflated once, and afterwards it has no parent, so this
                // check stops recycled holders from inflating it a second time.
                if (vsAdd.getParent() != null) {
                    vsAdd.inflate();
                }
                vsAdd.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.ll_add);
            }
        }

        // The icon is drawn at the left of the name for both kinds of row.
        setIconDrawable(courseName, resIcon);
        // Both divider lines are shown for group titles and hidden for courses.
        helper.setGone(R.id.line_red, TextUtils.isEmpty(item.getCode()));
        helper.setGone(R.id.line_bgc, TextUtils.isEmpty(item.getCode()));
    }

    public void setIconDrawable(TextView textView, int icon) {
        Drawable drawableLeft = mContext.getResources().getDrawable(icon);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to the
        // intrinsic minimum size. Without them the icon would have empty bounds and not appear.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        textView.setCompoundDrawables(drawableLeft, null, null, null);
    }
}
