// Stands in for PhotoView's OnPhotoTapListener: told of a tap with its place relative to the view (0..1).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
