package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A school row of the home list, drawn like a row of the school list.
 */
public class HomeSchoolBinder extends ItemViewBinder<SchoolBean, HomeSchoolBinder.ViewHolder> {

  @NonNull @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.school_rv_item, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchoolBean item) {
    ImageLoader.loadItemImage(holder.itemView.getContext(), item.getImg(), holder.ivImage);
    holder.tvName.setText(item.getName());
    holder.tvAddress.setText(item.getAddress());
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivImage;
    TextView tvName;
    TextView tvAddress;

    ViewHolder(View view) {
      super(view);
      ivImage = view.findViewById(R.id.iv_image);
      tvName = view.findViewById(R.id.tv_name);
      tvAddress = view.findViewById(R.id.tv_address);
    }
  }
}
