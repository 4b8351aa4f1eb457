package com.lanrevik.deporganization.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;


/** Opens the user tab as the launcher hosts it. */
abstract class UserTabCase extends AppTestCase {

    MainActivity main;
    View tab;

    void openUserTab() {
        main = launch(MainActivity.class);
        main.findViewById(R.id.rb_user).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                tab = f.getView();
            }
        }
    }

    /** Taps a user tab entry and checks the screen it starts. */
    Intent tap(int entry, Class<? extends Activity> expected) {
        tab.findViewById(entry).performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    <T extends Activity> T open(int entry, Class<T> type) {
        return launch(type, tap(entry, type));
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
