/*
 * Binds school rows: convert casts each item to SchoolBean and passes it to the static bindSchool,
 * which the home list's binder reuses, so both lists show the image, name and address the same
 * way.
 */
package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

public class SchoolAdapter extends CommonAdapter {

  public SchoolAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, Object item) {
    // A list item that is not a SchoolBean fails here with a ClassCastException.
    bindSchool(helper, (SchoolBean) item);
  }

  /** One school row; the home list's HomeSchoolBinder draws its rows with it too. */
  static void bindSchool(BaseViewHolder helper, SchoolBean school) {
    ImageLoader.loadItemImage(helper.itemView.getContext(), school.getImg(), helper.getView(R.id.iv_image));
    helper.setText(R.id.tv_name, school.getName());
    helper.setText(R.id.tv_address, school.getAddress());
  }
}
