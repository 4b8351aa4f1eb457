/*
 * Shows the live-course screen as a title bar over two tabs, one LiveFragment built for live
 * courses and one for playbacks. The tab titles come from the live_tab_titles string array.
 */
package com.lanrevik.deporganization.live;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(LivePresenter.class)
public class LiveActivity extends BaseActivity {

  @BindView(R.id.tabLayout) TabLayout mTabLayout;
  @BindView(R.id.viewPager) ViewPager mViewPager;
  @BindArray(R.array.live_tab_titles) String[] mTitlesRes;

  private LivePagerAdapter pagerAdapter;

  @Override public void initListeners() {
    showTitleBar(R.string.home_live_course);
  }

  @Override public void initViews() {
    // The adapter reads mTitlesRes for its count and titles, so the array has to be bound before
    // the pager is set.
    pagerAdapter = new LivePagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(pagerAdapter);
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @Override public int getLayoutId() {
    return R.layout.live_activity;
  }

  @Override public void initData() {
  }

  private class LivePagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are created along with the adapter, in tab order: live at position 0 and
     * playback at position 1.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private LiveFragment liveFragment = LiveFragment.newInstance(LiveFragment.TYPE_LIVE);
    private LiveFragment replayFragment = LiveFragment.newInstance(LiveFragment.TYPE_PLAYBACK);

    public LivePagerAdapter(FragmentManager fm) {
      super(fm);
      fragments.add(liveFragment);
      fragments.add(replayFragment);
    }

    @Override public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override public int getCount() {
      // The count comes from the title array, while getItem indexes the two-item fragment list, so
      // the array must not hold more than two entries; a third title would make getItem(2) throw.
      return mTitlesRes.length;
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
      return mTitlesRes[position];
    }
  }
}
