/*
 * Builds the answer-card grid of question numbers, each coloured by whether the question is
 * unanswered, right or wrong. Numbering is offset by the page given through setPage, so the
 * numbers continue across pages.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.baselibrary.utils.ScreenUtils;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.PracticeTypeUtils;

import java.util.List;

public class PracticeCardAdapter extends CommonAdapter {

    /**
     * This is the page the cards belong to, with 30 questions per page in the numbering. A value
     * of 0 is treated the same as page 1.
     */
    private int page;

    public PracticeCardAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (PracticeBean) item);
    }

    public void setPage(int page) {
        this.page = page;
    }

    protected void bindItem(BaseViewHolder helper, PracticeBean item) {

        final TextView number = helper.getView(R.id.tv_number);
        // For example, page 3 at position 4 shows (3 - 1) * 30 + 4 + 1 = 65. On page 0 or page 1,
        // position 4 shows 5.
        number.setText(String.valueOf((page == 0 ? 0 : (page - 1) * 30) + helper.getLayoutPosition() + 1));

        // 设置item 尺寸
        helper.itemView.getLayoutParams().height = ScreenUtils.getScreenWidth(mContext) / 6;
        // Assigning the params again makes the new height take effect. Each cell is one sixth of
        // the screen width tall.
        helper.itemView.setLayoutParams(helper.itemView.getLayoutParams());

        // Only choice-type questions are graded. An empty selected answer means unanswered, an
        // is_correct of "1" means right, and anything else is shown as an error.
        if (PracticeTypeUtils.isChoiceType(item.getType())) {
            if (TextUtils.isEmpty(item.getSelect_answer())) {
                // 未作答
                setNoneStyle(number);

            } else if (item.getIs_correct().equals("1")) {
                // 正确
                setCorrectStyle(number);
            } else {
                // 错误
                setErrorStyle(number);
            }
        } else {
            // 其他题型统一显示正确样式
            setCorrectStyle(number);
        }
    }


    private void setCorrectStyle(TextView number) {
        number.setBackgroundResource(R.drawable.practice_single_correct);
        number.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void setErrorStyle(TextView number) {
        number.setBackgroundResource(R.drawable.practice_single_error);
        number.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void setNoneStyle(TextView number) {
        number.setBackgroundResource(R.drawable.practice_single_none);
        number.setTextColor(mContext.getResources().getColor(R.color.practice_none));
    }
}
