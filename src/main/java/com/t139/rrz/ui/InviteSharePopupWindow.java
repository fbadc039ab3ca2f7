/*
 * A bottom popup with share, QR code, copy link and cancel buttons. It dims the activity from the
 * moment it is constructed. Each of the three action buttons calls its InviteShareClickListenner
 * method when a listener is set, then dismisses. Cancel and a release above the panel only
 * dismiss. Every path ends in the overridden dismiss, which restores full window brightness, so
 * any close undoes the dimming.
 */
package com.t139.rrz.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.t139.kz.R;

public class InviteSharePopupWindow extends PopupWindow {

    private View mMenuView;
    private InviteShareClickListenner shareClickListenner;
    private Activity activity;

    public void setInviteShareClickListenner(InviteShareClickListenner listenner) {
        this.shareClickListenner = listenner;
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public InviteSharePopupWindow(final Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_share_invite_selector_layout, null);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // panelTop is the panel's top within the full-width root, so the area above it is
                // the translucent backdrop.
                int panelTop = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Dismisses on release only when the touch is above the panel: with panelTop
                    // 900, a touch at y=400 dismisses, while y=1000 keeps the popup open.
                    if (y < panelTop) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
        // Dimming happens at construction, not when shown, so an instance that is built but never
        // shown or dismissed leaves the window dimmed.
        backgroundAlpha(0.6f);
        mMenuView.findViewById(R.id.dialog_share_invite_selector_rl_share).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the button only closes the popup.
                if (shareClickListenner != null) {
                    shareClickListenner.toShare();
                }

                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_share_invite_selector_rl_qrcode).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.toQcode();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_share_invite_selector_rl_copy_link).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.copyLink();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_share_invite_selector_btn_cancle).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes, with no listener call.
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Overriding dismiss routes every close path through the brightness restore below.
        super.dismiss();
        backgroundAlpha(1f);
    }

    public interface InviteShareClickListenner {
        void toShare();

        void toQcode();

        void copyLink();
    }
}
