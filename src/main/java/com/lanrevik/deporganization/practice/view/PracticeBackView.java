/*
 * Supplies the question id and type plus the user's reason, description and contact, which the
 * presenter posts.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.middlelibrary.base.BaseView;

public interface PracticeBackView extends BaseView {

    int getPracticeId();

    int getPracticeType();

    String getReason();

    String getDescription();

    String getContact();
}
