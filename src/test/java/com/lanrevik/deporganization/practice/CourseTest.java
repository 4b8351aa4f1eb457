/*
 * Robolectric tests of the course list screen. Each test logs in, stores a layer type under
 * CURRENT_LAYER_TYPE and only then launches CourseZkActivity. The screen reads that type to decide
 * whether its list has header rows. The first test also drives CourseAddActivity and passes its
 * result code back to the course list by hand. The list has to reload and regroup when that result
 * arrives.
 */
package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import org.junit.Test;

import java.util.Arrays;

public class CourseTest extends AppTestCase {

    private CourseZkActivity openCourses(int layerType) {
        login("13800000001");
        // the layer type of the profession on the home title, stored as HomeFragment stores it
        MmkvUtils.put(StorageKey.CURRENT_LAYER_TYPE.getKey(), layerType);
        return launch(CourseZkActivity.class);
    }

    @Test
    public void addAndRemoveCoursesReloadsTheList() {
        CourseZkActivity courses = openCourses(2);
        RecyclerView list = courses.findViewById(R.id.rv_course);
        // In layer 2, rows 0 and 1 are headers with empty titles, and all three courses follow the
        // second header, so none is registered yet.
        assertEquals(Arrays.asList("", "", "高等数学（一）", "大学英语", "管理学原理"), texts(list, R.id.tv_title));
        assertEquals("未报考", text(row(list, 1), R.id.tv_section));

        Intent request = opens(row(list, 1).findViewById(R.id.ll_add), CourseAddActivity.class);
        CourseAddActivity add = launch(request);
        RecyclerView choices = add.findViewById(R.id.rv_add);
        assertEquals(Arrays.asList("添加", "添加", "添加", "添加", "添加"), texts(choices, R.id.tv_add));
        click(row(choices, 0).findViewById(R.id.tv_add));
        click(row(choices, 1).findViewById(R.id.tv_add));
        // A second tap on the same choice turns it back to 添加, so only choice 0 ends up added.
        click(row(choices, 1).findViewById(R.id.tv_add));
        assertEquals(Arrays.asList("移除", "添加", "添加", "添加", "添加"), texts(choices, R.id.tv_add));

        // The result is handed back with a null data intent, so the result code alone makes the
        // list reload.
        shadowOf(courses).receiveResult(request, shadowOf(add).getResultCode(), null);
        idle();
        assertEquals(Arrays.asList("已报考", "", "未报考", "", ""), texts(list, R.id.tv_section));
        assertEquals(Arrays.asList("", "高等数学（一）", "", "大学英语", "管理学原理"), texts(list, R.id.tv_title));

        // After regrouping, row 1 is the added course, and tapping it passes that course's code to
        // ChapterActivity.
        assertEquals("C101", opens(row(list, 1), ChapterActivity.class).getStringExtra("code"));
    }

    @Test
    public void layerOneListsCoursesWithoutGroups() {
        // Layer 1 gives a flat list of courses with no empty header rows.
        assertEquals(Arrays.asList("政治", "语文"), texts(openCourses(1).findViewById(R.id.rv_course), R.id.tv_title));
    }
}
