/*
 * Looks up PracticeActivity's annotated views in its layout, assigns them to its fields, and
 * routes four views' clicks to onViewClicked. The constructor fails at once if a required view is
 * missing. unbind reverses the work: it clears the activity's fields and the click listeners, and
 * a second call throws.
 */
package com.lanrevik.deporganization.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.widget.PractivityRecyclerView;
import com.lanrevik.middlelibrary.widget.PullLayout;
import com.lanrevik.middlelibrary.widget.VerticalTextView;

public class PracticeActivity_ViewBinding implements Unbinder {

    private PracticeActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove the listeners.
     */
    private View collView;
    private View correctCountView;
    private View errorCountView;
    private View confirmView;

    @UiThread
    public PracticeActivity_ViewBinding(PracticeActivity target) {
        // With no source view given, lookups start from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
        this.target = target;

        target.mRecyPractice = Utils.findRequiredViewAsType(source, R.id.rv_practice, "field 'mRecyPractice'", PractivityRecyclerView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        View view;
        // tv_coll is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_coll, "field 'mTvColl' and method 'onViewClicked'");
        target.mTvColl = Utils.castView(view, R.id.tv_coll, "field 'mTvColl'", TextView.class);
        collView = view;
        // The debouncing listener ignores repeated rapid clicks, so one tap leads to a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_correct_count, "field 'mTvCorrectCount' and method 'onViewClicked'");
        target.mTvCorrectCount = Utils.castView(view, R.id.tv_correct_count, "field 'mTvCorrectCount'", TextView.class);
        correctCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error_count, "field 'mTvErrorCount' and method 'onViewClicked'");
        target.mTvErrorCount = Utils.castView(view, R.id.tv_error_count, "field 'mTvErrorCount'", TextView.class);
        errorCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPlLoad = Utils.findRequiredViewAsType(source, R.id.pl_load, "field 'mPlLoad'", PullLayout.class);
        target.mPbLoadLeft = Utils.findRequiredViewAsType(source, R.id.pb_load_left, "field 'mPbLoadLeft'", ProgressBar.class);
        target.mTvLoadLeft = Utils.findRequiredViewAsType(source, R.id.tv_load_left, "field 'mTvLoadLeft'", VerticalTextView.class);
        target.mPbLoadRight = Utils.findRequiredViewAsType(source, R.id.pb_load_right, "field 'mPbLoadRight'", ProgressBar.class);
        target.mTvLoadRight = Utils.findRequiredViewAsType(source, R.id.tv_load_right, "field 'mTvLoadRight'", VerticalTextView.class);
        // tv_confirm only has a click handler and no field, so the view is stored here only so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeActivity target = this.target;
        // A null target means unbind already ran; the check makes a second call fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyPractice = null;
        target.mTvType = null;
        target.mTvCurrent = null;
        target.mTvTotal = null;
        target.mTvColl = null;
        target.mTvCorrectCount = null;
        target.mTvErrorCount = null;
        target.mPlLoad = null;
        target.mPbLoadLeft = null;
        target.mTvLoadLeft = null;
        target.mPbLoadRight = null;
        target.mTvLoadRight = null;

        // Removing the listeners keeps the views from holding, through the anonymous listeners, a
        // reference to the activity being released.
        collView.setOnClickListener(null);
        collView = null;
        correctCountView.setOnClickListener(null);
        correctCountView = null;
        errorCountView.setOnClickListener(null);
        errorCountView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
