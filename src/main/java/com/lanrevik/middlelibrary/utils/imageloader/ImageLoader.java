/*
 * Each method starts one Glide request through GlideUtils into the given view. The methods differ
 * only in the source type and the crop applied.
 */
package com.lanrevik.middlelibrary.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * The app's image loads, through Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads the URL as it is into the view and returns that view.
     */
    public static ImageView displayImage(Context context, String url, ImageView imageView) {
        GlideUtils.with(context).load(url).into(imageView);
        return imageView;
    }

    /**
     * Same request as displayImage, without returning the view.
     */
    public static void load(Context context, String url, ImageView imageView) {
        GlideUtils.with(context).load(url).into(imageView);
    }

    public static void loadFile(Context context, String path, ImageView imageView) {
        // The path is wrapped in a File, so Glide reads it from local storage rather than treating
        // it as a URL.
        GlideUtils.with(context).load(new File(path)).into(imageView);
    }

    /**
     * Fills the view, cropping what overflows.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideUtils.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadItemImage(Context context, String url, ImageView imageView) {
        // Builds the same center-cropped request as loadImage.
        GlideUtils.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // circleCrop cuts the image to a centered circle; loadCircleImage builds the same request.
        GlideUtils.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        GlideUtils.with(context).load(url).circleCrop().into(imageView);
    }
}
