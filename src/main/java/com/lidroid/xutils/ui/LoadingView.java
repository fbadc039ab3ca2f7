/*
 * Overlay that shows a frame animation with a waiting text beside it. loadView must run before
 * startLoadingView or stopLoadingView, because it creates the AnimationView those methods drive.
 * It adds the animation and a TextView laid out to its right, then hides the whole view. Showing
 * and hiding switch the overlay's visibility, the mIsShowing flag and the animation together.
 */
package com.lidroid.xutils.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.R;
import com.lidroid.xutils.anim.FrameAnimation;

/**
 * 加载中的自定义控件
 */
public class LoadingView extends RelativeLayout {
    /**
     * Read only when loadView builds the TextView, so setWaitingText must come before loadView to
     * take effect.
     */
    private String mWaitingText = "加载中...";
    private AnimationView mAnimationView = null;
    private boolean mIsShowing = false;// 是否在showing

    public LoadingView(Context context) {
        super(context);
        // A bar built in code gets a darker grey than one inflated from XML.
        setBackgroundColor(Color.parseColor("#E0E0E0"));
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EFEFEF"));
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    public void background(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setWaitingText(String str) {
        mWaitingText = str;
    }

    public void loadView(boolean b) {

    }

    public void loadView() {
        mAnimationView = new AnimationView(getContext());
        // This id is what the text view's RIGHT_OF, ALIGN_TOP and ALIGN_BOTTOM rules refer to.
        mAnimationView.setId(R.id.loadingview_image);
        LayoutParams animParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(mAnimationView, animParams);

        TextView textView = new TextView(getContext());
        textView.setText(mWaitingText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textView.setTextColor(Color.parseColor("#cc000000"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so the gap is 10 px on any screen density.
        textParams.setMargins(10, 0, 0, 0);
        textParams.addRule(RelativeLayout.RIGHT_OF, R.id.loadingview_image);
        textParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.loadingview_image);
        textParams.addRule(RelativeLayout.ALIGN_TOP, R.id.loadingview_image);
        addView(textView, textParams);
        // 设置RelativeLayout的参数
        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        setGravity(Gravity.CENTER);
        setLayoutParams(lp);
        // Starts hidden; startLoadingView makes it visible.
        setVisibility(View.GONE);
    }

    /**
     * ImageView that loads the frame file load/anim.txt when it is built and plays it at size 40
     * by 40.
     */
    class AnimationView extends ImageView {
        private FrameAnimation mAnimation = null;

        public AnimationView(Context context) {
            super(context);
            initAnimation();
        }

        public AnimationView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initAnimation();
        }

        private void initAnimation() {
            mAnimation = new FrameAnimation(getContext());
            mAnimation.readFrameFile("load/anim.txt");
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));

            mAnimation.setSize(40, 40);
        }

        public void startAnimation() {
            setVisibility(View.VISIBLE);
            // Binds the animation to this view again on every start.
            mAnimation.setAnimation(this);
            mAnimation.startAnimation(false);
        }

        public void stopAnimation() {
            setVisibility(View.GONE);
            mAnimation.stopAnimation();
        }
    }

    public void startLoadingView() {
        setVisibility(View.VISIBLE);
        setIsShowing(true);
        // Throws NullPointerException if loadView has not run, since mAnimationView is still null.
        mAnimationView.startAnimation();
    }

    public void stopLoadingView() {
        setVisibility(View.GONE);
        setIsShowing(false);
        mAnimationView.stopAnimation();
    }

    public boolean getIsShowing() {
        return mIsShowing;
    }

    public void setIsShowing(boolean isShowing) {
        mIsShowing = isShowing;
    }
}
