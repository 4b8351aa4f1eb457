/*
 * Hosts a tabbed pager of introduction groups. initViews asks the presenter to load them, and
 * showIntroduces copies the result into groups and builds a pager with one tab per group. Each
 * tab's fragment gets that group's profession list, and the tab title is the group name. groups is
 * shared with the inner adapter, which reads it whenever the pager queries count, items or titles.
 */
package com.lanrevik.deporganization.introduce;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.IntroduceBean;
import com.lanrevik.deporganization.introduce.view.IntroduceView;
import com.lanrevik.deporganization.introduce.presenter.IntroducePresenter;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(IntroducePresenter.class)
public class IntroduceFragment extends BaseFragment<IntroduceView, IntroducePresenter>
    implements IntroduceView {

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.tablayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;

  private List<IntroduceBean> groups;
  private IntroducePagerAdapter pagerAdapter;

  @Override public void initListeners() {
    ToolbarHelper.init(getActivity(), mToolbar);
    // groups must exist before showIntroduces runs, because that method clears and refills it
    // rather than creating it.
    groups = new ArrayList<>();
  }

  @Override public void initViews() {
    getPresenter().loadIntroduces();
  }

  @Override public void showIntroduces(List<IntroduceBean> introduces) {
    groups.clear();
    groups.addAll(introduces);
    // With more than five groups the tabs scroll instead of squeezing into the bar; six groups
    // switch the mode, five keep the default.
    if (groups.size() > 5) {
      tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    // A fresh adapter is set on each call so the pager and the tabs pick up the new group count.
    pagerAdapter = new IntroducePagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override public int getLayoutId() {
    return R.layout.introduce_fragment;
  }

  private class IntroducePagerAdapter extends FragmentPagerAdapter {

    public IntroducePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      return IntroduceProfessionFragment.newInstance(groups.get(position).getList());
    }

    @Override public int getCount() {
      return groups.size();
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
      return groups.get(position).getGroup();
    }
  }
}
