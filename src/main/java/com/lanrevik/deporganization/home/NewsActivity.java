/*
 * Lists news items in a full-screen RecyclerView. initViews creates the list and NewsAdapter,
 * initData asks NewsPresenter to load, and showNews appends the result and refreshes the adapter.
 * showNews depends on initViews having run first, because newsList and adapter are created there.
 */
package com.lanrevik.deporganization.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.home.presenter.NewsPresenter;
import com.lanrevik.deporganization.home.adapter.NewsAdapter;
import com.lanrevik.deporganization.home.view.NewsView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(NewsPresenter.class)
public class NewsActivity extends BaseActivity<NewsView, NewsPresenter> implements NewsView {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    private List<NewsBean> newsList;
    private NewsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.news_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.news_label);
    }

    @Override
    public void initViews() {
        newsList = new ArrayList<>();
        // newsList is handed to the adapter here, and showNews later appends to this same field
        // before notifying.
        adapter = new NewsAdapter(R.layout.news_rv_item, newsList);
        adapter.bindToRecyclerView(rvNews);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        getPresenter().loadNews();
    }

    @Override
    public void showNews(List<NewsBean> newsBeans) {
        // Appends rather than replaces, so a repeated load adds its items after the earlier ones.
        newsList.addAll(newsBeans);
        adapter.notifyDataSetChanged();
    }
}
