/*
 * Spins a view one full turn per second, at constant speed, around the fixed point given at
 * construction.
 */
package com.t139.rrz.utils;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * A full turn around (centerX, centerY) each second, clockwise or not.
 */
public class RotateAnimation extends Animation {
    private final float centerX;
    private final float centerY;
    private final boolean clockwise;

    public RotateAnimation(float centerX, float centerY, boolean clockwise) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.clockwise = clockwise;
        setDuration(1000);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The linear interpolator makes time grow evenly. At 250 ms, interpolatedTime is 0.25,
        // which gives 90 degrees, or -90 when counterclockwise.
        float degrees = 360f * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // setRotate overwrites the frame's matrix rather than adding to it.
        matrix.setRotate(clockwise ? degrees : -degrees, centerX, centerY);
    }
}
