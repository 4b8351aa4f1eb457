// Stands in for PhotoView (com.github.chrisbanes.photoview): an image view that reports taps, and pinch-zooms while zoomable.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener photoTapListener;
    private boolean zoomable = true;
    private float touchX = -1;
    private float touchY = -1;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is the view's own scale clamped to 1..3, not PhotoView's image matrix.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
        setClickable(true);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    /** A click reports a tap; with no touch seen (a click from code), the middle of the view. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (photoTapListener == null) {
            return handled;
        }
        // The place is taken from the last touch and is relative to the whole view. PhotoView
        // reports it relative to the shown drawable, and only for taps inside it.
        float x = touchX < 0 || getWidth() == 0 ? 0.5f : touchX / getWidth();
        float y = touchY < 0 || getHeight() == 0 ? 0.5f : touchY / getHeight();
        touchX = -1;
        touchY = -1;
        photoTapListener.onPhotoTap(this, x, y);
        return true;
    }
}
