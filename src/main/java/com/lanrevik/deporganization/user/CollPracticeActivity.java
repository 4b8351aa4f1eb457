/*
 * Lists the user's collected practice sets and opens a tapped one in PracticeActivity. The
 * presenter loads the data from initData and hands it back through showPractices. showPractices
 * fills the list that initViews built the adapter on.
 */
package com.lanrevik.deporganization.user;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.CollPracticeBean;
import com.lanrevik.deporganization.practice.PracticeActivity;
import com.lanrevik.deporganization.user.adapter.CollPracticeAdapter;
import com.lanrevik.deporganization.user.presenter.CollPracticePresenter;
import com.lanrevik.deporganization.user.view.CollPracticeView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = CollPracticePresenter.class)
public class CollPracticeActivity extends BaseActivity<CollPracticeView, CollPracticePresenter> implements CollPracticeView {
    @BindView(R.id.rv_coll)
    RecyclerView rvColl;

    private CollPracticeAdapter adapter;
    /**
     * The adapter is built on this same list, so changes to it appear once notifyDataSetChanged
     * runs.
     */
    private List<CollPracticeBean> beans;
    @Override
    public int getLayoutId() {
        return R.layout.coll_practice_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(getString(R.string.user_coll));
    }

    @Override
    public void initData() {
        getPresenter().loadData();
    }

    @Override
    public void initViews() {
        beans = new ArrayList<>();
        adapter = new CollPracticeAdapter(R.layout.coll_practice_rv_item, beans);
        adapter.bindToRecyclerView(rvColl);
        rvColl.setLayoutManager(new LinearLayoutManager(this));
        rvColl.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes straight into beans, since that list holds the
                // adapter's rows.
                CollPracticeBean bean = beans.get(position);
                // Code, main type, count and name come from the tapped bean, and the other
                // arguments are fixed. The IS_COLL extra is added as true.
                startActivity(PracticeActivity.createIntent(CollPracticeActivity.this, bean.getCode(), bean.getMainType(), 0, bean.getCount(), bean.getName(), 1).putExtra(PracticeActivity.IS_COLL, true));
            }
        });
    }

    @Override
    public void showPractices(List<CollPracticeBean> list) {
        // Appends to whatever is already listed rather than replacing it, then redraws.
        beans.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
