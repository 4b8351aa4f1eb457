package com.lanrevik.deporganization.user.view;

import com.lanrevik.deporganization.config.StudyDataType;
import com.lanrevik.middlelibrary.base.BaseView;

/**
 * getPayName is told that the upload succeeded.
 */
public interface StudyUploadView extends BaseView {
    void getPayName();

    String getImage1Path();

    String getImage2Path();

    StudyDataType getDataType();
}
