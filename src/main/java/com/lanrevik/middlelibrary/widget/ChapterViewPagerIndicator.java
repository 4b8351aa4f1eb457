/*
 * Draws one theme-colored bar whose position follows the attached ViewPager. The page listener
 * stores the fractional page position and redraws, and onDraw turns that position into pixels from
 * the view's width and the adapter's page count. Nothing is drawn until setViewPager has been
 * called and the pager has an adapter with at least one page.
 */
package com.lanrevik.middlelibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.lanrevik.middlelibrary.AppResource;

/**
 * A bar under the current tab that slides along as the ViewPager scrolls.
 */
public class ChapterViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * The page index plus the scroll fraction, such as 1.5 halfway between the second and third
     * page.
     */
    private float scrollPosition;

    public ChapterViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(AppResource.color.theme));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Starts from the current page, so the bar is in place before any scroll happens.
        scrollPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position + positionOffset;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        // Every page gets an equal share of the width: with 300 px and 3 pages, tabWidth is 100,
        // and at scrollPosition 1.5 the bar runs from 175 to 225.
        float tabWidth = getWidth() / (float) viewPager.getAdapter().getCount();
        // The bar takes the middle half of the tab.
        float left = tabWidth * scrollPosition + tabWidth / 4;
        canvas.drawRect(left, 0, left + tabWidth / 2, getHeight(), paint);
    }
}
