/*
 * Shows the options of one multiple-choice question and tracks the user's picks until the answer
 * is submitted. The constructor turns the question's stored correct answer and selected answer
 * into option positions using PracticeTypeUtils. While no answer is stored, toggleSelect edits the
 * picks, hasSelection tells the caller whether submitting makes sense, and submitAnswer writes the
 * answer string and a correctness flag back into the question. After that, binding switches from
 * selection styling to graded styling.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.PracticeTypeUtils;
import com.lanrevik.middlelibrary.utils.HtmlUtils;

import java.util.Collections;
import java.util.List;

public class MultiOptionAdapter extends CommonAdapter {

    /**
     * This is the question whose answer fields are read on every bind and written by submitAnswer.
     * It is held by reference, so the caller sees the changes.
     */
    private PracticeBean practice;

    /**
     * These are indexes into practice.getOptions(). Both lists are built once in the constructor,
     * and selectedPositions is edited in place afterwards.
     */
    private List<Integer> selectedPositions;             // 已选择
    private List<Integer> correctPositions;         // 正确答案

    public MultiOptionAdapter(int layoutResId, @Nullable List<PracticeBean.OptionBean> data, PracticeBean practice) {
        super(layoutResId, data);
        this.practice = practice;
        this.correctPositions = PracticeTypeUtils.getOptionPositions(practice.getOptions(), practice.getCorrectOption());
        this.selectedPositions = PracticeTypeUtils.getOptionPositions(practice.getOptions(), practice.getSelect_answer());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOption(helper, (PracticeBean.OptionBean) item);
    }

    protected void bindOption(BaseViewHolder helper, PracticeBean.OptionBean item) {

        // The layout position is used as the option index, so the adapter's data has to line up
        // with practice.getOptions() in the same order.
        int position = helper.getLayoutPosition();

        final TextView name = helper.getView(R.id.tv_name);
        final TextView content = helper.getView(R.id.tv_option);
        name.setText(item.getName());
        HtmlUtils.setHtml(mContext, item.getContent(), content);

        // 锁定点击事件
        if (TextUtils.isEmpty(practice.getSelect_answer())) {
            // Rows respond to taps only while no answer is stored for the question.
            helper.itemView.setClickable(true);
        } else {
            helper.itemView.setClickable(false);
        }

        // Graded view: a selected option that is correct gets the correct style, a selected option
        // that is wrong gets the error style, and every other option gets the none style. For
        // example, if the correct answers are A and C and the user chose A and B, then A is
        // correct, B is an error, and C and D are none.
        if (!TextUtils.isEmpty(practice.getSelect_answer())) {
            if (selectedPositions.contains(position) && correctPositions.contains(position)) {
                setCorrectStyle(name, content);

            } else if (selectedPositions.contains(position) && !correctPositions.contains(position)) {
                setErrorStyle(name, content);

            } else {
                setNoneStyle(name, content);

            }

        } else {
            // Before submission, picked rows are highlighted and all other rows use the normal
            // style.
            if (selectedPositions != null && selectedPositions.contains(position)) {
                setSelectStyle(name, content);

            } else {
                setNormalStyle(name, content);
            }
        }
    }

    public void toggleSelect(int position) {
        // Removal uses Integer.valueOf so that List.remove deletes the matching value rather than
        // the element at that index. For example, with [2] selected, toggling 2 removes the value
        // 2 instead of trying index 2.
        if (selectedPositions.contains(position)) {
            // 取消选中
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            // 未选中 -> 选中
            selectedPositions.add(position);
        }

        // Sorting keeps the positions ascending whatever the click order. For example, tapping C
        // and then A gives [0, 2], so the answer string built from them does not depend on that
        // order.
        Collections.sort(selectedPositions);
        // Only the tapped row is redrawn, because no other row's style depends on this change.
        notifyItemChanged(position);
    }

    /**
     * This returns false when nothing is picked. Callers can use it to avoid submitting an empty
     * answer.
     */
    public boolean hasSelection() {
        return !CollectionUtils.isEmpty(selectedPositions);
    }

    public void submitAnswer() {
        // The built string must equal the correct option exactly to be marked "1". Anything else,
        // including a partial pick such as A alone when the answer is A and C, is marked "2".
        String answers = PracticeTypeUtils.getOptionAnswer(practice.getOptions(), selectedPositions);
        practice.setSelect_answer(answers);
        practice.setIs_correct(answers.equals(practice.getCorrectOption()) ? "1" : "2");
    }

    private void setCorrectStyle(TextView name, TextView option) {
        name.setBackgroundResource(R.drawable.practice_multi_correct);
        name.setTextColor(mContext.getResources().getColor(R.color.white));
        option.setTextColor(mContext.getResources().getColor(R.color.practice_correct));
    }

    private void setErrorStyle(TextView name, TextView option) {
        name.setBackgroundResource(R.drawable.practice_multi_error);
        name.setTextColor(mContext.getResources().getColor(R.color.white));
        option.setTextColor(mContext.getResources().getColor(R.color.practice_error));
    }

    private void setSelectStyle(TextView name, TextView option) {
        name.setBackgroundResource(R.drawable.practice_multi_select);
        name.setTextColor(mContext.getResources().getColor(R.color.white));
        option.setTextColor(mContext.getResources().getColor(R.color.practice_select));
    }

    /**
     * This style marks options that are neither picked nor shown as an error after grading,
     * including correct options the user missed.
     */
    private void setNoneStyle(TextView name, TextView option) {
        name.setBackgroundResource(R.drawable.practice_multi_none);
        name.setTextColor(mContext.getResources().getColor(R.color.practice_none));
        option.setTextColor(mContext.getResources().getColor(R.color.practice_none));
    }

    private void setNormalStyle(TextView name, TextView option) {
        name.setBackgroundResource(R.drawable.practice_multi_normal);
        name.setTextColor(mContext.getResources().getColor(R.color.practice_normal));
        option.setTextColor(mContext.getResources().getColor(R.color.black));
    }

}
