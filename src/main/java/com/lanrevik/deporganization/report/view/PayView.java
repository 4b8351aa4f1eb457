/*
 * Contract for the payment screen: the view supplies the exam type, pay data, id card and name,
 * and receives the list of fees.
 */
package com.lanrevik.deporganization.report.view;

import com.lanrevik.deporganization.bean.ReportPayBean;
import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface PayView extends BaseView {
    int getExamType();
    String getPayData();
    String getIdCard();
    String getName();
    void showPays(List<ReportPayBean> beans);
}
