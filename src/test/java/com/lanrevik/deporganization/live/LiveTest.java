/*
 * Walks the live screen opened from the home header: booking and cancelling a live, a refused
 * booking, entering a live room, and the replay page. The live field always holds the latest
 * LiveActivity, so page() reads from that launch.
 */
package com.lanrevik.deporganization.live;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.home.HomeFragment;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;
import com.lanrevik.deporganization.utils.UserStore;

import org.junit.Test;

public class LiveTest extends AppTestCase {

    private LiveActivity live;

    /**
     * Reads the list on a pager page of the current live screen.
     */
    private RecyclerView page(int position) {
        return page(live.getSupportFragmentManager(), position).findViewById(R.id.rv_live);
    }

    private String room(View row) {
        // Clicks the row, launches the room it started, and returns the title of the room screen.
        return text(launch(opens(row, LiveRoomActivity.class)), R.id.tv_portrait_live_title);
    }

    @Test
    public void livesByDayBookBothWaysAndEnterTheRoom() {
        login("13800000003");
        RecyclerView home = tab(launch(MainActivity.class), HomeFragment.class).getView().findViewById(R.id.rv_home);
        live = launch(opens(row(home, 0).findViewById(R.id.tv_live), LiveActivity.class));
        assertEquals("近期回放", ((TabLayout) live.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());

        RecyclerView lives = page(0);
        assertEquals(5, lives.getAdapter().getItemCount());
        assertEquals("今天", text(row(lives, 0), R.id.tv_day));
        assertEquals("明天", text(row(lives, 3), R.id.tv_day));
        assertEquals("大学英语 阅读", text(row(lives, 2), R.id.tv_title));
        assertEquals("12人已约", text(row(lives, 2), R.id.tv_count));

        // Booking changes the row in place: its count rises from 12 to 13 and its status changes.
        click(row(lives, 2));
        assertEquals("预约成功", lastToast());
        // page(0) is looked up again after each click, in case the list was bound anew.
        assertEquals("13人已约", text(row(page(0), 2), R.id.tv_count));
        assertEquals("已预约", text(row(page(0), 2), R.id.tv_status));
        // the server booked that row: a new list shows it booked, and cancelling goes back
        live = launch(LiveActivity.class);
        assertEquals("13人已约", text(row(page(0), 2), R.id.tv_count));
        assertEquals("0人已约", text(row(page(0), 4), R.id.tv_count));
        click(row(page(0), 2));
        assertEquals("已取消预约", lastToast());
        assertEquals("12人已约", text(row(page(0), 2), R.id.tv_count));
        assertEquals("未预约", text(row(page(0), 2), R.id.tv_status));
        // A refused booking keeps the list, with the server's toast.
        UserStore.clearUser();
        // clearUser makes this booking run with no one logged in; the login that follows restores
        // the user for the room checks.
        click(row(page(0), 2));
        assertEquals("请先登录", lastToast());
        assertEquals(View.VISIBLE, page(0).getVisibility());
        login("13800000003");

        // A live row's room title and a replay row's room title carry different prefixes before
        // the same room id.
        assertEquals("直播间 R1001", room(row(page(0), 1)));

        ((ViewPager) live.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        RecyclerView replays = page(1);
        assertEquals("前天", text(row(replays, 2), R.id.tv_day));
        assertEquals("看回放", text(row(replays, 1), R.id.tv_status));
        assertEquals("回放 R1001", room(row(replays, 1)));
    }
}
