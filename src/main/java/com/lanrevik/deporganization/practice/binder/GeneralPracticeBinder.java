/*
 * Supplies the list row for the general practice type: createViewHolder inflates
 * practice_rv_general_item into a GeneralViewHolder, and the inherited bindViewHolder casts the
 * holder back and forwards to a typed overload whose body is empty, so the row shows only what its
 * layout holds.
 */
package com.lanrevik.deporganization.practice.binder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;

public class GeneralPracticeBinder extends BasePracticeBinder {

    @Override
    public void bindViewHolder(@NonNull BasePracticeBinder.ViewHolder holder, @NonNull PracticeBean bean) {
        // The cast holds only for holders made by this binder's createViewHolder; a holder from
        // another binder would throw ClassCastException here.
        bindViewHolder((GeneralPracticeBinder.GeneralViewHolder) holder, bean);
    }

    @Override
    public BasePracticeBinder.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public GeneralPracticeBinder.GeneralViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is passed only so the layout params resolve.
        return new GeneralPracticeBinder.GeneralViewHolder(inflater.inflate(R.layout.practice_rv_general_item, parent, false));
    }

    /**
     * Empty body: no field of the bean is written to the row.
     */
    public void bindViewHolder(@NonNull GeneralPracticeBinder.GeneralViewHolder holder, @NonNull PracticeBean bean) {

    }

    class GeneralViewHolder extends BasePracticeBinder.ViewHolder {
        public GeneralViewHolder(View view) {
            super(view);
        }
    }
}
