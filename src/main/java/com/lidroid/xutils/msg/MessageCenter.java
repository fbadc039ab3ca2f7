/*
 * Registry of message handlers kept in the array inherited from BaseArray. broadcast calls every
 * registered handler in order and ignores what they return. sendMessage reaches only handlers
 * whose runtime class equals the given class, and reports whether any of them returned true.
 */
package com.lidroid.xutils.msg;

import android.content.Context;

public class MessageCenter extends BaseArray {
    public void SubscribeMsgHandler(IMsgHandler msgHandler) {
        // Passes the current count as the position for the new handler.
        addInArray(msgHandler, mHandlerCount);
    }

    public void UnsubscribeMsgHandler(IMsgHandler msgHandler) {
        int index = indexOfChild(msgHandler);
        // A negative index means the handler was not found, and the array is left as it is.
        if (index >= 0) {
            removeFromArray(index);
        }
    }

    public void broadcast(Context context, int what, Object obj) {
        Object[] children = mHandlers;
        for (int i = 0; i < mHandlerCount; i++) {
            if (children[i] instanceof IMsgHandler) {
                IMsgHandler handler = (IMsgHandler) children[i];
                handler.handleMessage(context, what, obj);
            }
        }
    }

    public boolean sendMessage(Class<?> clss, Context context, int what, Object obj) {
        boolean ret = false;
        Object[] children = mHandlers;
        for (int i = 0; i < mHandlerCount; i++) {
            // Requires an exact class match, so an instance of a subclass of clss gets nothing.
            if (children[i].getClass() == clss && children[i] instanceof IMsgHandler) {
                IMsgHandler handler = (IMsgHandler) children[i];
                if (handler.handleMessage(context, what, obj)) {
                    ret = true;
                }
            }
        }

        return ret;
    }
}
