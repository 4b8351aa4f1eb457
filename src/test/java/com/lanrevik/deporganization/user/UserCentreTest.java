/*
 * Robolectric tests of the user tab and the screens it leads to: login prompts, study data
 * uploads, scores, collected and wrong questions, feedback with images, settings, sharing and
 * customer chat. The class builds on UserTabCase, whose openUserTab, open and tap helpers and tab
 * field it uses. Some tests read or change the server's private data through reflection. Image
 * pickers are answered by handing a result intent back with receiveResult. Small files in the
 * cache directory serve as the picked images.
 */
package com.lanrevik.deporganization.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import cn.xiaoneng.uiapi.Ntalker;

import com.google.gson.JsonObject;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.login.LoginActivity;
import com.lanrevik.deporganization.practice.PracticeActivity;
import com.lanrevik.deporganization.practice.PracticeTopicActivity;
import com.lanrevik.deporganization.utils.ShareBottomDialog;
import com.lanrevik.deporganization.wxapi.WXEntryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserCentreTest extends UserTabCase {

    /**
     * This is the phone number each test logs in with. It is also the key into the server's user
     * map and the number shown on the tab.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void loggedOutEntriesSendToLogin() {
        openUserTab();
        assertEquals("立即登录", text(tab, R.id.tv_name));
        for (int entry : new int[]{R.id.conl_user, R.id.tv_data, R.id.tv_score, R.id.tv_coll, R.id.tv_error, R.id.tv_opinion}) {
            // Each of these entries opens the login screen while no user is logged in.
            tap(entry, LoginActivity.class);
        }
        SettingActivity setting = open(R.id.tv_setting, SettingActivity.class);
        // Settings open without a login but hide the logout entry.
        assertEquals(View.GONE, setting.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void studyDataShowsEachStateAndAnUploadChangesIt() throws Exception {
        login(PHONE);
        // Reflection reaches the server's user for PHONE and its study object. The screen loads
        // after these edits, so it shows the changed data.
        JsonObject study = field(((Map<?, ?>) field(server, "usersByPhone")).get(PHONE), "study");
        study.addProperty("blue_background", "blue.png");
        study.addProperty("blue_background_state", 1);
        study.addProperty("education_background", "education.png");
        study.addProperty("education_background_state", 2);
        study.addProperty("work_background", "work.png");
        openUserTab();
        StudyDataActivity data = open(R.id.tv_data, StudyDataActivity.class);
        RecyclerView rows = data.findViewById(R.id.rv_data);
        // A row with no image reads 未上传, state 1 reads 审核通过 and state 2 reads 审核失败. An image with
        // no state reads 等待审核.
        assertEquals(Arrays.asList("未上传", "审核通过", "审核失败", "等待审核", "未上传"), texts(rows, R.id.tv_state));

        // an approved image is not picked again
        StudyUploadActivity approved = upload(rows, 1);
        click(approved.findViewById(R.id.iv_image1));
        // Tapping an image of an approved item starts no picker.
        assertNull(nextStarted());

        // the ID card takes both sides
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudyUploadActivity idCard = upload(rows, 0);
        assertEquals("身份证正面：", text(idCard, R.id.tv_label1));
        // Each pick taps an image view, checks for a GET_CONTENT picker and returns a file Uri.
        pick(idCard, R.id.iv_image1, Uri.fromFile(image("front")));
        pick(idCard, R.id.iv_image2, Uri.fromFile(image("back")));
        click(idCard.findViewById(R.id.navigation_tv_right));
        assertEquals("上传成功", lastToast());
        assertTrue(idCard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(idCard).getResultCode());
        // The server now holds an uploaded path for the back side of the ID card.
        assertTrue(study.get("id_card_reverse").getAsString().contains("files/"));
        // Returning RESULT_OK to the data screen makes it reload, so row 0 changes state.
        shadowOf(data).receiveResult(idCard.getIntent(), Activity.RESULT_OK, null);
        idle();
        assertEquals("等待审核", text(row(rows, 0), R.id.tv_state));
    }

    @Test
    public void scoresListedAndUpdated() {
        login(PHONE);
        openUserTab();
        ScoreActivity scores = open(R.id.tv_score, ScoreActivity.class);
        RecyclerView rows = scores.findViewById(R.id.rv_score);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("高等数学（一）", text(row(rows, 0), R.id.tv_name));
        assertEquals("未录入", text(row(rows, 0), R.id.tv_score));
        row(rows, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view container holds the score input as its first child.
        FrameLayout custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("88");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("保存成功", lastToast());
        // After saving, the row shows the new score in place.
        assertEquals("88", text(row(rows, 0), R.id.tv_score));
    }

    @Test
    public void collectedQuestionsOpenPracticeInCollectedMode() {
        login(PHONE);
        PracticeApi api = RetrofitHelper.create(PracticeApi.class);
        // Each collectExam call flips one question's collected state. These two calls collect
        // questions 1 and 2, and the repeats below uncollect them.
        api.collectExam("C101", 1, 1).blockingFirst();
        api.collectExam("C101", 1, 2).blockingFirst();
        openUserTab();
        CollPracticeActivity coll = open(R.id.tv_coll, CollPracticeActivity.class);
        View first = row(coll.findViewById(R.id.rv_coll), 0);
        assertEquals("高等数学（一）", text(first, R.id.tv_name));
        assertEquals("2题", text(first, R.id.tv_count));
        Intent next = opens(first, PracticeActivity.class);
        assertTrue(next.getBooleanExtra(PracticeActivity.IS_COLL, false));
        PracticeActivity practice = launch(next);
        assertEquals("高等数学（一）", text(practice, R.id.navigation_tv_title));
        // The collected practice shows one page for each collected question.
        assertEquals(2, ((RecyclerView) practice.findViewById(R.id.rv_practice)).getAdapter().getItemCount());
        // Both uncollected: the practice opens empty, and 收藏 has nothing to collect.
        api.collectExam("C101", 1, 1).blockingFirst();
        api.collectExam("C101", 1, 2).blockingFirst();
        practice = launch(next);
        click(practice.findViewById(R.id.tv_coll));
        // With no collected question, tapping 收藏 leaves the label unchanged.
        assertEquals("收藏", text(practice, R.id.tv_coll));
    }

    @Test
    public void wrongQuestionsGroupedAndOpeningTheirTopics() {
        login(PHONE);
        // question 1 is in practice 1 (题型练习), question 41 in practice 4 (真题分类); both answered wrong
        RetrofitHelper.create(PracticeApi.class).addTopic("{\"data\":[{\"id\":1,\"answer\":\"A\"},{\"id\":41,\"answer\":\"A\"}]}").blockingFirst();
        openUserTab();
        ErrorPracticeActivity error = open(R.id.tv_error, ErrorPracticeActivity.class);
        RecyclerView rows = error.findViewById(R.id.rv_error);
        // There are two groups, each a header row followed by one course row.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("题型练习", text(row(rows, 0), R.id.tv_head));
        assertEquals("真题分类", text(row(rows, 2), R.id.tv_head));
        assertEquals("高等数学（一）", text(row(rows, 3), R.id.tv_name));
        // Tapping a header row starts nothing.
        click(row(rows, 2));
        assertNull(nextStarted());
        PracticeTopicActivity topics = launch(opens(row(rows, 3), PracticeTopicActivity.class));
        // The topic screen gets type 4, the practice that holds question 41.
        assertEquals(4, topics.getType());
        // loaded on create and again on resume, shown once
        assertEquals(1, ((RecyclerView) topics.findViewById(R.id.rv_topictype)).getAdapter().getItemCount());
        View topic = row(topics.findViewById(R.id.rv_topictype), 0);
        assertEquals("单项选择题", text(topic, R.id.tv_title));
        // The course has one wrong question of this topic kind.
        assertEquals("1", text(topic, R.id.tv_count));
    }

    @Test
    public void feedbackSentWithItsImages() throws Exception {
        login(PHONE);
        openUserTab();
        OpinionActivity opinion = open(R.id.tv_opinion, OpinionActivity.class);
        RecyclerView images = opinion.findViewById(R.id.rv_image);
        // Four images in one ClipData, as a multi-select picker returns them.
        ClipData four = ClipData.newRawUri("", Uri.fromFile(image("1")));
        for (String name : new String[]{"2", "3", "4"}) {
            four.addItem(new ClipData.Item(Uri.fromFile(image(name))));
        }
        Intent picked = new Intent();
        picked.setClipData(four);
        shadowOf(opinion).receiveResult(pickerOf(row(images, 0).findViewById(R.id.iv_image)), Activity.RESULT_OK, picked);
        assertEquals(4, images.getAdapter().getItemCount());
        row(images, 0).findViewById(R.id.iv_delete).performClick();
        // Deleting one of four images leaves three images plus an add slot, so there are still
        // four rows.
        assertEquals(4, images.getAdapter().getItemCount());
        // The add slot at row 3 has no delete button.
        assertEquals(View.GONE, row(images, 3).findViewById(R.id.iv_delete).getVisibility());
        // three picked: the picker hands back at most one more
        ClipData two = ClipData.newRawUri("", Uri.fromFile(image("5")));
        two.addItem(new ClipData.Item(Uri.fromFile(image("6"))));
        picked.setClipData(two);
        shadowOf(opinion).receiveResult(pickerOf(row(images, 3).findViewById(R.id.iv_image)), Activity.RESULT_OK, picked);
        // Two images are offered, but only one is added, since four is the limit.
        assertEquals(4, images.getAdapter().getItemCount());
        ((EditText) opinion.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) opinion.findViewById(R.id.et_detail)).setText("题目太少");
        click(opinion.findViewById(R.id.tv_submit));
        assertEquals("反馈成功", lastToast());
        assertTrue(opinion.isFinishing());
        // Reflection reads the server's private list of received feedback.
        List<JsonObject> kept = field(server, "feedbacks");
        assertEquals("题目太少", kept.get(0).get("content").getAsString());
        // All four images are sent with the feedback.
        assertEquals(4, kept.get(0).getAsJsonArray("images").size());
    }

    @Test
    public void aboutShowsTheVersionAndLogoutClearsTheUser() {
        login(PHONE);
        openUserTab();
        assertEquals("账号：" + PHONE, text(tab, R.id.tv_number));
        click(tab.findViewById(R.id.conl_user));
        // When logged in, tapping the user header starts nothing.
        assertNull(nextStarted());
        SettingActivity setting = open(R.id.tv_setting, SettingActivity.class);
        assertEquals("V1.0", text(launch(opens(setting.findViewById(R.id.tv_about), AboutActivity.class)), R.id.tv_version));
        click(setting.findViewById(R.id.tv_logout));
        // Logout clears the current user and closes settings, and the tab then shows the
        // logged-out name.
        assertNull(App.getCurrentUser());
        assertTrue(setting.isFinishing());
        assertEquals("立即登录", text(tab, R.id.tv_name));
    }

    @Test
    public void shareChatAndWeChatCallbackReachTheirStandIns() {
        openUserTab();
        click(tab.findViewById(R.id.tv_share));
        ShareBottomDialog share = (ShareBottomDialog) ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_wechat).performClick();
        // ShareAction keeps the last share made, so its platform and URL can be checked.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        assertEquals("https://www.school.example/", ShareAction.getLastShare().getMedia().toUrl());
        assertEquals("分享成功", lastToast());
        assertTrue(!share.isShowing());
        tab.findViewById(R.id.tv_customer).performClick();
        assertEquals("在线客服", Ntalker.getBaseInstance().getLastGroupName());
        // The WeChat callback activity finishes itself during onCreate.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    }

    private StudyUploadActivity upload(RecyclerView rows, int position) {
        // opens checks that the row starts the upload screen before it is launched.
        return launch(opens(row(rows, position), StudyUploadActivity.class));
    }

    /** Taps a view that opens the image picker and returns the picker's intent. */
    private static Intent pickerOf(View view) {
        click(view);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        return picker;
    }

    private static void pick(Activity activity, int view, Uri image) {
        // The picker's result carries a single image as its data Uri.
        shadowOf(activity).receiveResult(pickerOf(activity.findViewById(view)), Activity.RESULT_OK, new Intent().setData(image));
    }

    private static File image(String name) throws Exception {
        // The file is named after its argument in the cache directory, and a second call with the
        // same name overwrites it. Writing the name's bytes gives each file distinct content.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, not its superclasses, and throws
        // NoSuchFieldException when the field is absent. Because the cast is unchecked, a wrong T
        // fails with ClassCastException where the caller uses the value.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
