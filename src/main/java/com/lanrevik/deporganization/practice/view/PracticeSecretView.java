/*
 * Receives the secret content bean loaded for the code that the view supplies.
 */
package com.lanrevik.deporganization.practice.view;

import com.lanrevik.deporganization.bean.practice.SecretBean;
import com.lanrevik.middlelibrary.base.BaseView;

public interface PracticeSecretView extends BaseView {

    void showSecret(SecretBean bean);

    /** The code whose secret content is shown. */
    String getCode();
}
