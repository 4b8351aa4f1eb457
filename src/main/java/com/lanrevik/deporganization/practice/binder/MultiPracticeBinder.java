/*
 * Renders one multiple-choice question in the practice list. bindViewHolder rebuilds the options
 * from the bean's letter fields and hands them to a MultiOptionAdapter, which tracks the toggled
 * picks, then wires the confirm button. The bean's select_answer acts as the lock: while it is
 * empty, taps toggle options and the button shows. After submitAnswer, the row is redrawn through
 * the outer adapter and the record goes to the listener, so a rebound row no longer toggles and
 * hides its button.
 */
package com.lanrevik.deporganization.practice.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.adapter.MultiOptionAdapter;
import com.lanrevik.middlelibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple-choice item: taps toggle options, the confirm button answers with the picked set.
 */
public class MultiPracticeBinder extends BasePracticeBinder {

    @Override
    public BasePracticeBinder.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MultiPracticeBinder.ViewHolder(inflater.inflate(R.layout.practice_rv_multi_item, parent, false));
    }

    @Override
    public void bindViewHolder(@NonNull BasePracticeBinder.ViewHolder baseHolder, @NonNull final PracticeBean bean) {
        final MultiPracticeBinder.ViewHolder holder = (MultiPracticeBinder.ViewHolder) baseHolder;
        // Rebuilt on every bind, so the options always follow the current letter fields; the list
        // is stored on the bean and the adapter below is given that same list.
        bean.setOptions(buildOptions(bean));
        final MultiOptionAdapter optionAdapter = new MultiOptionAdapter(R.layout.practice_rv_option_item, bean.getOptions(), bean);
        holder.rvOption.setAdapter(optionAdapter);
        holder.rvOption.setLayoutManager(new LinearLayoutManager(context));
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggling only while no answer is stored keeps a submitted question fixed even
                // though the listener stays attached.
                if (TextUtils.isEmpty(bean.getSelect_answer())) {
                    optionAdapter.toggleSelect(position);
                }
            }
        });
        // Hidden once an answer is stored, so a rebound answered row offers no second submit.
        holder.tvSubmit.setVisibility(TextUtils.isEmpty(bean.getSelect_answer()) ? View.VISIBLE : View.GONE);
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without effect if an answer is already stored, even if the button is
                // still on screen.
                if (!TextUtils.isEmpty(bean.getSelect_answer())) return;
                if (!optionAdapter.hasSelection()) {
                    ToastUtils.show(R.string.practice_multi_empty);
                    return;
                }
                // Order matters: the row redraw and the listener record both read the bean only
                // after submitAnswer has run.
                optionAdapter.submitAnswer();
                // Rebinding this row re-evaluates the button visibility and the tap guards from
                // the bean.
                getAdapter().notifyItemChanged(getPosition(holder));
                if (getListener() != null) {
                    getListener().onRecord(bean.getId(), bean.getIs_correct(), bean.getSelect_answer());
                }
            }
        });
    }

    /**
     * Options A to F from the non-empty letter fields.
     */
    private List<PracticeBean.OptionBean> buildOptions(PracticeBean bean) {
        // Fixed order A to F; index i becomes the letter 'A' + i, so letters stay tied to their
        // fields. Example: A="x", B="", C="y" gives options A and C, not A and B.
        String[] contents = {bean.getA(), bean.getB(), bean.getC(), bean.getD(), bean.getE(), bean.getF()};
        List<PracticeBean.OptionBean> options = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            if (!TextUtils.isEmpty(contents[i])) {
                options.add(new PracticeBean.OptionBean(String.valueOf((char) ('A' + i)), contents[i]));
            }
        }
        return options;
    }

    /**
     * Holds the option list and confirm button from practice_rv_multi_item.
     */
    class ViewHolder extends BasePracticeBinder.ViewHolder {
        RecyclerView rvOption;
        TextView tvSubmit;

        public ViewHolder(View view) {
            super(view);
            rvOption = view.findViewById(R.id.rv_option);
            tvSubmit = view.findViewById(R.id.tv_submit);
        }
    }
}
