/*
 * Robolectric tests of two course study screens. The first opens the real-paper training list for
 * layer type 2. Tapping a course row expands that course's papers inline below it, and a course
 * with no papers expands to one empty row. The second opens the secret list for C101 and checks
 * which screen each item starts: a web page with a URL and title, a screen given HTML text, or a
 * live room.
 */
package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class TrueAndSecretTest extends AppTestCase {

    @Test
    public void realPaperTrainingShowsPapersOnExpand() {
        login("13800000001");
        // As in the course list, the layer type has to be stored before launch.
        MmkvUtils.put(StorageKey.CURRENT_LAYER_TYPE.getKey(), 2);
        RecyclerView training = launch(PracticeTrueActivity.class).findViewById(R.id.rv_true);
        assertEquals(Arrays.asList("已报考", "未报考", "【C101】高等数学（一）", "【C102】大学英语", "【C103】管理学原理"),
                texts(training, R.id.tv_name));

        click(row(training, 2).findViewById(R.id.fl_course));
        // Expanding row 2 inserts its two papers at positions 3 and 4. Header rows and course rows
        // have an empty tv_paper.
        assertEquals(Arrays.asList("", "", "", "2023年4月真题", "2023年10月真题", "", ""), texts(training, R.id.tv_paper));
        // Row 5 is now the next course. Expanding it adds one row, giving 8, and that row at
        // position 6 shows the empty text.
        click(row(training, 5).findViewById(R.id.fl_course));
        assertEquals(8, texts(training, R.id.tv_paper).size());
        assertEquals("暂无数据", text(row(training, 6), R.id.tv_empty));

        Intent paper = opens(row(training, 4).findViewById(R.id.fl_paper), PracticeTopicActivity.class);
        // The paper row passes its own code and title on to the topic screen.
        assertEquals(Arrays.asList("502", "2023年10月真题"), Arrays.asList(paper.getStringExtra("code"), paper.getStringExtra("title")));

        // The 未报考 header row still carries the add button, which leads to CourseAddActivity.
        opens(row(training, 1).findViewById(R.id.ll_add), CourseAddActivity.class);
    }

    @Test
    public void secretItemsOpenAsPagesOrReplay() {
        RecyclerView secret = launch(PracticeSecretActivity.class, PracticeSecretActivity.createIntent(
                RuntimeEnvironment.getApplication(), "高等数学（一）", "C101")).findViewById(R.id.rv_secret);
        assertEquals(Arrays.asList("秘籍A", "秘籍B", "视频"), texts(secret, R.id.tv_title));

        Intent secretA = opens(row(secret, 0), WebActivity.class);
        assertEquals("https://www.school.example/secret/c101-a.html", secretA.getStringExtra(WebActivity.EXTRA_URL));
        // The page title is the course name followed by the item title.
        assertEquals("高等数学（一）秘籍A", secretA.getStringExtra("title"));
        click(row(secret, 1));
        // The second item starts a screen given HTML text instead of a URL. nextStarted reads the
        // next started intent.
        assertEquals("<h3>考前必背</h3><p>极限的四则运算法则……</p>", nextStarted().getStringExtra("text"));
        opens(row(secret, 2), LiveRoomActivity.class);
    }
}
