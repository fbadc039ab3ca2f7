// Stand-in for the xUtils library (com.lidroid.xutils): a failed request (a non-2xx status or a network error).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    /** A non-2xx answer: code is the HTTP status. */
    public HttpException(int exceptionCode, String msg) {
        super(msg);
        this.exceptionCode = exceptionCode;
    }

    /** A network error. */
    public HttpException(Throwable cause) {
        super(cause);
        this.exceptionCode = 0;
    }

    /** The HTTP status, or 0 for a network error. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
