/*
 * Lists a chapter's TrueBean entries in a RecyclerView and opens PracticeTopicActivity for the
 * tapped entry. The chapter code arrives through the newInstance arguments. initListeners sets up
 * the adapter and click handler, initViews asks the presenter to load, and the presenter delivers
 * rows through showTrues.
 */
package com.lanrevik.deporganization.practice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TrueBean;
import com.lanrevik.deporganization.practice.adapter.TrueAdapter;
import com.lanrevik.deporganization.practice.presenter.ChapterTruePresenter;
import com.lanrevik.deporganization.practice.view.ChapterTrueView;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ChapterTruePresenter.class)
public class ChapterTrueFragment extends BaseFragment<ChapterTrueView, ChapterTruePresenter> implements ChapterTrueView {

    private static final String ARG_CODE = "code";

    @BindView(R.id.rv_true)
    RecyclerView rvTrue;

    /**
     * The adapter holds this exact instance, so showTrues changes the list in place rather than
     * replacing it.
     */
    private List<TrueBean> items;
    private String code;
    private TrueAdapter adapter;

    public static ChapterTrueFragment newInstance(String code) {
        ChapterTrueFragment fragment = new ChapterTrueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_true_fragment;
    }

    @Override
    public void initListeners() {
        code = getArguments().getString(ARG_CODE);
        items = new ArrayList<>();
        adapter = new TrueAdapter(R.layout.chapter_true_rv_item, items);
        adapter.bindToRecyclerView(rvTrue);
        rvTrue.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrueBean bean = items.get(position);
                // Passes the entry's own name as the title and its id as the code, not the chapter
                // code, together with the fixed values 2 and 1.
                startActivity(PracticeTopicActivity.createIntent(getActivity(), bean.getName(), String.valueOf(bean.getId()), 2, 1));
            }
        });
    }

    @Override
    public void initViews() {
        getPresenter().loadData();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void showTrues(List<TrueBean> data) {
        // Clearing first makes each delivery replace the list, so a reload shows each new row once
        // rather than appending duplicates.
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
