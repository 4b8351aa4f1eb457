/*
 * Gives static access to Glide's entry points and returns GlideRequests in place of a plain
 * request manager, so callers get its typed request API. Each method delegates directly to the
 * matching Glide static. The init and tearDown methods replace or clear the global Glide instance
 * and are marked for test use.
 */
package com.lanrevik.middlelibrary.utils.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {


    /**
     * The private constructor keeps the class to static use only.
     */
    private GlideUtils() {
    }

    /** @see Glide.getPhotoCacheDir(Context) */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /** @see Glide.getPhotoCacheDir(Context, String) */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /** @see Glide.get(Context) */
    @NonNull
    public static Glide getGlide(@NonNull  Context context) {
        // Builds the global instance lazily on the first call.
        return Glide.get(context);
    }

    /** @see Glide.init(Glide) */
    @SuppressLint("VisibleForTests")
    @Deprecated
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    /** @see Glide.init(Context, GlideBuilder) */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the global instance from the builder's settings instead of the defaults.
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Clears the global instance, so the next get or with call builds a new one.
        Glide.tearDown();
    }

    /** @see Glide.with(Context) */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast assumes the request manager Glide returns is a GlideRequests and throws
        // ClassCastException if it is not. The same holds for every overload below.
        return (GlideRequests) Glide.with(context);
    }

    /** @see Glide.with(Activity) */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /** @see Glide.with(FragmentActivity) */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /** @see Glide.with(Fragment) */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Requests made here follow the fragment's lifecycle, pausing when it stops and clearing
        // when it is destroyed.
        return (GlideRequests) Glide.with(fragment);
    }

    /** @see Glide.with(android.app.Fragment) */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /** @see Glide.with(View) */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide ties these requests to the Fragment or Activity that hosts the view, falling back
        // to the application.
        return (GlideRequests) Glide.with(view);
    }
}
