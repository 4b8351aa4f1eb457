/*
 * Registers the app's Glide module with default options, overriding no setting.
 */
package com.lanrevik.middlelibrary.utils.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
