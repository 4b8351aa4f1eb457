/*
 * Renders a single-choice question as a row that holds a nested option list. Each bind rebuilds
 * the bean's options from its non-empty A–F texts and gives them to a new SingleOptionAdapter with
 * a vertical LinearLayoutManager. A tap is handled only while the bean has no selected answer. The
 * adapter then records the chosen letter, the outer adapter redraws this row, and the listener, if
 * one is set, gets the question id, correctness flag and selected answer.
 */
package com.lanrevik.deporganization.practice.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.adapter.SingleOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SinglePracticeBinder extends BasePracticeBinder {

    @Override
    public void bindViewHolder(@NonNull BasePracticeBinder.ViewHolder holder, @NonNull PracticeBean bean) {
        bindViewHolder((SinglePracticeBinder.ViewHolder) holder, bean);
    }

    @Override
    public BasePracticeBinder.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public SinglePracticeBinder.ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SinglePracticeBinder.ViewHolder(inflater.inflate(R.layout.practice_rv_single_item, parent, false));
    }

    public void bindViewHolder(@NonNull final SinglePracticeBinder.ViewHolder holder, @NonNull final PracticeBean bean) {
        // Options are rebuilt on every bind and replace any list already on the bean.
        bean.setOptions(buildOptions(bean));
        final SingleOptionAdapter optionAdapter = new SingleOptionAdapter(R.layout.practice_rv_option_item, bean.getOptions(), bean);
        holder.rvOption.setAdapter(optionAdapter);
        // context and getAdapter() come from the base binder, so the binder must be set up with
        // them before rows bind.
        holder.rvOption.setLayoutManager(new LinearLayoutManager(context));
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first choice counts; once answered, further clicks are ignored
                if (TextUtils.isEmpty(bean.getSelect_answer())) {
                    // position indexes the same list the adapter shows, so it maps to that
                    // option's letter; with only A, B and D filled, position 2 gives "D".
                    optionAdapter.selectAnswer(bean.getOptions().get(position).getName());
                    // Redraws the whole outer row at this holder's current position, not just the
                    // tapped option.
                    getAdapter().notifyItemChanged(getPosition(holder));
                    if (getListener() != null) {
                        // These values are read after selectAnswer, so they report the bean as
                        // selectAnswer left it.
                        getListener().onRecord(bean.getId(), bean.getIs_correct(), bean.getSelect_answer());
                    }
                }
            }
        });
    }

    /**
     * Keeps the fixed A–F order and skips any text that is null or empty. For example, A="x",
     * B="", C="y" gives [A:x, C:y]. If every text is empty, the list is empty and no option is
     * shown.
     */
    private List<PracticeBean.OptionBean> buildOptions(PracticeBean bean) {
        List<PracticeBean.OptionBean> options = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getA()))
            options.add(new PracticeBean.OptionBean("A", bean.getA()));
        if (!TextUtils.isEmpty(bean.getB()))
            options.add(new PracticeBean.OptionBean("B", bean.getB()));
        if (!TextUtils.isEmpty(bean.getC()))
            options.add(new PracticeBean.OptionBean("C", bean.getC()));
        if (!TextUtils.isEmpty(bean.getD()))
            options.add(new PracticeBean.OptionBean("D", bean.getD()));
        if (!TextUtils.isEmpty(bean.getE()))
            options.add(new PracticeBean.OptionBean("E", bean.getE()));
        if (!TextUtils.isEmpty(bean.getF()))
            options.add(new PracticeBean.OptionBean("F", bean.getF()));
        return options;
    }

    class ViewHolder extends BasePracticeBinder.ViewHolder {
        /**
         * Package-private so the generated binding can assign it.
         */
        @BindView(R.id.rv_option)
        RecyclerView rvOption;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
