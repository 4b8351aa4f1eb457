package com.lanrevik.middlelibrary.utils;

import android.app.Application;

import com.b.a.g;

/**
 * 类的用途:吐丝工具类
 */
public class ToastUtils {

    public static void init(Application app){
        g.a(app);
    }
    
    /**
     * A String argument binds to the CharSequence overload, not this one.
     */
    public static void show(Object msg){
        g.a(msg);
    }

    public static void show(int resId){
        g.a(resId);
    }

    public static void show(CharSequence msg){
        g.a(msg);
    }
}
