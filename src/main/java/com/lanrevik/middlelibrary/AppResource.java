/*
 * Gives middlelibrary the app module's resource ids through nested classes named like R's own, so
 * code such as MultiStatusView and ChapterViewPagerIndicator writes AppResource.layout or
 * AppResource.id instead of the app's R. Each field copies one R value, so renaming or removing
 * that resource in the app breaks this file. A resource the library newly needs has to be added
 * here first.
 */
package com.lanrevik.middlelibrary;

import com.lanrevik.deporganization.R;

/**
 * The app's resources that middlelibrary reads, under their R names.
 */
public final class AppResource {

    /**
     * Only constants live here, so no instances are made.
     */
    private AppResource() {
    }

    public static final class color {
        public static final int black = R.color.black;
        public static final int white = R.color.white;
        /**
         * theme is the color of the ChapterViewPagerIndicator bar.
         */
        public static final int theme = R.color.theme;
    }

    public static final class id {
        /**
         * MultiStatusView looks up the multi_status ids inside its inflated state layouts, and the
         * test finds the state container by multi_status_view.
         */
        public static final int multi_status_view = R.id.multi_status_view;
        public static final int multi_status_icon = R.id.multi_status_icon;
        public static final int multi_status_title = R.id.multi_status_title;
        public static final int multi_status_content = R.id.multi_status_content;
        public static final int multi_status_button = R.id.multi_status_button;
        public static final int navigatioinBar = R.id.navigatioinBar;
        public static final int navigation_iv_left = R.id.navigation_iv_left;
        public static final int navigation_iv_right = R.id.navigation_iv_right;
        public static final int navigation_tv_left = R.id.navigation_tv_left;
        public static final int navigation_tv_right = R.id.navigation_tv_right;
        public static final int navigation_tv_title = R.id.navigation_tv_title;
        public static final int viewPager = R.id.viewPager;
        public static final int vp_indicator = R.id.vp_indicator;
    }

    public static final class layout {
        public static final int big_image_activity = R.layout.big_image_activity;
        public static final int navigationbar = R.layout.navigationbar;
        /**
         * MultiStatusView inflates these the first time it shows loading or a status.
         */
        public static final int multi_status_loading = R.layout.multi_status_loading;
        public static final int multi_status_status = R.layout.multi_status_status;
    }

    /**
     * Drawables: the status icons and the title bar's back icon.
     */
    public static final class StatusIds {
        /**
         * These drawables suit the status argument of MultiStatusView.showStatus, which sets it as
         * the icon's image.
         */
        public static final int mulitstatus_empty = R.drawable.mulitstatus_empty;
        public static final int mulitstatus_nonet = R.drawable.mulitstatus_nonet;
        public static final int navigationbar_white_back = R.drawable.navigationbar_white_back;
    }

    public static final class StringIds {
        /**
         * These are the state titles; the test compares the shown title text with the error,
         * no-network and empty titles.
         */
        public static final int multi_empty_title = R.string.multi_empty_title;
        public static final int multi_error_title = R.string.multi_error_title;
        public static final int multi_nonet_title = R.string.multi_nonet_title;
        public static final int multi_retry_load = R.string.multi_retry_load;
    }
}
