/*
 * Draws page dots for a ViewPager. setViewPager stores the pager and listens for page selection,
 * and each selection or new pager triggers a redraw that reads the adapter's count and current
 * item.
 */
package com.lanrevik.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewPager, centred in a row; the current page's dot is white.
 */
public class CircleViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public CircleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setViewPager or while the pager has no adapter.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Sizes come from the view height: the radius is a quarter of it, centres sit four radii
        // apart, and the row is centred. With height 40, width 200 and 3 pages, the radius is 10,
        // the spacing 40 and startX 60, giving centres at 60, 100 and 140.
        float radius = getHeight() / 4f;
        float spacing = radius * 4;
        float startX = (getWidth() - spacing * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + spacing * i, getHeight() / 2f, radius, paint);
        }
    }
}
