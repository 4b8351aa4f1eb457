/*
 * Supplies the type and two image paths that StudyUploadPresenter uploads; empty paths are
 * skipped.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.config.StudyDataType;
import com.lanrevik.middlelibrary.base.BaseView;

public interface StudyUploadView extends BaseView {
    void onUploadSuccess();

    String getImage1Path();

    String getImage2Path();

    StudyDataType getDataType();
}
