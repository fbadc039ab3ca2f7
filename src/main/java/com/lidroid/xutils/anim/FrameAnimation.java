package com.lidroid.xutils.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame animation read from an asset text file: a "#" line starts a frame, each following line
 * adds a shape to it (see FrameBitmap.appendLine). Each frame is merged into one bitmap, scaled to
 * the size given, and shown for its duration, in file order.
 */
public class FrameAnimation {

    private Context mContext;
    private List<FrameBitmap> mFrames = new ArrayList<FrameBitmap>();
    private int mWidth;
    private int mHeight;
    private ImageView mImageView;
    private AnimationDrawable mAnimationDrawable;

    public FrameAnimation(Context context) {
        mContext = context;
    }

    /**
     * Adds to the frames already read; a file that can't be opened is logged and adds nothing.
     */
    public void readFrameFile(String assetPath) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getAssets().open(assetPath), "UTF-8"));
            FrameBitmap frame = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.charAt(0) == '#') {
                    frame = new FrameBitmap();
                    mFrames.add(frame);
                }
                frame.appendLine(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setAnimation(ImageView imageView) {
        mImageView = imageView;
    }

    /**
     * Shows the frames on the view given to setAnimation; oneShot stops on the last frame,
     * otherwise the frames loop until stopAnimation.
     */
    public void startAnimation(boolean oneShot) {
        // The drawable is built once, on the first start; frames read after that are not added.
        if (mAnimationDrawable == null) {
            mAnimationDrawable = new AnimationDrawable();
            for (FrameBitmap frame : mFrames) {
                Bitmap merged = frame.mergeBitmap(mContext);
                // A frame whose only shape did not decode is left out.
                if (merged == null) {
                    continue;
                }
                // setSize must be called before the first start, since scaling to a zero width or
                // height fails.
                Bitmap bitmap = Bitmap.createScaledBitmap(merged, mWidth, mHeight, true);
                mAnimationDrawable.addFrame(new BitmapDrawable(mContext.getResources(), bitmap), frame.getDuration());
            }
        }
        // start does nothing on a running animation, so it is stopped first; a second call
        // restarts it with the new oneShot.
        mAnimationDrawable.stop();
        mAnimationDrawable.setOneShot(oneShot);
        // setAnimation must be called before this.
        mImageView.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    public void stopAnimation() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }
}
