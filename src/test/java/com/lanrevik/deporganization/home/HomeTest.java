package com.lanrevik.deporganization.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.live.LiveActivity;
import com.lanrevik.deporganization.practice.CourseZkActivity;
import com.lanrevik.deporganization.practice.PracticeTrueActivity;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestCase {

    /** Lays the whole list out, so that every row has a view. */
    public static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    public static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks and returns the extra (or, for null, the class) of the screen that the click started. */
    public static String opens(View view, String extra) {
        view.performClick();
        idle();
        Intent intent = nextStarted();
        return extra == null ? intent.getComponent().getClassName() : intent.getStringExtra(extra);
    }

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void showsBannersThenSchoolsThenNews() {
        RecyclerView rv = list(home(launch(MainActivity.class)), R.id.rv_home);
        assertEquals(9, rv.getAdapter().getItemCount());
        ViewPager banners = row(rv, 0).findViewById(R.id.vp_banner);
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals("https://www.school.example/news/enroll.html", opens(banners.getChildAt(0), WebActivity.EXTRA_URL));
        assertEquals("院校", text(row(rv, 1), R.id.tv_label));
        assertEquals("东湖大学", text(row(rv, 2), R.id.tv_name));
        assertEquals("北原师范大学", text(row(rv, 4), R.id.tv_name));
        assertEquals("资讯", text(row(rv, 5), R.id.tv_label));
        assertEquals("2024年成人高考报名须知", text(row(rv, 6), R.id.tv_title));
        assertEquals("https://www.school.example/news/3.html", opens(row(rv, 8), WebActivity.EXTRA_URL));
    }

    @Test
    public void headerAndLabelsLeadToTheirScreens() {
        RecyclerView rv = list(home(launch(MainActivity.class)), R.id.rv_home);
        View header = row(rv, 0);
        assertEquals(LiveActivity.class.getName(), opens(header.findViewById(R.id.tv_live), null));
        assertEquals(CourseZkActivity.class.getName(), opens(header.findViewById(R.id.tv_course), null));
        assertEquals(PracticeTrueActivity.class.getName(), opens(header.findViewById(R.id.tv_true), null));

        row(rv, 1).findViewById(R.id.tv_more).performClick();
        RecyclerView schools = list(launch(SchoolActivity.class, nextStarted()).getWindow().getDecorView(), R.id.rv_school);
        assertEquals(4, schools.getAdapter().getItemCount());
        assertEquals("西岭财经学院", text(row(schools, 3), R.id.tv_name));
        assertEquals("四川省成都市", text(row(schools, 3), R.id.tv_address));

        row(rv, 5).findViewById(R.id.tv_more).performClick();
        RecyclerView news = list(launch(NewsActivity.class, nextStarted()).getWindow().getDecorView(), R.id.rv_news);
        assertEquals(4, news.getAdapter().getItemCount());
        assertEquals("2024-09-15", text(row(news, 3), R.id.tv_time));
        assertEquals("https://www.school.example/news/4.html", opens(row(news, 3), WebActivity.EXTRA_URL));
    }

    @Test
    public void bothProfessionsUserPicksOneForTheTitle() {
        login("13800000002");
        // signed up for both layers (ck 会计学, zk 工商管理) and paid
        ReportApi report = RetrofitHelper.create(ReportApi.class);
        report.signUp("张三", "110101199001011234", 3, "[{\"menu1\":11,\"menu3\":1,\"menu4\":101},"
                + "{\"menu1\":21,\"menu3\":1,\"menu4\":102}]").blockingFirst();
        String order = report.getSignUpPayInfo(1).blockingFirst().getData();
        server.notifyPaid(order.substring("order_no=".length(), order.indexOf('&')));
        UserStore.saveUser(RetrofitHelper.create(UserApi.class).getUserInfo().blockingFirst().getData());

        TextView title = home(launch(MainActivity.class)).findViewById(R.id.tv_title);
        assertEquals("工商管理", title.getText().toString());
        title.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("会计学", title.getText().toString());
        assertEquals(1, MmkvUtils.getInt(StorageKey.CURRENT_LAYER_TYPE.getKey()));
        // the choice stays for the next start
        assertEquals("会计学", text(home(launch(MainActivity.class)), R.id.tv_title));
    }
}
