/*
 * A FrameLayout that inflates a notice layout with a text and a close icon. The text can come from
 * the notice_text XML attribute or from setNotice. The close icon's click is forwarded to a
 * caller-supplied listener. The bar does not hide itself.
 */
package com.t139.rrz.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.t139.kz.R;

public class NoticeBar extends FrameLayout {

    protected TextView notice;
    protected ImageView noticeClose;

    public NoticeBar(Context context) {
        super(context);
        init(context, null);
    }

    public NoticeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoticeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout as a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.notice_layout, this);
        notice = (TextView) findViewById(R.id.notice_text);
        noticeClose = (ImageView) findViewById(R.id.notice_close);
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null, so the text stays as the layout defines it.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoticeBar);
            String noticeStr = ta.getString(R.styleable.NoticeBar_notice_text);
            notice.setText(noticeStr);
            // The TypedArray is recycled right after reading, as obtainStyledAttributes requires.
            ta.recycle();
        }
    }

    /**
     * 设置内容
     */
    public void setNotice(String text) {
        notice.setText(text);
    }

    /**
     * 设置内容
     */
    public void setNotice(SpannableStringBuilder builder) {
        // The SpannableStringBuilder overload keeps styled spans such as colours in the notice
        // text.
        notice.setText(builder);
    }

    /**
     * Only the listener is attached; hiding or removing the bar on close is left to the caller.
     */
    public void setNoticeCloseListener(View.OnClickListener listener) {
        noticeClose.setOnClickListener(listener);
    }
}
