/*
 * Pages through home-screen banners by inflating one image view per banner up front and handing
 * those same views to the ViewPager as it asks for pages. instantiateItem attaches the cached view
 * and wires its click to an optional listener, and destroyItem detaches that view again.
 * isViewFromObject compares by identity because the page object returned is the view itself.
 */
package com.lanrevik.deporganization.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

  private Context context;
  private List<HomeBean.BannerBean> banners;
  private List<View> bannerViews;
  private OnBannerClickListener bannerClickListener;

  public BannerPagerAdapter(Context context, List<HomeBean.BannerBean> banners) {
    this.context = context;
    // A null or empty list becomes an empty list, so getCount returns 0 and no views are built.
    this.banners = CollectionUtils.isEmpty(banners) ? new ArrayList<HomeBean.BannerBean>() : banners;
    this.bannerViews = new ArrayList<>();
    for (HomeBean.BannerBean banner :
            this.banners) {
      // Views are built once here, in list order, so index i of bannerViews always holds the view
      // for banner i and both lists keep the same size.
      bannerViews.add(createItemView(banner.getImg_url()));
    }
  }

  private View createItemView(String url) {
    View view = LayoutInflater.from(context).inflate(R.layout.home_vp_item, null);
    ImageLoader.loadImage(context, url, view.findViewById(R.id.iv));
    return view;
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, final int position) {
    View view = bannerViews.get(position);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is looked up at click time, so setBannerClickListener may be called after
        // pages are already shown.
        if (bannerClickListener != null)
          bannerClickListener.onBannerClick(v, position);
      }
    });
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView(bannerViews.get(position));
  }

  public void setBannerClickListener(OnBannerClickListener bannerClickListener) {
    this.bannerClickListener = bannerClickListener;
  }

  public interface OnBannerClickListener {
    void onBannerClick(View v, int position);
  }
}
