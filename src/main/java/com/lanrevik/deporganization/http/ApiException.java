package com.lanrevik.deporganization.http;

/**
 * A failed request: the server's error code and message, or -1 when the call itself failed.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
