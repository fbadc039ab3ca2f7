/*
 * Title bar that inflates the common_header layout into itself and keeps its back button, title
 * text and menu button as the left button, title and right button. When built from XML, the
 * TitleView attributes set the left and right icons and the title's text, colour and pixel size.
 * The setters let code change icons, click listeners, visibility, text and background afterwards.
 */
package com.lidroid.xutils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.R;

/**
 * 自定义标题栏
 */
public class TitleBar extends RelativeLayout {

    private ImageButton leftBtn;
    private TextView titleView;
    private ImageButton rightBtn;

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is dropped, and construction takes the two-argument path.
        this(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflation must come before the lookups, and the lookups before parseStyle, which writes into
     * the found views.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.common_header, this);
        leftBtn = (ImageButton) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.title_tv);
        rightBtn = (ImageButton) findViewById(R.id.menu_btn);
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        // A bar made in code has no attributes and keeps the layout's own icons and text.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            //左侧图标设置
            Drawable leftSrc = ta.getDrawable(R.styleable.TitleView_leftSrc);
            if (leftSrc != null) {
                leftBtn.setImageDrawable(leftSrc);
            }
            //文字内容设置,颜色,字体大小
            String title = ta.getString(R.styleable.TitleView_titleText);
            int titleColor = ta.getColor(R.styleable.TitleView_titleColor, Color.BLACK);
            // Without the attributes, the title is black and sized by the x24 dimension.
            // getDimensionPixelSize gives pixels, hence COMPLEX_UNIT_PX below.
            int titleSize = ta.getDimensionPixelSize(R.styleable.TitleView_titleTextSize, getResources().getDimensionPixelOffset(R.dimen.x24));

            //设置内容,颜色,字体大小
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            titleView.setTextColor(titleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            //右侧图标设置
            Drawable rightSrc = ta.getDrawable(R.styleable.TitleView_rightSrc);
            if (rightSrc != null) {
                rightBtn.setImageDrawable(rightSrc);
            }
            // The TypedArray goes back to the system here and must not be read afterwards.
            ta.recycle();
        }
    }

    // 设置左边图标
    public void setLeftImageResource(int resId) {
        leftBtn.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightBtn.setImageResource(resId);
    }

    // 设置左边点击事件
    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    // 设置左边图标是否显示
    public void setLeftLayoutVisibility(int visibility) {
        leftBtn.setVisibility(visibility);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightBtn.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public void setBackground(int color) {
        setBackgroundColor(color);
    }

}
