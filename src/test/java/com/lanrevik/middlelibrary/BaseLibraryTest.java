/*
 * Checks two middlelibrary screens under the app's test setup. One is a title-bar screen whose
 * left icon finishes it. The other is BigImageActivity, which opens at a given index and finishes
 * on a tap. Both checks read isFinishing, which is true once finish() has run.
 */
package com.lanrevik.middlelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.home.SchoolActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class BaseLibraryTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void screenShowsItsTitleBarWhoseBackFinishesIt() {
        SchoolActivity activity = launch(SchoolActivity.class);
        assertEquals("院校", text(activity, R.id.navigation_tv_title));
        activity.findViewById(R.id.navigation_iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigImageOpensAtItsPositionAndATapClosesIt() {
        BigImageActivity activity = launch(BigImageActivity.class, BigImageActivity.newIntent(
                app, new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 2));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // A tap on whichever page view is child 0 must finish the screen.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
