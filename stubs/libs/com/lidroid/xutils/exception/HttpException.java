// Stand-in for the xUtils library (com.lidroid.xutils): a failed request (a non-2xx status or a network error).
package com.lidroid.xutils.exception;

/**
 * Only a message here; xUtils' HttpException also carries an exception code.
 */
public class HttpException extends Exception {

    public HttpException(String msg) {
        super(msg);
    }
}
