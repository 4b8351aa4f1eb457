/*
 * Connects StudyUploadActivity's view fields to views found under a root view and sends clicks on
 * the two image slots to onViewClicked. The constructor fills the fields and installs the
 * listeners. unbind clears the fields, detaches the listeners and can run only once.
 */
package com.lanrevik.deporganization.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;

/**
 * Binds StudyUploadActivity's views and click handlers; unbind() undoes the binding.
 */
public class StudyUploadActivity_ViewBinding implements Unbinder {
    private StudyUploadActivity target;

    private View imageView1View;
    private View imageView2View;

    @UiThread
    public StudyUploadActivity_ViewBinding(StudyUploadActivity target) {
        // Uses the window's decor view as the lookup root, so every id must exist in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyUploadActivity_ViewBinding(final StudyUploadActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
        // when an id is missing or its view has the wrong type, so a layout change that drops one
        // of these ids fails here at bind time.
        target.conlTwo = Utils.findRequiredViewAsType(source, R.id.conl_two, "field 'conlTwo'", ConstraintLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_image1, "field 'ivImage1' and method 'onViewClicked'");
        target.ivImage1 = Utils.castView(view, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
        // Kept so unbind() can detach the listener after the activity's fields are cleared.
        imageView1View = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap starts the permission request and picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_image2, "field 'ivImage2' and method 'onViewClicked'");
        target.ivImage2 = Utils.castView(view, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        imageView2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyUploadActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running on views that were
        // already released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.conlTwo = null;
        target.ivImage1 = null;
        target.tvLabel1 = null;
        target.tvState1 = null;
        target.ivImage2 = null;
        target.tvLabel2 = null;
        target.tvState2 = null;

        // The anonymous listeners hold the activity through the captured target, so detaching them
        // stops the views from referencing it.
        imageView1View.setOnClickListener(null);
        imageView1View = null;
        imageView2View.setOnClickListener(null);
        imageView2View = null;
    }
}
