/*
 * Shows the practice answer card as a focusable popup pinned to the bottom of a window. The
 * constructor inflates the grid and binds a PracticeCardAdapter over the caller's question list.
 * show sets the adapter's page and redraws the grid before showing it. A cell tap forwards its
 * position to the optional listener and then dismisses the card.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.practice.adapter.PracticeCardAdapter;

import java.util.List;

/**
 * The answer card: a grid with one numbered cell per loaded question, shown at the bottom of the
 * screen. A tap on a cell reports its position and closes the card.
 */
public class AnswerCardDialog extends PopupWindow {

    private PracticeCardAdapter adapter;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AnswerCardDialog(Context context, List<PracticeBean> practices) {
        super(LayoutInflater.from(context).inflate(R.layout.practice_card_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside close the card.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_card);
        // Six columns, so 20 questions fill three full rows and two cells of a fourth.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        adapter = new PracticeCardAdapter(R.layout.practice_card_rv_item, practices);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional; with none set, a tap only closes the card.
                if (listener != null) {
                    listener.onItemClick(position);
                }
                // Dismissed after the callback, so the listener runs while the card is still
                // showing.
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the card over the bottom of parent's window, numbered from the given page.
     */
    public void show(View parent, int page) {
        adapter.setPage(page);
        // The whole grid is redrawn so every cell picks up the new page before the popup appears.
        adapter.notifyDataSetChanged();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
