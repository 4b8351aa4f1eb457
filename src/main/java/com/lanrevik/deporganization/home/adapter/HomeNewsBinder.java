package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A news row of the home list; a tap opens the news page.
 */
public class HomeNewsBinder extends ItemViewBinder<NewsBean, HomeNewsBinder.ViewHolder> {

  @NonNull @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.news_rv_item, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NewsBean item) {
    ImageLoader.loadItemImage(holder.itemView.getContext(), item.getImg(), holder.ivImage);
    holder.tvTitle.setText(item.getTitle());
    holder.tvTime.setText(item.getTime());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        WebActivity.startWithUrl(v.getContext(), item.getUrl(), item.getTitle());
      }
    });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivImage;
    TextView tvTitle;
    TextView tvTime;

    ViewHolder(View view) {
      super(view);
      ivImage = view.findViewById(R.id.iv_image);
      tvTitle = view.findViewById(R.id.tv_title);
      tvTime = view.findViewById(R.id.tv_time);
    }
  }
}
