package com.t139.fafala.rrz.interfaces;

import android.widget.AbsListView;

/**
 * A list scroll listener that asks for the next page when the list comes to rest on its last row.
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {
    private final AutoLoadCallBack mCallback;

    public AutoLoadListener(AutoLoadCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when scrolling stops with the last row in view; every such stop calls
        // loadMore again, so the callback must ignore calls while a load runs.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            mCallback.loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface AutoLoadCallBack {
        void loadMore();
    }
}
