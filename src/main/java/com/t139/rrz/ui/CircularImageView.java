package com.t139.rrz.ui;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.t139.kz.R;

/**
 * An ImageView that draws its image in a circle, with an optional border (civ_border,
 * civ_border_color, civ_border_width) and shadow (civ_shadow, civ_shadow_color, civ_shadow_radius).
 */
public class CircularImageView extends ImageView {

    private int borderWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView, defStyle, 0);
        if (a.getBoolean(R.styleable.CircularImageView_civ_border, true)) {
            int defaultWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
            borderWidth = a.getDimensionPixelOffset(R.styleable.CircularImageView_civ_border_width, defaultWidth);
            paintBorder.setColor(a.getColor(R.styleable.CircularImageView_civ_border_color, Color.WHITE));
        }
        if (a.getBoolean(R.styleable.CircularImageView_civ_shadow, false)) {
            float radius = a.getFloat(R.styleable.CircularImageView_civ_shadow_radius, 4f);
            int color = a.getColor(R.styleable.CircularImageView_civ_shadow_color, Color.GRAY);
            paintBorder.setShadowLayer(radius, 0f, radius / 2, color);
            // Shadow layers are drawn only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, paintBorder);
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        Bitmap image = toBitmap(getDrawable(), size);
        if (image == null || size <= 0) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(image, size, size, true);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float center = size / 2f;
        if (borderWidth > 0) {
            canvas.drawCircle(center, center, center, paintBorder);
        }
        canvas.drawCircle(center, center, center - borderWidth, paint);
    }

    private Bitmap toBitmap(Drawable drawable, int size) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
