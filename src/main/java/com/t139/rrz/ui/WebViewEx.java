/*
 * Builds a WebView from layout attributes in which JavaScript runs and followed links stay inside
 * the view. Page progress and load failures go to an optional listener.
 */
package com.t139.rrz.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on that opens every link inside itself and reports the loading
 * progress and load errors to its OnPageLoadListener.
 */
public class WebViewEx extends WebView {

    private OnPageLoadListener onPageLoadListener;

    public interface OnPageLoadListener {
        /**
         * Receives the progress as WebChromeClient reports it, from 0 to 100.
         */
        void pageLoadProgress(int progress);

        void pageLoadError(String errorUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The listener is optional, so both callbacks check it. The field is read at each
                // event, so a listener set later still gets every event from then on.
                if (onPageLoadListener != null) {
                    onPageLoadListener.pageLoadError(failingUrl);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (onPageLoadListener != null) {
                    onPageLoadListener.pageLoadProgress(newProgress);
                }
            }
        });
    }

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        this.onPageLoadListener = listener;
    }
}
