/*
 * Base binder for one question page in a MultiType list. onCreateViewHolder keeps the parent's
 * context and delegates creation to the subclass. onBindViewHolder fills the shared question and
 * answer views and then calls the subclass's bindViewHolder. Subclasses report answers through
 * getListener, which stays null until setOnRecordListener is called.
 */
package com.lanrevik.deporganization.practice.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.PracticeTypeUtils;
import com.lanrevik.middlelibrary.utils.HtmlUtils;

/**
 * One question page of the practice pager: the question itself here, its answering part in the
 * subclasses. Answers go to the record listener.
 */
public abstract class BasePracticeBinder extends ItemViewBinder<PracticeBean, BasePracticeBinder.ViewHolder> {

    protected Context context;
    private OnRecordListener listener;

    public interface OnRecordListener {
        /**
         * @param isCorrect "1" right, "2" wrong
         */
        void onRecord(int id, String isCorrect, String answer);
    }

    public abstract ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void bindViewHolder(@NonNull ViewHolder holder, @NonNull PracticeBean bean);

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The context is kept for onBindViewHolder, so a page must be created before any bind uses
        // it.
        context = parent.getContext();
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PracticeBean bean) {
        HtmlUtils.setHtml(context, bean.getTitle(), holder.tvQuestion);
        // The answer shows once a choice is answered, and always for the other types.
        boolean showAnswer = !PracticeTypeUtils.isChoiceType(bean.getType())
                || !TextUtils.isEmpty(bean.getSelect_answer());
        // A single-choice question with no pick hides the answer; after a pick, or for type 4, the
        // answer is visible.
        holder.tvAnswer.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
        // The text is set even while hidden, so it is ready when a later bind shows it.
        holder.tvAnswer.setText(context.getString(R.string.practice_answer, bean.getCorrectOption()));
        // Runs last, so a subclass may adjust the shared views after the base has set them.
        bindViewHolder(holder, bean);
    }

    public OnRecordListener getListener() {
        return listener;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Holds only the two shared views; every subclass layout must contain both ids, or binding
     * throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;

        public ViewHolder(View view) {
            super(view);
            // Finds the binding of the holder's own class, or of the nearest class that has one.
            ButterKnife.bind(this, view);
        }
    }
}
