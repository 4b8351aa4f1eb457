// Stands in for Matisse's ImageEngine: the picker's image loader, handed to imageEngine(); the system picker used here draws its own images, so it calls no member.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
