/*
 * Chapter screen with one tab per entry of the chapter_tabs_title array, each tab drawn with a
 * custom icon-and-text view. It reads title and code from the intent made by createIntent and ties
 * a TabLayout and an indicator to a ViewPager. A FragmentPagerAdapter serves four fragments, each
 * given the chapter code. The tab icons, the fragment list and the adapter's page count all depend
 * on mTabTitles having a matching length of four.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.base.BaseFragment;
import com.lanrevik.middlelibrary.widget.ChapterViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class ChapterActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CODE = "code";

    @BindArray(R.array.chapter_tabs_title)
    String[] mTabTitles;
    /**
     * Indexed alongside mTabTitles in the setupTab loop, so the title array may have at most four
     * entries.
     */
    private int[] tabIcons = new int[]{R.drawable.chapter_icon_topic, R.drawable.chapter_icon_practice,
            R.drawable.chapter_icon_video, R.drawable.chapter_icon_true};
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.cvpi)
    ChapterViewPagerIndicator mChapterViewPagerIndicator;

    /**
     * Filled at the end of initViews and read by ChapterPagerAdapter.getItem. Its order decides
     * which fragment appears under which tab.
     */
    private List<BaseFragment> fragments;
    private String title;
    private String code;

    /**
     * Both extras are read back with getStringExtra, which yields null for any extra the caller
     * left out.
     */
    public static Intent createIntent(Context context, String title, String code) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_activity;
    }

    @Override
    public void initListeners() {
        // title is stored here and passed to the topic fragment in initViews, so that fragment
        // receives the intent title only if this method runs first.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        showTitleBar(title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        code = getIntent().getStringExtra(EXTRA_CODE);
        mViewPager.setAdapter(new ChapterPagerAdapter(getSupportFragmentManager()));
        // A limit of length - 1 keeps every page attached. With four titles the limit is 3, so all
        // three off-screen pages keep their views while the user swipes.
        mViewPager.setOffscreenPageLimit(mTabTitles.length - 1);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) returns a tab for
        // every index below the page count.
        for (int i = 0; i < mTabTitles.length; i++) {
            setupTab(mTabLayout.getTabAt(i), mTabTitles[i], tabIcons[i]);
        }
        mChapterViewPagerIndicator.setViewPager(mViewPager);

        fragments = new ArrayList<>();
        // The topic fragment gets type 1 and the activity title; the other three fragments take
        // only the code.
        fragments.add(ChapterTopicFragment.newInstance(code, 1, title));
        fragments.add(ChapterPracticeFragment.newInstance(code));
        fragments.add(ChapterVideoFragment.newInstance(code));
        fragments.add(ChapterTrueFragment.newInstance(code));
    }

    private class ChapterPagerAdapter extends FragmentPagerAdapter {

        public ChapterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title array, not from the fragments list, so both must
            // have the same length for getItem to stay in range.
            return mTabTitles.length;
        }
    }

    private void setupTab(TabLayout.Tab tab, String name, int icon) {
        // Inflated with a null parent, so the root's layout parameters take effect only once the
        // tab attaches the view.
        View view = LayoutInflater.from(this).inflate(R.layout.chapter_tab_item, null);
        ((ImageView) view.findViewById(R.id.iv_tab)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.tv_tab)).setText(name);
        tab.setCustomView(view);
    }

}
