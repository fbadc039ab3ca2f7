/*
 * Replaces ImageView drawing: onDraw turns the drawable into a bitmap scaled to the view's shorter
 * side and paints it as a shader fill. The image circle is inset by borderWidth over a full white
 * circle, which leaves the ring. Nothing is drawn without a drawable or in a zero-size view.
 */
package com.t139.rrz.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image in a circle with a 2dp white border.
 */
public class CircularImageView extends ImageView {

    private final int borderWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp converted to pixels and truncated: density 1.5 gives 3, density 2.75 gives 5.
        borderWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        paintBorder.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A circle fits only in the square of the shorter side, so a 200 by 120 view draws at 120,
        // anchored top-left.
        int size = Math.min(getWidth(), getHeight());
        Drawable drawable = getDrawable();
        if (drawable == null || size <= 0) {
            return;
        }
        // A non-square bitmap is stretched to size by size, so its aspect ratio is not kept.
        Bitmap scaled = Bitmap.createScaledBitmap(toBitmap(drawable, size), size, size, true);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float center = size / 2f;
        // The border circle is drawn first, so the image circle covers all of it but its outer
        // ring.
        canvas.drawCircle(center, center, center, paintBorder);
        canvas.drawCircle(center, center, center - borderWidth, paint);
    }

    private Bitmap toBitmap(Drawable drawable, int size) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 and are rendered at size; in a 120px view
        // such a drawable becomes 120 by 120.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
