/*
 * Binds the HomeBean header. Its banner list feeds a BannerPagerAdapter in the view pager, a dot
 * indicator is attached, and a banner tap opens that banner's url in WebActivity. The three entry
 * buttons get their listener once, when the holder is created, and route by view id to the live,
 * course and real-paper screens. The holder remembers the banner list it last showed, so a bind
 * with that same list object does nothing.
 */
package com.lanrevik.deporganization.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevik.baselibrary.widget.CircleViewPagerIndicator;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.live.LiveActivity;
import com.lanrevik.deporganization.practice.CourseZkActivity;
import com.lanrevik.deporganization.practice.PracticeTrueActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Header of the home list: the banners and the entries to the live classes, the courses and the
 * real-paper training.
 */
public class HomeViewBinder extends ItemViewBinder<HomeBean, HomeViewBinder.ViewHolder> {

  /**
   * Every activity launched here goes through this context, not through the clicked view's
   * context.
   */
  private Context context;

  public HomeViewBinder(Context context) {
    this.context = context;
  }

  @NonNull @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.home_rv_head, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeBean item) {
    final List<HomeBean.BannerBean> banners = item.getSwiper();
    // The list rebinds after each section; the pager is rebuilt only when the banners change.
    if (holder.vpBanner.getAdapter() != null && holder.banners == banners) {
      return;
    }
    // Stored before the pager is built, so the next bind compares against this list. The test is
    // by reference: a new list object with equal banners still rebuilds the pager.
    holder.banners = banners;
    BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(context, banners);
    bannerAdapter.setBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
      @Override public void onBannerClick(View v, int position) {
        // position indexes the banners list captured for this adapter, so it always matches the
        // pages that adapter was built from.
        WebActivity.startWithUrl(context, banners.get(position).getUrl(), null);
      }
    });
    holder.vpBanner.setAdapter(bannerAdapter);
    holder.indicator.setViewPager(holder.vpBanner);
  }

  /**
   * A non-static inner class, so onClick can reach the binder's context.
   */
  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ViewPager vpBanner;
    CircleViewPagerIndicator indicator;
    /**
     * The last banner list bound; it is null until the first bind, when the pager has no adapter
     * either.
     */
    List<HomeBean.BannerBean> banners;

    ViewHolder(View view) {
      super(view);
      vpBanner = view.findViewById(R.id.vp_banner);
      indicator = view.findViewById(R.id.indicator);
      // The listeners depend only on the view id, not on the item, so they are set once per holder
      // rather than on every bind.
      view.findViewById(R.id.tv_live).setOnClickListener(this);
      view.findViewById(R.id.tv_course).setOnClickListener(this);
      view.findViewById(R.id.tv_true).setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      // Any other id falls through the switch and does nothing.
      switch (v.getId()) {
        case R.id.tv_live:
          context.startActivity(new Intent(context, LiveActivity.class));
          break;
        case R.id.tv_course:
          context.startActivity(new Intent(context, CourseZkActivity.class));
          break;
        case R.id.tv_true:
          context.startActivity(new Intent(context, PracticeTrueActivity.class));
          break;
      }
    }
  }
}
