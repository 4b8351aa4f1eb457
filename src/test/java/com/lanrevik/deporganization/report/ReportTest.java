/*
 * Robolectric tests of the sign-up tab in MainActivity and the screens it starts: pickers for
 * layer, school and profession, a confirm screen, a pay screen and an update screen. openReportTab
 * keeps the tab's view in a field for the lookups. Every picker round trip goes through pick,
 * which launches the started intent, taps rows and returns the picker's result to its host as the
 * system would. The tests check the order in which missing fields are reported, a school's
 * professions arriving late, paying only once the SDK reports paid, and updating an existing
 * sign-up.
 */
package com.lanrevik.deporganization.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.api.ReportApi;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import paysdk.PaySdk;

public class ReportTest extends AppTestCase {

    /**
     * The report fragment's root view, set by openReportTab. It is null until that has run in the
     * current test.
     */
    private View tab;

    @After
    public void answerUnpaid() {
        // This resets the paid flag so a test that sets it does not leak into the next one.
        PaySdk.setPaidForTest(false);
    }

    @Test
    public void loggedOutTabPromptsLogin() {
        openReportTab();
        assertEquals("登录查看更多精彩内容", text(tab, R.id.multi_status_title));
        opens(tab.findViewById(R.id.multi_status_button), LoginActivity.class);
    }

