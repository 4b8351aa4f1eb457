/*
 * Opens the chapter screen for one course code and checks its four lists: topic kinds, chapter
 * practice with sections that expand, videos, and real papers, along with the screens and extras
 * each row opens. assertPractice compares code, type, topic_type and count from the started
 * PracticeActivity intent as one list, so a failure shows all four values at once.
 */
package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ChapterTest extends AppTestCase {

    private ChapterActivity openChapter() {
        // The course code C101 given here is the code that later practice intents pass on.
        return launch(ChapterActivity.class, ChapterActivity.createIntent(RuntimeEnvironment.getApplication(), "高等数学（一）", "C101"));
    }

    /** Checks that the practice screen was started for these questions. */
    private static void assertPractice(String code, int type, int topicType, int count) {
        Intent intent = started(PracticeActivity.class);
        // A missing int extra reads as 0, and a missing string as null, so it cannot match an
        // expected value.
        assertEquals(Arrays.asList(code, type, topicType, count), Arrays.<Object>asList(intent.getStringExtra("code"),
                intent.getIntExtra("type", 0), intent.getIntExtra("topic_type", 0), intent.getIntExtra("count", 0)));
    }

    @Test
    public void topicKindsOpenPracticeTopicListOrSecretPage() {
        RecyclerView kinds = openChapter().findViewById(R.id.rv_topictype);
        // Six kinds: four question types, then the entry for practice by real-paper category and
        // the entry for the secret page.
        assertEquals(Arrays.asList("单项选择题", "多项选择题", "判断题", "简答题", "真题分类练习", "考前秘籍"), texts(kinds, R.id.tv_title));
        assertEquals(Arrays.asList("32", "2", "2", "1", "2", "0"), texts(kinds, R.id.tv_count));

        click(row(kinds, 0));
        // The first kind opens practice with type 1, topic type 1 and the count of 32 shown on its
        // row.
        assertPractice("C101", 1, 1, 32);
        click(row(kinds, 5));
        // The last kind opens PracticeSecretActivity with the course code instead of practice.
        assertEquals("C101", started(PracticeSecretActivity.class).getStringExtra("code"));

        click(row(kinds, 4));
        // The category kind goes through a topic list first. Its single entry then opens practice
        // with type 4.
        PracticeTopicActivity topics = launch(started(PracticeTopicActivity.class));
        assertEquals(Arrays.asList("单项选择题"), texts(topics.findViewById(R.id.rv_topictype), R.id.tv_title));
        click(row(topics.findViewById(R.id.rv_topictype), 0));
        assertPractice("C101", 4, 1, 2);
    }

    @Test
    public void chapterPracticeExpandsIntoSections() {
        RecyclerView chapters = openChapter().findViewById(R.id.rv_practice);
        // Expanding the first chapter puts its two sections below it, which moves the second
        // chapter to row 3. Section rows fill tv_content and chapter rows fill tv_title, so texts
        // gives empty strings for the other view.
        click(row(chapters, 0));
        assertEquals(Arrays.asList("第一章 函数与极限", "", "", "第二章 导数"), texts(chapters, R.id.tv_title));
        assertEquals(Arrays.asList("", "第一节 函数", "第二节 极限", ""), texts(chapters, R.id.tv_content));

        click(row(chapters, 3));
        // The second chapter has no sections: expanding it adds one row that shows the empty view.
        assertEquals(View.VISIBLE, row(chapters, 4).findViewById(R.id.tv_empty).getVisibility());
        click(row(chapters, 4));
        // Clicking that empty row starts nothing.
        assertNull(nextStarted());

        click(row(chapters, 1));
        // A section opens practice with its own code and type 5, not with the course code.
        assertPractice("1011", 5, 101, 3);
    }

    @Test
    public void videosOpenTheReplay() {
        RecyclerView videos = openChapter().findViewById(R.id.rv_video);
        click(row(videos, 0));
        click(row(videos, 2));
        // Rows 0 and 2 start nothing, as the null from nextStarted shows; row 2 also shows the
        // no-replay toast.
        assertEquals("暂无回放", lastToast());
        assertNull(nextStarted());
        click(row(videos, 1));
        // Row 1 has a replay and opens the live room.
        started(LiveRoomActivity.class);
    }

    @Test
    public void realPapersOpenTheirTopicList() {
        RecyclerView papers = openChapter().findViewById(R.id.rv_true);
        assertEquals(Arrays.asList("2023年4月真题", "2023年10月真题"), texts(papers, R.id.tv_title));
        click(row(papers, 0));
        // The first paper's topic list has one kind, which opens practice with the paper's own
        // code and type 2.
        PracticeTopicActivity topics = launch(started(PracticeTopicActivity.class));
        assertEquals(Arrays.asList("单项选择题"), texts(topics.findViewById(R.id.rv_topictype), R.id.tv_title));
        click(row(topics.findViewById(R.id.rv_topictype), 0));
        assertPractice("501", 2, 1, 2);
    }
}
