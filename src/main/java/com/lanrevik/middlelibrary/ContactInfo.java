/*
 * Holds two phone number strings as shared public constants.
 */
package com.lanrevik.middlelibrary;

public class ContactInfo {
    public static final String SERVICE_PHONE = "12300000000";
    public static final String PHONE = "12300000000";

}
