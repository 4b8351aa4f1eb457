/*
 * Renders the options of one single-choice question and records the pick on that question's
 * PracticeBean, which it shares with the caller. selectAnswer stores the answer and the grade and
 * then redraws every row. bindOption styles each row from the stored pick, so the whole look comes
 * from the bean and stays the same when rows are bound again.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.middlelibrary.utils.HtmlUtils;

import java.util.List;

/**
 * Options of one single-choice question. One pick answers it; then the pick is coloured right or
 * wrong and the correct option is shown.
 */
public class SingleOptionAdapter extends CommonAdapter {

    private PracticeBean practice;

    public SingleOptionAdapter(int layoutResId, @Nullable List<PracticeBean.OptionBean> data, PracticeBean practice) {
        super(layoutResId, data);
        this.practice = practice;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOption(helper, (PracticeBean.OptionBean) item);
    }

    protected void bindOption(BaseViewHolder helper, PracticeBean.OptionBean item) {
        final TextView name = helper.getView(R.id.tv_name);
        final TextView content = helper.getView(R.id.tv_option);
        name.setText(item.getName());
        HtmlUtils.setHtml(mContext, item.getContent(), content);

        // No pick shows every row neutral. Once a pick exists, the correct option is tested before
        // the pick, so a right pick shows as correct: with correct B and pick C, B is correct, C
        // shows the error style, and A and D are greyed out.
        String selected = practice.getSelect_answer();
        if (TextUtils.isEmpty(selected)) {
            setStyle(name, content, R.drawable.practice_single_none, R.color.practice_normal, R.color.black);
        } else if (item.getName().equals(practice.getCorrectOption())) {
            setStyle(name, content, R.drawable.practice_single_correct, R.color.white, R.color.practice_correct);
        } else if (item.getName().equals(selected)) {
            setStyle(name, content, R.drawable.practice_single_error, R.color.white, R.color.practice_error);
        } else {
            setStyle(name, content, R.drawable.practice_single_none, R.color.practice_none, R.color.practice_none);
        }
    }

    /**
     * Records the picked option on the question and grades it: is_correct "1" right, "2" wrong.
     */
    public void selectAnswer(String answer) {
        practice.setSelect_answer(answer);
        // The answer must not be null. Grading compares the whole string, so "C" against correct
        // "B" stores "2".
        practice.setIs_correct(answer.equals(practice.getCorrectOption()) ? "1" : "2");
        // All rows redraw, since the correct option and the greyed ones change style too, not just
        // the picked row.
        notifyDataSetChanged();
    }

    private void setStyle(TextView name, TextView option, int background, int nameColor, int optionColor) {
        name.setBackgroundResource(background);
        name.setTextColor(mContext.getResources().getColor(nameColor));
        option.setTextColor(mContext.getResources().getColor(optionColor));
    }
}
