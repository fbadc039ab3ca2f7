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
import android.widget.TextView;

import com.t139.kz.R;

/**
 * Bottom popup offering the share targets: WeChat friend, WeChat moments, QQ, QZone and copy link. Each
 * choice calls the ShareClickListenner and closes the popup.
 */
public class SharePopupWindow extends PopupWindow {

    private View mMenuView;
    private ShareClickListenner shareClickListenner;
    private Activity activity;
    private TextView tipsTv;

    public void setShareClickListenner(ShareClickListenner listenner) {
        this.shareClickListenner = listenner;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public SharePopupWindow(final Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_share_selector_layout, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // A tap above the panel closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        backgroundAlpha(0.6f);
        tipsTv = (TextView) mMenuView.findViewById(R.id.tips_tv);
        mMenuView.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.shareToFriend();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.share_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.shareToCircle();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.shareToQQ();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.shareToQQZone();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.copy_link_rly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClickListenner != null) {
                    shareClickListenner.copyLink();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_share_selector_btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Hides the copy-link choice (the article screen offers no copy here).
     */
    public void hideCopyLinkRly() {
        mMenuView.findViewById(R.id.copy_link_rly).setVisibility(View.GONE);
    }

    /**
     * Shows the server's share tips above the choices.
     */
    public void setTips(String tips) {
        tipsTv.setText(tips);
        tipsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    public interface ShareClickListenner {
        void shareToFriend();

        void shareToCircle();

        void shareToQQ();

        void shareToQQZone();

        void copyLink();
    }
}
