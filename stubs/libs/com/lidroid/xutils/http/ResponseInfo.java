// Stand-in for the xUtils library (com.lidroid.xutils): the answer HttpUtils hands to RequestCallBack.onSuccess.
package com.lidroid.xutils.http;

/**
 * Holds only the body; xUtils also gives the status code.
 */
public class ResponseInfo<T> {

    /** The response body. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
