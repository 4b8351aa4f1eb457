/*
 * Lists a chapter's practice sections in a RecyclerView, taking the chapter code from the
 * arguments set by newInstance. initListeners builds the adapter over an empty list, and initViews
 * asks the presenter to load. The presenter answers through showItems, which attaches each bean's
 * sections as sub-items before adding the beans. Tapping a section opens PracticeActivity for that
 * section.
 */
package com.lanrevik.deporganization.practice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.ChapterPracticeBean;
import com.lanrevik.deporganization.practice.adapter.ChapterPracticeAdapter;
import com.lanrevik.deporganization.practice.presenter.ChapterPracticePresenter;
import com.lanrevik.deporganization.practice.view.ChapterPracticeView;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ChapterPracticePresenter.class)
public class ChapterPracticeFragment extends BaseFragment<ChapterPracticeView, ChapterPracticePresenter> implements ChapterPracticeView {

    private static final String ARG_CODE = "code";

    @BindView(R.id.rv_practice)
    RecyclerView rvPractice;

    /**
     * This is the same list the adapter was built over, so adding to it and then calling
     * notifyDataSetChanged is how rows appear.
     */
    private List<MultiItemEntity> items;
    private String code;
    private ChapterPracticeAdapter adapter;

    public static ChapterPracticeFragment newInstance(String code) {
        ChapterPracticeFragment fragment = new ChapterPracticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_practice_fragment;
    }

    @Override
    public void initListeners() {
        // Needs the arguments that newInstance sets. If the fragment is created any other way,
        // getArguments returns null and this line throws.
        code = getArguments().getString(ARG_CODE);
        items = new ArrayList<>();
        adapter = new ChapterPracticeAdapter(items);
        adapter.bindToRecyclerView(rvPractice);
        rvPractice.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(new ChapterPracticeAdapter.SectionClickListener() {
            @Override
            public void onSectionClick(ChapterPracticeBean.SectionBean bean) {
                // Sends the section id as a string, plus the section's count and name. The values
                // 5, 101 and 1 are the same for every section.
                startActivity(PracticeActivity.createIntent(getActivity(), String.valueOf(bean.getSection_id()), 5, 101, bean.getSection_count(),
                        bean.getSection_name(), 1));
            }
        });
    }

    @Override
    public void initViews() {
        // The presenter reads the code back through getCode, so code must already be set by
        // initListeners.
        getPresenter().loadData();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void showItems(List<ChapterPracticeBean> data) {
        for (ChapterPracticeBean bean : data) {
            // Each bean's sections become its sub-items, so the adapter can show them as child
            // rows under that bean.
            bean.setSubItems(bean.getSection());
        }
        // Appends without clearing, so a second showItems call adds its rows after the existing
        // ones.
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

}
