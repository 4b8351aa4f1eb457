// Stands in for Matisse's CaptureStrategy: where a camera capture would be stored (the system picker used here offers its own).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
