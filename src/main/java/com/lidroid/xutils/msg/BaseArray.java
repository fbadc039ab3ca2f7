/*
 * Keeps handlers in a plain object array that grows by twelve slots when it is full. addInArray
 * inserts at an index by shifting later entries right, removeFromArray closes the gap by shifting
 * left, and indexOfChild finds a handler.
 */
package com.lidroid.xutils.msg;

/**
 * A growable array of handlers, kept in subscription order (in the manner of ViewGroup's children).
 */
public class BaseArray {
    private static final int ARRAY_CAPACITY_INCREMENT = 12;

    protected Object[] mHandlers = new Object[ARRAY_CAPACITY_INCREMENT];
    protected int mHandlerCount = 0;

    protected void addInArray(Object child, int index) {
        if (mHandlerCount == mHandlers.length) {
            Object[] grown = new Object[mHandlers.length + ARRAY_CAPACITY_INCREMENT];
            System.arraycopy(mHandlers, 0, grown, 0, mHandlerCount);
            mHandlers = grown;
        }
        // The index must lie from 0 to the count. For example, with count 3 and index 1, entries
        // 1..2 move to 2..3.
        System.arraycopy(mHandlers, index, mHandlers, index + 1, mHandlerCount - index);
        mHandlers[index] = child;
        mHandlerCount++;
    }

    protected int indexOfChild(Object child) {
        for (int i = 0; i < mHandlerCount; i++) {
            // Handlers are compared by identity, not by equals.
            if (mHandlers[i] == child) {
                return i;
            }
        }
        return -1;
    }

    protected void removeFromArray(int index) {
        System.arraycopy(mHandlers, index + 1, mHandlers, index, mHandlerCount - index - 1);
        // Clears the freed last slot so the array keeps no stale reference.
        mHandlers[--mHandlerCount] = null;
    }

    public int getCount() {
        return mHandlerCount;
    }

    public Object getItem(int index) {
        return mHandlers[index];
    }
}
