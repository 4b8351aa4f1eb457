/*
 * Checks the guide tab. Each profession group from the server becomes a tab with a grid page, a
 * group with no professions shows its empty state, and a failed request shows the no-network
 * status.
 */
package com.lanrevik.deporganization.introduce;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;

import org.junit.Test;

public class IntroduceTest extends AppTestCase {

    @Test
    public void groupsAreTabsOfProfessionGrids() {
        Fragment guide = tab(openTab(R.id.rb_introduce), IntroduceFragment.class);
        TabLayout tabs = guide.getView().findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("教育类", tabs.getTabAt(1).getText().toString());

        // Page 0 exists once the tab is open. Its rows open the profession's web page.
        RecyclerView grid = page(guide.getChildFragmentManager(), 0).findViewById(R.id.rv_profession);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("人力资源管理", text(row(grid, 2), R.id.tv_name));
        assertEquals("https://www.school.example/major/gsgl.html", opens(row(grid, 1), WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));

        // a group without professions shows the empty state
        ((ViewPager) guide.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        assertEquals(View.GONE, page(guide.getChildFragmentManager(), 2).findViewById(R.id.rv_profession).getVisibility());
    }

    @Test
    public void failedCallShowsTheNoNetworkState() {
        // The server is stopped before the tab opens, so the group request fails to connect.
        server.stop();
        Fragment guide = tab(openTab(R.id.rb_introduce), IntroduceFragment.class);
        assertEquals(guide.getString(R.string.multi_nonet_title), text(guide.getView(), R.id.multi_status_title));
    }
}
