/*
 * Passes CountDownTimer's tick and finish callbacks on to a listener. Both calls use the listener
 * unchecked, so it must be set before start().
 */
package com.t139.rrz.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that reports each tick and the end to a CountDownListenner.
 */
public class CountDown extends CountDownTimer {
    private CountDownListenner countDownListenner;

    public CountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCountDownListenner(CountDownListenner countDownListenner) {
        this.countDownListenner = countDownListenner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, new CountDown(60000, 1000) reports a falling remaining time about every
        // 1000 ms and then calls onCountDownFinish.
        countDownListenner.onCounting(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        countDownListenner.onCountDownFinish();
    }

    public interface CountDownListenner {
        void onCounting(long millisUntilFinished);

        void onCountDownFinish();
    }
}
