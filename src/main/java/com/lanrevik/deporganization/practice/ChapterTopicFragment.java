/*
 * Lists a chapter's topic types and opens the matching screen when a row is tapped. newInstance
 * stores code, type and title as arguments. initListeners reads them, then builds a TopicAdapter
 * over an empty list with row dividers and a click handler. initViews asks the presenter to load;
 * the presenter reads getCode and getType and returns rows through showTopics. The click handler
 * picks the destination activity from the tapped row's topic type.
 */
package com.lanrevik.deporganization.practice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TopicBean;
import com.lanrevik.deporganization.practice.adapter.TopicAdapter;
import com.lanrevik.deporganization.practice.presenter.ChapterTopicPresenter;
import com.lanrevik.deporganization.practice.view.ChapterTopicView;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ChapterTopicPresenter.class)
public class ChapterTopicFragment extends BaseFragment<ChapterTopicView, ChapterTopicPresenter> implements ChapterTopicView {

    private static final String ARG_CODE = "code";
    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";

    @BindView(R.id.rv_topictype)
    RecyclerView rvTopicType;

    /**
     * This is the same list the adapter was built with, so items.get(position) in the click
     * handler returns exactly the row that was tapped.
     */
    private List<TopicBean> items;
    private String code;
    private int type;
    private String title;
    private TopicAdapter adapter;

    public static ChapterTopicFragment newInstance(String code, int type, String title) {
        ChapterTopicFragment fragment = new ChapterTopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_topic_fragment;
    }

    public int getPageOffset() {
        return 0;
    }

    @Override
    public void initListeners() {
        code = getArguments().getString(ARG_CODE);
        type = getArguments().getInt(ARG_TYPE);
        title = getArguments().getString(ARG_TITLE);
        items = new ArrayList<>();
        adapter = new TopicAdapter(R.layout.chapter_topictype_rv_item, items);
        adapter.bindToRecyclerView(rvTopicType);
        rvTopicType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider between the vertical rows.
        rvTopicType.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicBean bean = items.get(position);
                Intent intent;
                // Topic type 102 opens PracticeTopicActivity with the fixed values 4 and 1, and
                // 103 opens PracticeSecretActivity with only title and code. Any other type opens
                // PracticeActivity with this fragment's type and the row's topic type and count.
                // For example, a row with topic type 101 and count 20, in a fragment created with
                // type 1, gives PracticeActivity(code, 1, 101, 20, title, 1).
                if (bean.getTopic_type() == 102) {
                    intent = PracticeTopicActivity.createIntent(getActivity(), title, code, 4, 1);
                } else if (bean.getTopic_type() == 103) {
                    intent = PracticeSecretActivity.createIntent(getActivity(), title, code);
                } else {
                    intent = PracticeActivity.createIntent(getActivity(), code, type, bean.getTopic_type(), bean.getCount(), title, 1);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        getPresenter().loadTopics();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void showTopics(List<TopicBean> data) {
        // Appends without clearing, so repeated loads add their rows after the existing ones.
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
