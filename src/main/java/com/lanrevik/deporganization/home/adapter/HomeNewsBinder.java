/*
 * Multi-type binder for a news item on the home list. It inflates the news row layout into a
 * BaseViewHolder and hands binding to NewsAdapter.bindNews, so home rows and news rows share one
 * layout and one bind routine and change together.
 */
package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.NewsBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A news row of the home list, drawn like a row of the news list; a tap opens the news page.
 */
public class HomeNewsBinder extends ItemViewBinder<NewsBean, BaseViewHolder> {

  @NonNull @Override
  protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new BaseViewHolder(inflater.inflate(R.layout.news_rv_item, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull NewsBean item) {
    // The binder keeps no state; everything shown on the row comes from this call.
    NewsAdapter.bindNews(holder, item);
  }
}
