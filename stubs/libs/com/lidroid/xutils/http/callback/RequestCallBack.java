// Stand-in for the xUtils library (com.lidroid.xutils): the callback HttpUtils calls on the main looper.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Only two callbacks; xUtils also offers onStart and onLoading.
 */
public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is the error's text: the status line's reason, or the network error's message. */
    public abstract void onFailure(HttpException error, String msg);
}
