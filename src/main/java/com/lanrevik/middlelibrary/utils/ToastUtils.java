/*
 * Shows short toasts through a stored Application context. init must run first, since every show
 * path uses app.
 */
package com.lanrevik.middlelibrary.utils;

import android.app.Application;

import android.widget.Toast;

/**
 * 类的用途:吐丝工具类
 */
public class ToastUtils {

    private static Application app;

    public static void init(Application app){
        ToastUtils.app = app;
    }
    
    public static void show(Object msg){
        // String.valueOf turns null into the text "null" before the CharSequence overload shows
        // it.
        show(String.valueOf(msg));
    }

    public static void show(int resId){
        show(app.getText(resId));
    }

    public static void show(CharSequence msg){
        Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
    }
}
