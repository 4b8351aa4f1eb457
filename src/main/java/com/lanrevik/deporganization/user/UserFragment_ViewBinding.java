/*
 * Connects UserFragment's toolbar, avatar, name and account views to its fields and wires eleven
 * clickable views to its single onViewClicked handler. The constructor looks up each view under
 * the given root and keeps the clickable views in private fields. unbind later clears the
 * fragment's fields and every listener, and it can run only once.
 */
package com.lanrevik.deporganization.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrevik.baselibrary.widget.CircleImageView;
import com.lanrevik.deporganization.R;

/**
 * Binds UserFragment's four display fields and eleven clickable views; unbind() undoes the binding.
 */
public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;

    private View conlUserView;
    private View tvEnterView;
    private View tvDataView;
    private View tvScoreView;
    private View tvShareView;
    private View tvCollView;
    private View tvErrorView;
    private View tvAgreementView;
    private View tvOpinionView;
    private View tvCustomerView;
    private View tvSettingView;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        // The display views are stored directly on the fragment, and unbind nulls these same four
        // fields.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // Clickable views are not stored on the fragment. Each is kept here only so unbind() can detach
        // its listener.
        View view = Utils.findRequiredView(source, R.id.conl_user, "method 'onViewClicked'");
        conlUserView = view;
        // Every listener passes the clicked view to the same onViewClicked, which chooses its
        // branch by p0.getId(). Each id here must therefore also appear in the fragment's @OnClick
        // list and switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
        tvEnterView = view;
        // Debouncing drops a click that arrives before the previous one has been handled, so a
        // quick double tap launches one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for each lookup; the private field assigned right
        // after it is what keeps the reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_data, "method 'onViewClicked'");
        tvDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score, "method 'onViewClicked'");
        tvScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coll, "method 'onViewClicked'");
        tvCollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreenment, "method 'onViewClicked'");
        // Stored as tvAgreementView; unbind uses this field, not the id, for the agreement entry.
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onViewClicked'");
        tvOpinionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The customer chat entry follows the same pattern. Adding an entry means adding a field,
        // a lookup block like this one and a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onViewClicked'");
        tvCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        tvSettingView = view;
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
        UserFragment target = this.target;
        // A second call finds target already null and throws, because the first call clears it
        // before doing anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields lets it drop its references to the destroyed layout.
        target.toolbar = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvNumber = null;

        // Each anonymous listener captures the fragment through target, so clearing it on the view
        // breaks that link before the field itself is cleared. Every stored view is non-null here
        // once the constructor has completed.
        conlUserView.setOnClickListener(null);
        conlUserView = null;

        tvEnterView.setOnClickListener(null);
        tvEnterView = null;

        tvDataView.setOnClickListener(null);
        tvDataView = null;

        tvScoreView.setOnClickListener(null);
        tvScoreView = null;

        tvShareView.setOnClickListener(null);
        tvShareView = null;

        tvCollView.setOnClickListener(null);
        tvCollView = null;

        tvErrorView.setOnClickListener(null);
        tvErrorView = null;

        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;

        tvOpinionView.setOnClickListener(null);
        tvOpinionView = null;

        tvCustomerView.setOnClickListener(null);
        tvCustomerView = null;

        // This is the last of the eleven pairs. Their order does not matter, since each pair
        // touches only its own view.
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
    }
}
