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
 * adds a shape to it (see FrameBitmap.appendLine). Each frame is merged into one bitmap and shown
 * for its duration, in file order.
 */
public class FrameAnimation {

    private Context mContext;
    private List<FrameBitmap> mFrames = new ArrayList<FrameBitmap>();
    private int mWidth = 0;
    private int mHeight = 0;
    private ImageView mImageView = null;
    private AnimationDrawable mAnimationDrawable = null;

    public FrameAnimation(Context context) {
        mContext = context;
    }

    public void readFrameFile(String assetPath) {
        mFrames.clear();
        mAnimationDrawable = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getAssets().open(assetPath), "UTF-8"));
            FrameBitmap frame = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() == 0) {
                    continue;
                }
                if (line.charAt(0) == '#') {
                    if (frame != null) {
                        frame.endShapes();
                    }
                    frame = new FrameBitmap();
                    mFrames.add(frame);
                }
                if (frame != null) {
                    frame.appendLine(line);
                }
            }
            if (frame != null) {
                frame.endShapes();
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Size in pixels every frame is scaled to; 0 keeps the merged bitmap's own size.
     */
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        mAnimationDrawable = null;
    }

    public void setAnimation(ImageView imageView) {
        mImageView = imageView;
    }

    /**
     * Shows the frames on the view given to setAnimation; oneShot stops on the last frame,
     * otherwise the frames loop until stopAnimation.
     */
    public void startAnimation(boolean oneShot) {
        if (mAnimationDrawable == null) {
            mAnimationDrawable = buildDrawable();
        }
        mAnimationDrawable.stop();
        mAnimationDrawable.setOneShot(oneShot);
        mImageView.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    public void stopAnimation() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    private AnimationDrawable buildDrawable() {
        AnimationDrawable drawable = new AnimationDrawable();
        for (FrameBitmap frame : mFrames) {
            Bitmap bitmap = frame.mergeBitmap(mContext);
            if (bitmap == null) {
                continue;
            }
            if (mWidth > 0 && mHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);
            }
            drawable.addFrame(new BitmapDrawable(mContext.getResources(), bitmap), frame.getDuration());
        }
        return drawable;
    }
}
