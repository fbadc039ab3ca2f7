/*
 * A borderless loading dialog that spins an image without end while it is showing. show waits for
 * the first layout pass so the image has a size, then rotates it about its centre. dismiss cancels
 * the animation when one has started.
 */
package com.t139.rrz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.t139.kz.R;
import com.t139.rrz.utils.RotateAnimation;

public class LoadingDialog extends Dialog {
    private Context context;
    private ImageView imageView;
    /**
     * Stays null until the first layout after show, so dismiss must check it.
     */
    RotateAnimation rotateAnim = null;

    public LoadingDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress,
                null);
        setContentView(view);
        imageView = (ImageView) findViewById(R.id.loadingImageView);
    }

    @Override
    public void show() {
        super.show();
        // Before layout the ImageView's width and height are 0, so starting the animation here
        // would pivot on the corner.
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself first, so the animation starts only once for each
                // show.
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startAnim();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(rotateAnim != null){
            rotateAnim.cancel();
        }

    }

    private void startAnim() {
        // The pivot is the view's centre; for an 80x80 image this gives 40, 40.
        final float cX = imageView.getWidth() / 2.0f;
        final float cY = imageView.getHeight() / 2.0f;
        rotateAnim = new RotateAnimation(cX, cY, true);
        // Keeps the final rotated frame when the animation ends instead of snapping back.
        rotateAnim.setFillAfter(true);
        // 无限循环
        rotateAnim.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(rotateAnim);
    }
}
