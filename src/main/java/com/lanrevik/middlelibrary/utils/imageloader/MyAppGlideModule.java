package com.lanrevik.middlelibrary.utils.imageloader;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no options or components, so Glide uses its default setup.
 */
public final class MyAppGlideModule extends AppGlideModule {
}
