/*
 * Contract for a view that displays a single report bean.
 */
package com.lanrevik.deporganization.report.view;

import com.lanrevik.deporganization.bean.ReportBean;
import com.lanrevik.middlelibrary.base.BaseView;

public interface ReportView extends BaseView {
    void showReport(ReportBean bean);
}
