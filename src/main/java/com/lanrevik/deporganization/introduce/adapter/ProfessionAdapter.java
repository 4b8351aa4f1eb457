/*
 * Fills each profession grid cell with its image and name, opens the profession's URL in
 * WebActivity on tap, and pads each cell according to its column.
 */
package com.lanrevik.deporganization.introduce.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.CommonAdapter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.IntroduceProfessionBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

public class ProfessionAdapter extends CommonAdapter {

  public ProfessionAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, Object item) {
    // The untyped base passes Object, so every item in the list must be an
    // IntroduceProfessionBean.
    convertProfession(helper, (IntroduceProfessionBean) item);
  }

  protected void convertProfession(BaseViewHolder helper, final IntroduceProfessionBean item) {
    ImageLoader.loadItemImage(mContext, item.getImg(), helper.getView(R.id.iv_image));
    helper.setText(R.id.tv_name, item.getName());
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        WebActivity.startWithUrl(mContext, item.getUrl(), item.getName());
      }
    });
    int padSize = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    // In the two-column grid, even positions sit on the left and get full outer padding with half
    // inner padding, while odd positions get the mirror image, so the two halves make one full
    // gap. With padSize 20 px the left cell gets 20,20,10,20 and the right cell 10,20,20,20,
    // leaving 20 px between the columns.
    if (helper.getLayoutPosition() % 2 == 0) {
      helper.itemView.setPadding(padSize, padSize, padSize / 2, padSize);
    } else {
      helper.itemView.setPadding(padSize / 2, padSize, padSize, padSize);
    }
  }
}
