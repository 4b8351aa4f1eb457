package com.lanrevik.deporganization.practice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevik.deporganization.AppTestCase;

import java.util.ArrayList;
import java.util.List;

/** Finds rows and texts on the practice screens. */
abstract class PracticeTestCase extends AppTestCase {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at position of the list rvId under root, scrolled into view. */
    static View row(View root, int rvId, int position) {
        RecyclerView list = root.findViewById(rvId);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity activity, int rvId, int position) {
        return row(activity.getWindow().getDecorView(), rvId, position);
    }

    /** The text of view id in each row of the list rvId, in order. */
    static List<String> texts(View root, int rvId, int id) {
        RecyclerView list = root.findViewById(rvId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = row(root, rvId, i).findViewById(id);
            out.add(view != null && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "");
        }
        return out;
    }

    static List<String> texts(Activity activity, int rvId, int id) {
        return texts(activity.getWindow().getDecorView(), rvId, id);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }
}
