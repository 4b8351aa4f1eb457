/*
 * Wraps a string in a SpannableStringBuilder carrying one span, either a text color or a relative
 * size, over the range from start inclusive to end exclusive.
 */
package com.lanrevik.middlelibrary.utils;

import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpanUtils {

    public static SpannableStringBuilder setColorSpan(String title, int start, int end, @ColorInt int color){
        SpannableStringBuilder style=new SpannableStringBuilder(title);
        // The range must satisfy 0 <= start <= end <= title.length(), or setSpan throws. For
        // "Price: 10", coloring the number uses start 7 and end 9.
        style.setSpan(new ForegroundColorSpan(color),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public static SpannableStringBuilder setSizeSpan(String title, int start, int end, float sizeProportion){
        SpannableStringBuilder style=new SpannableStringBuilder(title);
        // A proportion of 1.5f draws the range at 150% of the surrounding text size.
        style.setSpan(new RelativeSizeSpan(sizeProportion),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
