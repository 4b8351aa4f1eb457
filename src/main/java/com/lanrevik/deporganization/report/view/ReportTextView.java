/*
 * Adds showText to the BaseView contract, the only channel for this screen's content.
 */
package com.lanrevik.deporganization.report.view;

import com.lanrevik.middlelibrary.base.BaseView;

/**
 * Contract for a screen that only displays a single piece of text.
 */
public interface ReportTextView extends BaseView{
    void showText(String text);
}
