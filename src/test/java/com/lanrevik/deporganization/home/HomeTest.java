/*
 * Checks the home tab's list, which holds a banner header, a labelled school section and a
 * labelled news section. It also checks the screens that the rows and labels open, and the title
 * that follows the logged-in user's professions.
 */
package com.lanrevik.deporganization.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.live.LiveActivity;
import com.lanrevik.deporganization.practice.CourseZkActivity;
import com.lanrevik.deporganization.practice.PracticeTrueActivity;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.utils.MmkvUtils;
import com.lanrevik.middlelibrary.utils.RxBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestCase {

    private static View home(MainActivity main) {
        return tab(main, HomeFragment.class).getView();
    }

    @Test
    public void showsBannersThenSchoolsThenNews() {
        RecyclerView rv = home(launch(MainActivity.class)).findViewById(R.id.rv_home);
        // Nine rows: the header with banners, the school label, three schools, the news label and
        // three news items.
        assertEquals(9, rv.getAdapter().getItemCount());
        ViewPager banners = row(rv, 0).findViewById(R.id.vp_banner);
        assertEquals(2, banners.getAdapter().getCount());
        // The pager's first child is the first banner page; clicking it opens WebActivity with
        // that banner's link.
        assertEquals("https://www.school.example/news/enroll.html", opens(banners.getChildAt(0), WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("院校", text(row(rv, 1), R.id.tv_label));
        assertEquals("东湖大学", text(row(rv, 2), R.id.tv_name));
        assertEquals("北原师范大学", text(row(rv, 4), R.id.tv_name));
        assertEquals("资讯", text(row(rv, 5), R.id.tv_label));
        assertEquals("2024年成人高考报名须知", text(row(rv, 6), R.id.tv_title));
        // Row 8 is the third news item and the last row.
        assertEquals("https://www.school.example/news/3.html", opens(row(rv, 8), WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void headerAndLabelsLeadToTheirScreens() {
        RecyclerView rv = home(launch(MainActivity.class)).findViewById(R.id.rv_home);
        View header = row(rv, 0);
        // Each header shortcut opens its own screen; opens consumes every start, so the checks do
        // not see each other's intents.
        opens(header.findViewById(R.id.tv_live), LiveActivity.class);
        opens(header.findViewById(R.id.tv_course), CourseZkActivity.class);
        opens(header.findViewById(R.id.tv_true), PracticeTrueActivity.class);

        // The section's more link opens the full school list, which the test launches from the
        // started intent. That list has four schools where home shows three.
        RecyclerView schools = launch(opens(row(rv, 1).findViewById(R.id.tv_more), SchoolActivity.class)).findViewById(R.id.rv_school);
        assertEquals(4, schools.getAdapter().getItemCount());
        assertEquals("西岭财经学院", text(row(schools, 3), R.id.tv_name));
        assertEquals("四川省成都市", text(row(schools, 3), R.id.tv_address));

        // The news label's more link works the same way and leads to a full list of four items.
        RecyclerView news = launch(opens(row(rv, 5).findViewById(R.id.tv_more), NewsActivity.class)).findViewById(R.id.rv_news);
        assertEquals(4, news.getAdapter().getItemCount());
        assertEquals("2024-09-15", text(row(news, 3), R.id.tv_time));
        assertEquals("https://www.school.example/news/4.html", opens(row(news, 3), WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void bothProfessionsUserPicksOneForTheTitle() {
        login("13800000002");
        // signed up for both layers (ck 会计学, zk 工商管理) and paid
        ReportApi report = RetrofitHelper.create(ReportApi.class);
        // Signs up with two entries in one JSON array, one for each layer. The numbers inside are
        // passed through as they stand.
        report.signUp("张三", "110101199001011234", 3, "[{\"menu1\":11,\"menu3\":1,\"menu4\":101},"
                + "{\"menu1\":21,\"menu3\":1,\"menu4\":102}]").blockingFirst();
        // The pay info is a query string that starts with order_no=, and the order number is the
        // text before the first &; for order_no=A1&x=1 that is A1.
        String order = report.getSignUpPayInfo(1).blockingFirst().getData();
        // The server marks the order paid on its own, with no screen taking part.
        server.notifyPaid(order.substring("order_no=".length(), order.indexOf('&')));

        // The saved user has not paid yet: the start's refreshed user is what the title shows.
        TextView title = home(launch(MainActivity.class)).findViewById(R.id.tv_title);
        // With no layer chosen yet, the title shows the zk profession.
        assertEquals("工商管理", title.getText().toString());
        title.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first entry of the picker dialog, the ck profession, which stores layer type
        // 1.
        dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("会计学", title.getText().toString());
        assertEquals(1, MmkvUtils.getInt(StorageKey.CURRENT_LAYER_TYPE.getKey()));
        // the choice stays for the next start
        assertEquals("会计学", text(home(launch(MainActivity.class)), R.id.tv_title));

        // Clearing the user and posting LOGIN_SUCCESS makes the home tab refresh as logged out.
        // The plain title returns and tapping it no longer opens the picker.
        UserStore.clearUser();
        RxBus.getInstance().post(EventType.LOGIN_SUCCESS);
        idle();
        assertEquals("首页", title.getText().toString());
        assertFalse(title.hasOnClickListeners());
    }
}
