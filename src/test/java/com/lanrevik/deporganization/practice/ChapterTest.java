package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ChapterTest extends PracticeTestCase {

    private ChapterActivity openChapter() {
        return launch(ChapterActivity.class, ChapterActivity.createIntent(RuntimeEnvironment.getApplication(), "高等数学（一）", "C101"));
    }

    private static Intent started(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertPractice(Intent intent, String code, int type, int topicType, int count) {
        assertEquals(PracticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(code, type, topicType, count), Arrays.<Object>asList(intent.getStringExtra("code"),
                intent.getIntExtra("type", 0), intent.getIntExtra("topic_type", 0), intent.getIntExtra("count", 0)));
    }

    @Test
    public void topicKindsOpenPracticeTopicListOrSecretPage() {
        ChapterActivity chapter = openChapter();
        assertEquals(Arrays.asList("单项选择题", "多项选择题", "判断题", "简答题", "真题分类练习", "考前秘籍"),
                texts(chapter, R.id.rv_topictype, R.id.tv_title));
        assertEquals(Arrays.asList("32", "2", "2", "1", "2", "0"), texts(chapter, R.id.rv_topictype, R.id.tv_count));

        click(row(chapter, R.id.rv_topictype, 0));
        assertPractice(nextStarted(), "C101", 1, 1, 32);
        click(row(chapter, R.id.rv_topictype, 5));
        assertEquals("C101", started(PracticeSecretActivity.class).getStringExtra("code"));

        click(row(chapter, R.id.rv_topictype, 4));
        PracticeTopicActivity topics = launch(PracticeTopicActivity.class, started(PracticeTopicActivity.class));
        assertEquals(Arrays.asList("单项选择题"), texts(topics, R.id.rv_topictype, R.id.tv_title));
        click(row(topics, R.id.rv_topictype, 0));
        assertPractice(nextStarted(), "C101", 4, 1, 2);
    }

    @Test
    public void chapterPracticeExpandsIntoSections() {
        ChapterActivity chapter = openChapter();
        click(row(chapter, R.id.rv_practice, 0));
        assertEquals(Arrays.asList("第一章 函数与极限", "", "", "第二章 导数"), texts(chapter, R.id.rv_practice, R.id.tv_title));
        assertEquals(Arrays.asList("", "第一节 函数", "第二节 极限", ""), texts(chapter, R.id.rv_practice, R.id.tv_content));

        click(row(chapter, R.id.rv_practice, 3));
        assertEquals(View.VISIBLE, row(chapter, R.id.rv_practice, 4).findViewById(R.id.tv_empty).getVisibility());
        click(row(chapter, R.id.rv_practice, 4));
        assertNull(nextStarted());

        click(row(chapter, R.id.rv_practice, 1));
        assertPractice(nextStarted(), "1011", 5, 101, 3);
    }

    @Test
    public void videosOpenTheReplay() {
        ChapterActivity chapter = openChapter();
        click(row(chapter, R.id.rv_video, 0));
        click(row(chapter, R.id.rv_video, 2));
        assertEquals("暂无回放", lastToast());
        assertNull(nextStarted());
        click(row(chapter, R.id.rv_video, 1));
        started(LiveRoomActivity.class);
    }

    @Test
    public void realPapersOpenTheirTopicList() {
        ChapterActivity chapter = openChapter();
        assertEquals(Arrays.asList("2023年4月真题", "2023年10月真题"), texts(chapter, R.id.rv_true, R.id.tv_title));
        click(row(chapter, R.id.rv_true, 0));
        PracticeTopicActivity topics = launch(PracticeTopicActivity.class, started(PracticeTopicActivity.class));
        assertEquals(Arrays.asList("单项选择题"), texts(topics, R.id.rv_topictype, R.id.tv_title));
        click(row(topics, R.id.rv_topictype, 0));
        assertPractice(nextStarted(), "501", 2, 1, 2);
    }
}
