/*
 * Moves its content sideways with scrollTo while a horizontal drag pulls an enabled edge. Both
 * touch handlers record the down point, and startPull decides when a drag becomes a pull. A move
 * turns finger travel into a distance, and a lift either settles into loading at the release
 * distance or slides back. The listener hears every distance change and the release, and no new
 * pull can start while direction is still set.
 */
package com.lanrevik.middlelibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lets its content be pulled from the left or the right edge once the content cannot scroll that
 * way. Children with layout_gravity left or right are the edge views: they wait just outside the
 * bounds and the pull brings them in; a pull as wide as the edge view is released into loading,
 * which holds the edge view in sight until finishLoad().
 */
public class PullLayout extends FrameLayout {

    /** Edges as the listener gets them; setDirectionEnabled takes 1 << edge. */
    public static final int LEFT = 0;
    public static final int RIGHT = 2;
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /**
     * 64 dp in pixels, used when the pulled edge has no sized view.
     */
    private final int defaultReleaseDistance;
    private OnPullListener listener;
    /**
     * A bit mask of 1 << edge values; nothing is enabled until setDirectionEnabled is called.
     */
    private int enabledDirections;
    /** The edge being pulled, -1 when the content is in place. */
    private int direction = -1;
    private boolean dragging;
    private boolean loading;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    public interface OnPullListener {
        /**
         * @param percentage pulled distance over the release distance, at most 1
         * @param dragging   true while the finger moves the pull, false while it slides by itself
         */
        void onPulling(int direction, float percentage, boolean dragging);

        void onPullReleased(int direction);
    }

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultReleaseDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    /**
     * @param directions 1 for the left edge, 4 for the right edge, or both added
     */
    public void setDirectionEnabled(int directions, boolean enabled) {
        // Adds or clears only the given bits; for example, enabling 1 and then 4 gives 5, and
        // disabling 1 then leaves 4.
        enabledDirections = enabled ? enabledDirections | directions : enabledDirections & ~directions;
    }

    /**
     * Ends a load: the edge view slides out again.
     */
    public void finishLoad() {
        if (!loading) {
            return;
        }
        loading = false;
        animateTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int edge = edgeOf(child);
            if (edge == LEFT) {
                // Runs after the normal layout. A left edge view is shifted so its right side
                // lands on this view's left border, and a right edge view so its left side lands
                // on the right border, leaving both just outside until a pull scrolls them in.
                child.offsetLeftAndRight(-child.getRight());
            } else if (edge == RIGHT) {
                child.offsetLeftAndRight(getWidth() - child.getLeft());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true takes the gesture away from the children once a pull starts, and the
            // following moves arrive in onTouchEvent.
            return startPull(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startPull(ev)) {
                    float dx = (ev.getX() - downX) * DRAG_RATE;
                    // When pulling the left edge, a finger that moves 100 px right of the pull
                    // start gives dx 50, so the content scrolls to -50; moving back past the start
                    // clamps the distance at 0.
                    setDistance((int) Math.max(0, direction == LEFT ? dx : -dx), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only a lift at or beyond the release distance starts loading; a cancel
                    // always slides back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(getScrollX()) >= releaseDistance()) {
                        loading = true;
                        // Settles at exactly the release distance, so the edge view is fully shown
                        // while loading.
                        animateTo(releaseDistance());
                        if (listener != null) {
                            listener.onPullReleased(direction);
                        }
                    } else {
                        animateTo(0);
                    }
                }
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming here, even when no child
        // took the down event.
        return true;
    }

    private boolean startPull(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // No pull starts while loading or while an edge is still out, and the move must pass the
        // touch slop and be more horizontal than vertical.
        if (loading || direction >= 0 || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
            return false;
        }
        // A finger moving right pulls the left edge, but only if the content cannot scroll further
        // left; moving left checks the right edge and rightward scrolling.
        int edge = dx > 0 ? LEFT : RIGHT;
        if ((enabledDirections & (1 << edge)) == 0 || contentCanScroll(dx > 0 ? -1 : 1)) {
            return false;
        }
        direction = edge;
        dragging = true;
        // The pull is measured from here, so the slop already travelled does not make the content
        // jump.
        downX = ev.getX();
        return true;
    }

    private boolean contentCanScroll(int scrollDirection) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edgeOf(child) < 0 && child.canScrollHorizontally(scrollDirection)) {
                return true;
            }
        }
        return false;
    }

    private int edgeOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        // No gravity means content, and start and end are resolved with the layout direction. Any
        // horizontal gravity other than left or right, such as center, also counts as content.
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return -1;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT ? LEFT : horizontal == Gravity.RIGHT ? RIGHT : -1;
    }

    /**
     * The width of the pulled edge's view, or 64dp without one.
     */
    private int releaseDistance() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Takes the first edge view on the pulled side that has been laid out with a width.
            if (edgeOf(child) == direction && child.getWidth() > 0) {
                return child.getWidth();
            }
        }
        return defaultReleaseDistance;
    }

    private void setDistance(int distance, boolean byDrag) {
        scrollTo(direction == LEFT ? -distance : distance, 0);
        if (listener != null) {
            // The percentage is capped at 1: with a 128 px edge view, a distance of 64 gives 0.5,
            // and any distance of 128 or more gives 1.
            listener.onPulling(direction, Math.min(1f, distance / (float) releaseDistance()), byDrag);
        }
    }

    private void animateTo(final int distance) {
        if (animator != null) {
            animator.cancel();
        }
        // Slides from the current distance to the target over 200 ms after stopping any running
        // slide, and reports each frame to the listener as not dragged.
        animator = ValueAnimator.ofInt(Math.abs(getScrollX()), distance);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setDistance((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (distance == 0) {
                    // Only the slide back to zero frees the edge so new pulls can start; a slide
                    // to the release distance keeps it set for loading.
                    direction = -1;
                }
            }
        });
        animator.start();
    }
}
