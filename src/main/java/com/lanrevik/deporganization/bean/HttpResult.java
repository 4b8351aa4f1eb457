/*
 * Generic envelope: code and result_info describe the outcome, and data holds the payload, whose
 * type is the parameter T.
 */
package com.lanrevik.deporganization.bean;

/**
 * Every server answer: code 200 success, 201 info (result_info is a message), any other an error.
 */
public class HttpResult<T> {
    private int code;
    private String result_info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getResult_info() {
        return result_info;
    }

    public T getData() {
        return data;
    }
}
