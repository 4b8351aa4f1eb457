package com.lanrevik.deporganization.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image picker's image loader. The picker stand-in draws its own images, so it asks nothing of it.
 */
public class GlideImageEngine implements ImageEngine {
}
