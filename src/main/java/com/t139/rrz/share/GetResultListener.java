/*
 * Callback for an operation that either yields a typed result or reports an error without detail.
 */
package com.t139.rrz.share;

public interface GetResultListener<T> {
    void onSuccess(T bean);
    void onError();
}
