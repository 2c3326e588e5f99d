/*
 * Unchecked exception that carries an int error code alongside its message; the code can be read
 * or replaced after construction.
 */
package com.telvidor.bean;

public class ApiException extends RuntimeException {
    private int mErrorCode;

    public ApiException(int errorCode,String detailMessage) {
        super(detailMessage);
        this.mErrorCode=errorCode;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }

    public void setmErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }
}
