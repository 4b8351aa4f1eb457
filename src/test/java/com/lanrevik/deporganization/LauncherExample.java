/*
 * Starts the launcher with no server or scheduler setup and prints its visible texts as an
 * indented tree. Each non-empty TextView is printed on its own line, two spaces deeper per nesting
 * level.
 */
package com.lanrevik.deporganization;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Host example, not a test: opens the launcher against the API server at api.base.url and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    @Test
    public void showLauncher() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing swaps the io scheduler here, so answers arrive from other threads. Thirty rounds
        // of a 100 ms sleep plus a looper idle give them about three seconds to reach the screen.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recurses into the children in layout order, one indent deeper.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
