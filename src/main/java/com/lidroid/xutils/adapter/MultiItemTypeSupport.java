package com.lidroid.xutils.adapter;

/**
 * Chooses the row layout of each item for a CommonAdapter with several row kinds.
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int position, T t);

    /**
     * Must be at least the number of distinct layouts getLayoutId returns.
     */
    int getViewTypeCount();
}
