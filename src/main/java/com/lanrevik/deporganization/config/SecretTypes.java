/*
 * Factories for the three secret-page rows. The type numbers 1 to 3 match SecretItemBean's
 * meaning, items A and B share the topic icon, and every call returns a new object.
 */
package com.lanrevik.deporganization.config;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.SecretItemBean;

/**
 * The rows of the secret page: type 1 item A, 2 item B, 3 the video.
 */
public class SecretTypes {

    public static SecretItemBean buildItemA() {
        return new SecretItemBean(1, R.drawable.chapter_icon_topic, "秘籍A");
    }

    public static SecretItemBean buildItemB() {
        return new SecretItemBean(2, R.drawable.chapter_icon_topic, "秘籍B");
    }

    public static SecretItemBean buildItemVideo() {
        return new SecretItemBean(3, R.drawable.chapter_icon_video, "视频");
    }
}
