/*
 * Parses HTML into a TextView and fills in each image tag after Glide has fetched it, using an
 * empty placeholder drawable until then.
 */
package com.lanrevik.middlelibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanrevik.middlelibrary.utils.imageloader.GlideUtils;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Shows HTML text in the TextView. Each image starts empty and appears once Glide has loaded
     * it.
     */
    public static void setHtml(final Context context, String html, final TextView textView) {
        // A null HTML string becomes empty text; the null tag handler leaves tags the parser does
        // not know to its default handling.
        textView.setText(Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // A LevelListDrawable with no levels draws nothing and has empty bounds, so the
                // image takes no space until it loads. getDrawable runs once per image tag on
                // every parse.
                final LevelListDrawable holder = new LevelListDrawable();
                GlideUtils.with(context).load(source).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Level 1 gets the loaded image, the bounds become the image's own pixel
                        // size, and selecting level 1 makes it draw; for example, a 300 by 200
                        // image then occupies 300 by 200 in the text.
                        holder.addLevel(1, 1, resource);
                        holder.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        holder.setLevel(1);
                        // Setting the text again lays it out with the image's size.
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        }, null));
    }
}
