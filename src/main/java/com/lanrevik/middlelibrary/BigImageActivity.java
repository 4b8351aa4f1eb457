/*
 * Full-screen image viewer. Each newIntent factory packs either a list of image addresses with a
 * start index, or one address, into extras. initViews rebuilds the list, builds one PhotoView per
 * address up front and hands them to a ViewPager with a circle indicator. initData then jumps to
 * the start index; BaseActivity calls it after initViews, so the adapter is already in place.
 * Tapping any photo closes the screen.
 */
package com.lanrevik.middlelibrary;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.baselibrary.widget.CircleViewPagerIndicator;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图显示
 */

public class BigImageActivity extends BaseActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_IMAGE = "image";
    private static final String EXTRA_POSITION = "position";

    private ViewPager viewPager;
    private CircleViewPagerIndicator indicator;
    private PhotoPagerAdapter adapter;
    private int position;

    /**
     * The list is cast to ArrayList, so passing any other List type throws ClassCastException
     * here.
     */
    public static Intent newIntent(Context context, List<String> imgs, int position) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, (ArrayList<String>) imgs);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public static Intent newIntent(Context context, String img) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra(EXTRA_IMAGE, img);
        return intent;
    }

    @Override
    public int getLayoutId() {
        // BaseActivity.onCreate calls this after setting a white light status bar, so these two
        // calls switch this screen to black with dark mode.
        ToolbarHelper.setStatusBarColor(this, getResources().getColor(AppResource.color.black));
        ToolbarHelper.setDarkMode(this);
        return AppResource.layout.big_image_activity;
    }

    @Override
    public void initViews() {
        viewPager = findViewById(AppResource.id.viewPager);
        indicator = findViewById(AppResource.id.vp_indicator);

        List<String> images = new ArrayList<>();
        ArrayList<String> imageList = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (!CollectionUtils.isEmpty(imageList)) {
            images.addAll(imageList);
        } else {
            // Used when the list extra is null or empty; if the single extra is absent too, the
            // list holds one null entry.
            images.add(getIntent().getStringExtra(EXTRA_IMAGE));
        }
        adapter = new PhotoPagerAdapter(images);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        // Falls back to 0 for the single-image intent, which never sets a position.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initListeners() {
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Each page view is created once in the constructor and kept, so instantiateItem and
         * destroyItem only add and remove the same cached instance.
         */
        private List<PhotoView> photoViews = new ArrayList<>();

        public PhotoPagerAdapter(List<String> urls) {
            for (String url : urls) {
                photoViews.add(createPhotoView(url));
            }
        }

        private PhotoView createPhotoView(String url) {
            PhotoView photoView = new PhotoView(BigImageActivity.this);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView imageView, float x, float y) {
                    BigImageActivity.this.finish();
                }
            });
            // The cast requires displayImage to return a PhotoView, and zoom is enabled on that
            // returned view.
            PhotoView photoView1 = (PhotoView) ImageLoader.displayImage(BigImageActivity.this, url, photoView);
            photoView1.setZoomable(true);
            return photoView1;
        }

        @Override
        public int getCount() {
            return photoViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView view = photoViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(photoViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so comparing by identity is
            // enough.
            return view == object;
        }
    }
}
