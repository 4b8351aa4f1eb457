/*
 * Kept at runtime and allowed only on types, because AbstractPresenter.create reads it from the
 * screen's class by reflection.
 */
package com.lanrevik.baselibrary.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the presenter class of a screen. AbstractActivity and AbstractFragment create it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    Class<? extends AbstractPresenter> value();
}
