/*
 * Binds news rows for a plain list: convert casts each item to NewsBean and hands it to the static
 * bindNews, which another list's binder also calls, so both lists draw the same row.
 */
package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

public class NewsAdapter extends CommonAdapter {

  public NewsAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, Object item) {
    // Every item must be a NewsBean; any other type fails the cast with a ClassCastException.
    bindNews(helper, (NewsBean) item);
  }

  /** One news row; the home list's HomeNewsBinder draws its rows with it too. */
  static void bindNews(BaseViewHolder helper, final NewsBean item) {
    ImageLoader.loadItemImage(helper.itemView.getContext(), item.getImg(), helper.getView(R.id.iv_image));
    helper.setText(R.id.tv_title, item.getTitle());
    helper.setText(R.id.tv_time, item.getTime());
    // 资讯详情
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The listener keeps the final item it was made with, so each new bind of a recycled row
        // replaces it with a listener for the new item.
        WebActivity.startWithUrl(v.getContext(), item.getUrl(), item.getTitle());
      }
    });
  }
}
