/*
 * Sets up the user-tab tests. openUserTab stores the UserFragment's root view in tab. tap finds an
 * entry in that view, clicks it through opens and returns the Intent it fired. open launches that
 * Intent, so openUserTab must run first.
 */
package com.lanrevik.deporganization.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;


/** Opens the user tab as the launcher hosts it. */
abstract class UserTabCase extends AppTestCase {

    View tab;

    void openUserTab() {
        tab = tab(openTab(R.id.rb_user), UserFragment.class).getView();
    }

    /** Taps a user tab entry and checks the screen it starts. */
    Intent tap(int entry, Class<? extends Activity> expected) {
        return opens(tab.findViewById(entry), expected);
    }

    <T extends Activity> T open(int entry, Class<T> type) {
        return launch(tap(entry, type));
    }
}
