/*
 * Receives the study data bean from StudyDataPresenter, which may be null.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.middlelibrary.base.BaseView;

public interface StudyDataView extends BaseView {
    void showStudyData(StudyDataBean data);
}
