/*
 * Binds SchoolActivity's RecyclerView field to the view with id rv_school and clears it on unbind.
 * The one-argument constructor uses the activity window's decor view as the search root.
 */
package com.lanrevik.deporganization.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

public class SchoolActivity_ViewBinding implements Unbinder {
    private SchoolActivity target;

    @UiThread
    public SchoolActivity_ViewBinding(SchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if it is not a RecyclerView.
        target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolActivity target = this.target;
        // Guards against unbinding twice, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSchool = null;
    }
}
