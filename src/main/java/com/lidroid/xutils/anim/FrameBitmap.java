/*
 * Builds one frame of an asset-based animation from text lines and draws it to a bitmap. A line
 * starting with '#' sets the frame duration and frame rectangle; every other line adds one shape
 * with an id, asset name, position and optional scale and rotation. Callers feed lines through
 * appendLine and then call mergeBitmap, which decodes each shape's PNG from assets and draws it
 * with its alpha and optional matrix onto a bitmap the size of the frame rectangle. The first
 * decode changes a ShapeInfo so that its position becomes the top-left of the scaled image.
 * getBounds reads those adjusted sizes and caches their union until clearShapes resets the frame.
 */
package com.lidroid.xutils.anim;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FrameBitmap {
    /**
     * One drawable piece of a frame, filled by appendLine; scales default to 0 and alpha to 1, and
     * appendLine never sets mAlpha, so parsed shapes draw fully opaque.
     */
    public static class ShapeInfo {
        public int mId = 0;
        public String mFileName = "";

        public int mLeft = 0;
        public int mTop = 0;

        public int mBitmapWidth = 0;
        public int mBitmapHeight = 0;

        public float mScaleX = 0;
        public float mScaleY = 0;
        public float mRotateX = 0;
        public float mRotateZ = 0;

        public float mAlpha = 1;

        /**
         * Acts on a shape's first decode, and only if both scales are nonzero: stores the raw size
         * and moves the parsed point from the centre to the top-left of the scaled image. Example:
         * a 100x50 bitmap with scales 0.5, left 40 and top 30 gives width 50, height 25, left 15
         * and top 18. The now nonzero mBitmapWidth stops later decodes from shifting it again.
         */
        public void adjust(Bitmap bm) {
            if (mBitmapWidth == 0) {
                if (mScaleX != 0 && mScaleY != 0) {
                    mBitmapWidth = bm.getWidth();
                    mBitmapHeight = bm.getHeight();
                    mLeft -= getWidth() / 2;
                    mTop -= getHeight() / 2;
                }
            }
        }

        public int getTop() {
            return mTop;
        }

        public int getLeft() {
            return mLeft;
        }

        /**
         * Zero until adjust has stored the bitmap size, and zero whenever the scale is 0.
         */
        public int getWidth() {
            return (int) (mBitmapWidth * mScaleX);
        }

        public int getHeight() {
            return (int) (mBitmapHeight * mScaleY);
        }

        /**
         * Returns null when there is nothing to transform (scale 1,1 and no rotation), which tells
         * mergeBitmap to draw at mLeft,mTop directly; otherwise it scales, rotates by mRotateX
         * degrees about half the raw bitmap size, then translates to mLeft,mTop.
         */
        public Matrix getMatrix() {
            Matrix m = null;
            if (mScaleX != 1 || mScaleY != 1 || mRotateX != 0) {
                m = new Matrix();
                m.postScale(mScaleX, mScaleY);
                m.postRotate(mRotateX, mBitmapWidth / 2, mBitmapHeight / 2);
                m.postTranslate(mLeft, mTop);
            }
            return m;
        }
    }

    private Rect mFrameRect = new Rect();
    private Rect mBitmapRect = new Rect();
    private List<ShapeInfo> mShapes = new ArrayList<FrameBitmap.ShapeInfo>();
    private int mDuration = 0;

    /**
     * Returns the cached mBitmapRect object itself, not a copy, once it has positive size; only
     * clearShapes makes it recompute.
     */
    public Rect getBounds() {
        if (mShapes.size() == 0) {
            return new Rect();
        }
        if (mBitmapRect.height() > 0 && mBitmapRect.width() > 0) {
            return mBitmapRect;
        }
        // Union of the shape rectangles, with 65535 as the starting minimum for left and top and 0
        // for right and bottom. Sizes come from adjust, so before decoding each shape counts only
        // as a point.
        int l = 65535, t = 65535, r = 0, b = 0;
        for (ShapeInfo s : mShapes) {
            if (l > s.getLeft()) {
                l = s.getLeft();
            }
            if (t > s.getTop()) {
                t = s.getTop();
            }
            if (r < s.getLeft() + s.getWidth()) {
                r = s.getLeft() + s.getWidth();
            }
            if (b < s.getTop() + s.getHeight()) {
                b = s.getTop() + s.getHeight();
            }
        }
        mBitmapRect.set(l, t, r, b);
        return mBitmapRect;
    }

    private Bitmap getBitmap(Context context, ShapeInfo shape) {
        AssetManager asm = context.getAssets();
        Bitmap bitmap = null;
        try {
            // Any failure, including a decode that yields null, ends in a null result.
            InputStream is = asm.open(shape.mFileName + ".png");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inScreenDensity = DisplayMetrics.DENSITY_DEFAULT;
            bitmap = BitmapFactory.decodeResourceStream(null, null, is, null,
                    opts);
            is.close();
            shape.adjust(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public Rect getFrameBounds() {
        return mFrameRect;
    }

    public Bitmap mergeBitmap(Context context) {
        Bitmap dest;
        // A single shape returns its decoded bitmap as is, without the frame rectangle, position
        // or matrix; it may be null, and the caller owns it.
        if (mShapes.size() == 1) {
            ShapeInfo s = mShapes.get(0);
            dest = getBitmap(context, s);
        } else {
            // Zero or several shapes need a header with a positive frame width and height, because
            // createBitmap rejects zero sizes; with no shapes the result is an empty transparent
            // bitmap.
            dest = Bitmap.createBitmap(mFrameRect.width(), mFrameRect.height(),
                    Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(dest);
            for (ShapeInfo s : mShapes) {
                Bitmap bm = getBitmap(context, s);
                // A shape whose asset is missing or does not decode is left out.
                if (bm == null) {
                    continue;
                }
                Matrix m = s.getMatrix();
                // Maps mAlpha from 0..1 onto 0..255, so 0.5 gives 127.
                paint.setAlpha((int) (s.mAlpha * 255));
                if (m == null) {
                    canvas.drawBitmap(bm, s.mLeft, s.mTop, paint);
                } else {
                    canvas.drawBitmap(bm, m, paint);
                }

                // Drawing has already copied the pixels into dest, so each decoded bitmap is freed
                // at once.
                bm.recycle();
            }
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return dest;
    }

    public void clearShapes() {
        mShapes.clear();
        mBitmapRect.set(0, 0, 0, 0);
        mFrameRect.set(0, 0, 0, 0);
    }

    public void endShapes() {
    }

    /**
     * A header such as #100,0,0,80,60 sets duration 100 and the frame rectangle left 0, top 0,
     * right 80, bottom 60. With fewer than five fields only the duration changes.
     */
    public void appendLine(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.charAt(0) == '#') {
                String[] ss = data.substring(1).split(",");
                // Unlike the rectangle fields, the duration is parsed without trimming.
                mDuration = Integer.parseInt(ss[0]);
                if (ss.length >= 5) {
                    mFrameRect.set(Integer.parseInt(ss[1].trim()),
                            Integer.parseInt(ss[2].trim()),
                            Integer.parseInt(ss[3].trim()),
                            Integer.parseInt(ss[4].trim()));
                }
            } else {
                // Fields are cut at commas and read by position: id, file name, left, top, then
                // Scale[sx, sy] and Rotate[rx, rz]; fields after the eighth are ignored. Example:
                // 3, star, 40, 30, Scale[0.5, 0.5], Rotate[90, 0] gives id 3, file star, left 40,
                // top 30, both scales 0.5 and rotation 90. A line with no comma adds a shape with
                // all defaults.
                ShapeInfo s = new ShapeInfo();
                int n = 0;
                int b = 0;
                int e = data.indexOf(",");
                while (e >= 0) {
                    String tmp = data.substring(b, e).trim();
                    n++;
                    switch (n) {
                        case 1:
                            s.mId = Integer.parseInt(tmp);
                            break;
                        case 2:
                            s.mFileName = tmp;
                            break;
                        case 3:
                            s.mLeft = (int) Double.parseDouble(tmp);
                            break;
                        case 4:
                            s.mTop = (int) Double.parseDouble(tmp);
                            break;
                        case 5:
                            if (tmp.startsWith("Scale[")) {
                                s.mScaleX = (float) Double
                                        .parseDouble(tmp.substring("Scale[".length()));
                                // Drops the first "]" so that sy ends at the comma before Rotate;
                                // this rewrites data while the scan is in progress.
                                data = data.replaceFirst("]", "");
                            }
                            break;
                        case 6:
                            s.mScaleY = (float) Double.parseDouble(tmp);
                            break;
                        case 7:
                            if (tmp.startsWith("Rotate[")) {
                                s.mRotateX = (float) Double
                                        .parseDouble(tmp.substring("Rotate[".length()));
                            }
                            break;
                        case 8:
                            s.mRotateZ = (float) Double
                                    .parseDouble(tmp.replaceFirst("]", ""));
                            break;

                        default:
                            break;
                    }

                    b = e + 1;
                    e = data.indexOf(",", b);
                    if (e < 0) {
                        // With no comma left, the rest of the line becomes the final field.
                        e = data.length();
                    }
                    // An empty field, from adjacent commas or a trailing comma, ends the scan.
                    if (b >= e) {
                        break;
                    }
                }
                mShapes.add(s);
            }
        }
    }

    public int getDuration() {
        return mDuration;
    }
}
