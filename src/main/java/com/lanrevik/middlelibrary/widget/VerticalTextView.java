/*
 * Measures and draws the text as if the view were rotated: onMeasure swaps width and height, and
 * onDraw rotates the canvas before drawing the text layout.
 */
package com.lanrevik.middlelibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * A TextView turned a quarter left, read from bottom to top.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width and height specs are swapped so the text is laid out along the height, and the
        // result is swapped back; for example, text measuring 200 by 40 makes a 40 by 200 view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        canvas.translate(0, getHeight());
        // The canvas first moves to the bottom-left corner and then turns 90 degrees
        // counterclockwise so lines run upward. The padding shift then places the layout inside
        // the padding.
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
