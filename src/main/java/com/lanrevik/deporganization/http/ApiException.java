/*
 * Checked exception carrying only a message, handed to ApiObserver.onFailure.
 */
package com.lanrevik.deporganization.http;

/**
 * A failed request: the server's error message, or the failed call's.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
