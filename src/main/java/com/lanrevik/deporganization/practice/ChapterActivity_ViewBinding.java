/*
 * Binds ChapterActivity's tab layout, view pager and page indicator by id, and fills its
 * mTabTitles from the string-array resource using the source view's context. unbind nulls the
 * three views but leaves mTabTitles set, and throws on a second call.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.widget.ChapterViewPagerIndicator;

public class ChapterActivity_ViewBinding implements Unbinder {
  private ChapterActivity target;

  @UiThread
  public ChapterActivity_ViewBinding(ChapterActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterActivity_ViewBinding(ChapterActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mChapterViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.cvpi, "field 'mChapterViewPagerIndicator'", ChapterViewPagerIndicator.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The array is loaded once, at bind time. ChapterActivity reads this length for its tab setup,
    // its offscreen page limit and the adapter's page count.
    target.mTabTitles = res.getStringArray(R.array.chapter_tabs_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mChapterViewPagerIndicator = null;
  }
}
