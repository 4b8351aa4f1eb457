package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import org.junit.Test;

import java.util.Arrays;

public class CourseTest extends PracticeTestCase {

    private CourseZkActivity openCourses(int layerType) {
        login("13800000001");
        // the layer type of the profession on the home title, stored as HomeFragment stores it
        MmkvUtils.put(StorageKey.CURRENT_LAYER_TYPE.getKey(), layerType);
        return launch(CourseZkActivity.class);
    }

    @Test
    public void addAndRemoveCoursesReloadsTheList() {
        CourseZkActivity courses = openCourses(2);
        assertEquals(Arrays.asList("", "", "高等数学（一）", "大学英语", "管理学原理"), texts(courses, R.id.rv_course, R.id.tv_title));
        assertEquals("未报考", text(row(courses, R.id.rv_course, 1), R.id.tv_section));

        click(row(courses, R.id.rv_course, 1).findViewById(R.id.ll_add));
        Intent request = nextStarted();
        assertEquals(CourseAddActivity.class.getName(), request.getComponent().getClassName());
        CourseAddActivity add = launch(CourseAddActivity.class, request);
        assertEquals(Arrays.asList("添加", "添加", "添加", "添加", "添加"), texts(add, R.id.rv_add, R.id.tv_add));
        click(row(add, R.id.rv_add, 0).findViewById(R.id.tv_add));
        click(row(add, R.id.rv_add, 1).findViewById(R.id.tv_add));
        click(row(add, R.id.rv_add, 1).findViewById(R.id.tv_add));
        assertEquals(Arrays.asList("移除", "添加", "添加", "添加", "添加"), texts(add, R.id.rv_add, R.id.tv_add));

        shadowOf(courses).receiveResult(request, shadowOf(add).getResultCode(), null);
        idle();
        assertEquals(Arrays.asList("已报考", "", "未报考", "", ""), texts(courses, R.id.rv_course, R.id.tv_section));
        assertEquals(Arrays.asList("", "高等数学（一）", "", "大学英语", "管理学原理"), texts(courses, R.id.rv_course, R.id.tv_title));

        click(row(courses, R.id.rv_course, 1));
        Intent chapter = nextStarted();
        assertEquals(ChapterActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("C101", chapter.getStringExtra("code"));
    }

    @Test
    public void layerOneListsCoursesWithoutGroups() {
        CourseZkActivity courses = openCourses(1);
        assertEquals(Arrays.asList("政治", "语文"), texts(courses, R.id.rv_course, R.id.tv_title));
    }
}