    @Test
    public void formChecksInOrderThenConfirmSignsUpAndOpensPayWithFeesSummed() {
        login("13800000001");
        MainActivity main = openReportTab();
        assertEquals("报名", text(tab, R.id.tv_title));
        // next reports one missing field per tap, in this order: name, then ID number, then layer.
        // It starts nothing until all of them are filled.
        next("姓名不能为空");
        ((EditText) tab.findViewById(R.id.et_name)).setText("张三");
        next("身份证号码不能为空");
        ((EditText) tab.findViewById(R.id.et_idcard)).setText("110101199001011234");
        next("请选择报考层次");

        // One layer: the first level's first layer closes the picker at once.
        click(tab.findViewById(R.id.fl_layer));
        // With a single level, picking its first layer closes the picker at once, and the second
        // school row stays hidden.
        pick(main, R.id.rv_layer, 0);
        assertEquals("成考-高起专", text(tab, R.id.tv_layer));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_label2).getVisibility());
        next("请选择成考院校专业");
        // A school other than the preselected one, then its profession.
        click(tab.findViewById(R.id.fl_school1));
        // School 1 and then profession 0 are tapped in the same picker, which closes after the
        // profession.
        pick(main, R.id.rv_school, 1, R.id.rv_profession, 0);
        assertEquals("南山理工学院", text(tab, R.id.tv_school1));
        assertEquals("学前教育", text(tab, R.id.tv_profession1));

        // Two layers: level 成考+自考 lists both levels' layers and closes on the second pick.
        click(tab.findViewById(R.id.fl_layer));
        // Level 2 lists the layers of both levels. The picker closes only after the second layer
        // tap, at position 4.
        pick(main, R.id.rv_level, 2, R.id.rv_layer, 2, R.id.rv_layer, 4);
        assertEquals("成考-专升本\n自考-专科", text(tab, R.id.tv_layer));
        assertEquals("选择自考专业院校", text(tab, R.id.tv_label2));
        // Changing the layer clears the school chosen earlier.
        assertEquals("", text(tab, R.id.tv_school1));
        next("请选择成考院校专业");
        click(tab.findViewById(R.id.fl_profession1));
        // Only a profession is tapped here, so the school stays the preselected one, which the
        // confirm screen later shows.
        pick(main, R.id.rv_profession, 0);
        next("请选择自考院校专业");
        click(tab.findViewById(R.id.fl_school2));
        pick(main, R.id.rv_profession, 0);
        assertEquals("东湖大学", text(tab, R.id.tv_school2));
        assertEquals("工商管理", text(tab, R.id.tv_profession2));

        // opens checks that the started intent targets the confirm screen, and launching it
        // carries the form values over.
        Activity confirm = launch(opens(tab.findViewById(R.id.tv_next), ReportConfirmActivity.class));
        assertEquals("成考-专升本\n自考-专科", text(confirm, R.id.tv_layer));
        assertEquals("东湖大学", text(confirm, R.id.tv_school1));
        assertEquals("会计学", text(confirm, R.id.tv_profession1));
        click(confirm.findViewById(R.id.tv_confirm_submit));
        assertEquals("报名成功", lastToast());
        assertTrue(confirm.isFinishing());
        // The tab now shows the sign-up sent, not the filled form.
        assertEquals("我的报名", text(tab, R.id.tv_title));
        // 成考 fees 200 + 150.5 and 自考 fee 300.
        Activity pay = launch(started(ReportPayActivity.class));
        // The sum is 200 + 150.5 + 300 = 650.5.
        assertEquals("650.5", text(pay, R.id.tv_total));
        // The fee rows use tv_money too; the sum is the one beside the pay button.
        assertEquals("实付款：650.5", text((View) pay.findViewById(R.id.tv_pay).getParent(), R.id.tv_money));
    }

    @Test
    public void professionsAnsweredLateStayWithTheirSchool() {
        login("13800000001");
        MainActivity main = openReportTab();
        click(tab.findViewById(R.id.fl_layer));
        pick(main, R.id.rv_layer, 0);
        click(tab.findViewById(R.id.fl_school1));
        Intent request = nextStarted();
        // The picker is driven by hand here, because pick would finish it before the held replies
        // are released.
        Activity picker = launch(request);
        // 南山理工学院's professions are asked for, and 东湖大学 (loaded first) is picked again before they come.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Tapping school 1 asks for its professions while io work is held. Tapping school 0 then
        // asks again before the first reply is released.
        click(row(picker.findViewById(R.id.rv_school), 1));
        click(row(picker.findViewById(R.id.rv_school), 0));
        // Both held replies arrive now, the one for school 1 included.
        io.triggerActions();
        idle();
        click(row(picker.findViewById(R.id.rv_profession), 0));
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The profession picked belongs to 东湖大学, so the late reply for 南山理工学院 did not take over
        // the list.
        assertEquals("东湖大学 会计学", text(tab, R.id.tv_school1) + " " + text(tab, R.id.tv_profession1));
    }

    @Test
    public void signedUpUserSeesSignUpAndPaysOnlyWhenPaid() {
        // This logs in a second user whose sign-up already exists on the server.
        signUpSelfStudy();
        openReportTab();
        assertEquals("我的报名", text(tab, R.id.tv_title));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.already_view).getVisibility());
        assertEquals("李四", text(tab, R.id.tv_already_name));
        assertEquals("自考-专科", text(tab, R.id.tv_already_layer));
        assertEquals("自考院校", text(tab, R.id.tv_already_school_label1));
        assertEquals("东湖大学", text(tab, R.id.tv_already_school1));
        assertEquals("工商管理", text(tab, R.id.tv_already_profession1));
        assertEquals(View.GONE, tab.findViewById(R.id.fl_already_school2).getVisibility());

        Activity pay = launch(opens(tab.findViewById(R.id.tv_pay), ReportPayActivity.class));
        // A single 自考 fee of 300 is shown as "300.0".
        assertEquals("300.0", text(pay, R.id.tv_total));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        click(pay.findViewById(R.id.tv_pay));
        // While the SDK reports unpaid, tapping pay leaves the pay screen open.
        assertFalse(pay.isFinishing());

        // The provider tells the server the order is paid, and the payment SDK answers paid.
        String order = RetrofitHelper.create(ReportApi.class).getSignUpPayInfo(1).blockingFirst().getData();
        // The regex keeps the text between a leading "order_no=" and the first "&". For example,
        // "order_no=X&a=1" gives "X".
        assertTrue(server.notifyPaid(order.replaceAll("^order_no=([^&]*).*$", "$1")));
        PaySdk.setPaidForTest(true);
        click(pay.findViewById(R.id.tv_pay));
        assertTrue(pay.isFinishing());
        // Once paid, the tab hides its pay button.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void updateScreenClosesWhenConfirmIsSubmitted() {
        signUpSelfStudy();
        openReportTab();
        Activity update = launch(opens(tab.findViewById(R.id.tv_right), ReportUpdateActivity.class));
        ((EditText) update.findViewById(R.id.et_name)).setText("李四");
        ((EditText) update.findViewById(R.id.et_idcard)).setText("110101199001015678");
        click(update.findViewById(R.id.fl_layer));
        pick(update, R.id.rv_layer, 1);
        click(update.findViewById(R.id.fl_school1));
        // Only a profession is tapped, so the preselected school is kept.
        pick(update, R.id.rv_profession, 0);
        assertEquals("会计学", text(update, R.id.tv_profession1));
        Activity confirm = launch(opens(update.findViewById(R.id.tv_next), ReportConfirmActivity.class));
        assertFalse(update.isFinishing());
        click(confirm.findViewById(R.id.tv_confirm_submit));
        // Only the REPORT_CONFIRM_SUBMIT event reaches it: the confirm result is not handed back.
        assertTrue(update.isFinishing());
        // The tab reloads and shows the layer chosen on the update screen.
        assertEquals("成考-专升本", text(tab, R.id.tv_already_layer));
    }

    /** A logged-in user already signed up for 自考-专科 at 东湖大学, 工商管理. */
    private void signUpSelfStudy() {
        login("13800000002");
        RetrofitHelper.create(ReportApi.class).signUp("李四", "110101199001015678", 2,
                "[{\"menu1\":21,\"menu3\":1,\"menu4\":102}]").blockingFirst();
    }

    private MainActivity openReportTab() {
        MainActivity main = openTab(R.id.rb_report);
        // The view is kept so tests can look up form fields without going through the activity.
        tab = tab(main, ReportFragment.class).getView();
        return main;
    }

    private void next(String toast) {
        click(tab.findViewById(R.id.tv_next));
        // The toast shows which check failed, and the null start shows nothing was opened.
        assertEquals(toast, lastToast());
        assertNull(nextStarted());
    }

    /**
     * Opens the picker the host just started, taps the given (list id, position) pairs, and hands
     * its result back to the host as the system would.
     */
    private void pick(Activity host, int... listAndPosition) {
        Intent request = nextStarted();
        Activity picker = launch(request);
        // The arguments are read as pairs of list id and position. For example, (rv_level, 2,
        // rv_layer, 2, rv_layer, 4) makes three taps. An odd count would read past the end of the
        // array.
        for (int i = 0; i < listAndPosition.length; i += 2) {
            click(row(picker.findViewById(listAndPosition[i]), listAndPosition[i + 1]));
        }
        // The last tap has to close the picker, because the result is read from the finished
        // picker.
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the host handle the result before the caller's assertions run.
        idle();
    }
}
