/*
 * The fixed set of RxBus event values. Each enum constant is a single instance, so comparing with
 * == is exact.
 */
package com.lanrevik.deporganization.config;

/**
 * Events posted on RxBus; receivers compare them with ==.
 */
public enum EventType {
    LOGIN_SUCCESS,
    START_REPORT_FRAGMENT,
    REPORT_PAY_SUCCESS,
    REPORT_CONFIRM_SUBMIT
}
