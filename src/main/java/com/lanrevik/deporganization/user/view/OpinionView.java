/*
 * Supplies the phone, text and image paths that OpinionPresenter.submit sends as feedback.
 */
package com.lanrevik.deporganization.user.view;

import com.lanrevik.middlelibrary.base.BaseView;

import java.util.List;

public interface OpinionView extends BaseView {
    List<String> getSelectedImages();

    String getPhone();

    String getDetail();
}
