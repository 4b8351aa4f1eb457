/*
 * Switches a MultiStatusView between content, loading, empty, no-network and error states, filling
 * titles and button text from string resources of the given Context. Every public show method
 * returns quietly when the view is null, so a page may keep a helper without having the view. The
 * no-network and error buttons call back through a retry listener that is set separately. The
 * click handler reads that field only when tapped, so setRetryListener may be called before or
 * after the state is shown.
 */
package com.lanrevik.middlelibrary.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;

import com.lanrevik.middlelibrary.AppResource.StatusIds;
import com.lanrevik.middlelibrary.AppResource.StringIds;
import com.lanrevik.middlelibrary.widget.MultiStatusView;

/**
 * describe: 页面多种状态组合控件帮助类
 */
public class MultiStatusHelper {
    /**
     * Status ids passed to the view's showStatus; the view decides which layout each one maps to.
     */
    private static final int emptyStatus = StatusIds.mulitstatus_empty;
    private static final int noNetStatus = StatusIds.mulitstatus_nonet;
    private static final int errorStatus = StatusIds.mulitstatus_nonet;

    private MultiStatusView statusView;
    private Context context;
    private View.OnClickListener retryListener;

    public MultiStatusHelper(Context context, MultiStatusView statusView) {
        this.statusView = statusView;
        this.context = context;
    }

    /**
     * 设置某一个状态
     *
     * @param status    状态类型
     * @param title     状态标题
     * @param content   状态内容
     * @param btnText   按钮内容
     * @param listener  按钮点击监听器
     */
    public void showStatus(int status, String title, String content, String btnText, View.OnClickListener listener){
        if (statusView == null) {
            return;
        }
        statusView.showStatus(status,title,content,btnText,listener);
    }

    /**
     * 设置某一个状态
     *
     * @param status    状态类型
     * @param title     状态标题
     * @param content   状态内容
     */
    public void showStatus(int status, String title, String content){
        if (statusView == null) {
            return;
        }
        statusView.showStatus(status,title,content);
    }

    /**
     * 显示正常状态
     */
    public void showContent() {
        if (statusView == null) {
            return;
        }
        statusView.showContent();
    }

    /**
     * 显示加载中状态
     */
    public void showLoading() {
        if (statusView == null) {
            return;
        }
        statusView.showLoading(true);
    }

    /**
     * 显示空状态
     */
    public void showEmpty() {
        if (statusView == null) {
            return;
        }
        // The empty state carries only a title, with no content text and no button.
        statusView.showStatus(emptyStatus, getString(StringIds.multi_empty_title), null);
    }

    /**
     * 显示无网络状态
     */
    public void showNoNet(){
        if (statusView == null) {
            return;
        }
        // A new click wrapper is built on each call. It forwards to retryListener only if one is
        // set, so a tap with no listener does nothing.
        statusView.showStatus(noNetStatus, getString(StringIds.multi_nonet_title), null, getString(StringIds.multi_retry_load), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
    }

    /**
     * 显示错误状态
     */
    public void showError(){
        if (statusView == null) {
            return;
        }
        statusView.showStatus(errorStatus, getString(StringIds.multi_error_title), null, getString(StringIds.multi_retry_load), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
    }

    /**
     * Resolves against the context given at construction. Resources.getString throws if the id
     * names no string resource.
     */
    private String getString(@StringRes int stringId){
        return context.getResources().getString(stringId);
    }

    /**
     * 设置"按钮点击"监听
     */
    public void setRetryListener(View.OnClickListener retryListener) {
        // Replaces any earlier listener. Passing null turns the retry tap into a no-op but still
        // shows the button.
        this.retryListener = retryListener;
    }
}
