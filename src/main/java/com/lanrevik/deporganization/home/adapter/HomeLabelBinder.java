/*
 * Binds a HomeBean label to a label row; the type picks both the title text and the activity that
 * the more button opens. The holder caches its two text views, and each bind sets a new click
 * listener that replaces the previous one.
 */
package com.lanrevik.deporganization.home.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.HomeLabelBean;
import com.lanrevik.deporganization.home.NewsActivity;
import com.lanrevik.deporganization.home.SchoolActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Section label of the home list: type 1 schools, type 2 news, with "more" to the whole list.
 */
public class HomeLabelBinder extends ItemViewBinder<HomeLabelBean, HomeLabelBinder.ViewHolder> {

  @NonNull @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.home_rv_label, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeLabelBean item) {
    // Only type 1 counts as schools; type 2, or any other value, gets the news title and
    // NewsActivity. The variable is final so the listener can capture it.
    final boolean school = item.getType() == 1;
    holder.tvLabel.setText(school ? R.string.school_title : R.string.news_label);
    holder.tvMore.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Starts the activity from the clicked view's own context, so the binder holds no context.
        v.getContext().startActivity(new Intent(v.getContext(), school ? SchoolActivity.class : NewsActivity.class));
      }
    });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvLabel;
    TextView tvMore;

    ViewHolder(View view) {
      super(view);
      tvLabel = view.findViewById(R.id.tv_label);
      tvMore = view.findViewById(R.id.tv_more);
    }
  }
}
