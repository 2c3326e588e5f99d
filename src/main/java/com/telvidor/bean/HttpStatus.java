/*
 * Holds a code and message pair; isCodeInvalid treats every code other than 200 as invalid, and
 * getMessage returns msg.
 */
package com.telvidor.bean;

public class HttpStatus {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public boolean isCodeInvalid() {
        return code != 200;
    }
}
