/*
 * Lists five share targets in a bottom popup and passes the clicked one to the
 * ShareClickListenner. After construction the menu view can still be changed to hide copy-link or
 * to show tips.
 */
package com.t139.rrz.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.t139.kz.R;

/**
 * Bottom popup offering the share targets: WeChat friend, WeChat moments, QQ, QZone and copy link.
 */
public class SharePopupWindow extends BottomPopupWindow {

    /**
     * Must be set before any target is clicked, because onChoice calls it without a null check.
     */
    private ShareClickListenner shareClickListenner;

    public SharePopupWindow(Activity context) {
        super(context, R.layout.dialog_share_selector_layout, R.id.share_wechat, R.id.share_wechat_circle,
                R.id.share_qq, R.id.share_qzone, R.id.copy_link_rly, R.id.dialog_share_selector_btn_cancle);
    }

    public void setShareClickListenner(ShareClickListenner listenner) {
        this.shareClickListenner = listenner;
    }

    @Override
    void onChoice(int id) {
        // Each target id maps to one listener method. The cancel id matches no branch, so it calls
        // nothing.
        if (id == R.id.share_wechat) {
            shareClickListenner.shareToFriend();
        } else if (id == R.id.share_wechat_circle) {
            shareClickListenner.shareToCircle();
        } else if (id == R.id.share_qq) {
            shareClickListenner.shareToQQ();
        } else if (id == R.id.share_qzone) {
            shareClickListenner.shareToQQZone();
        } else if (id == R.id.copy_link_rly) {
            shareClickListenner.copyLink();
        }
    }

    /**
     * Hides the copy-link choice (the article screen offers no copy here).
     */
    public void hideCopyLinkRly() {
        // GONE rather than INVISIBLE, so the row also gives up its space in the popup.
        mMenuView.findViewById(R.id.copy_link_rly).setVisibility(View.GONE);
    }

    /**
     * Shows the server's share tips above the choices.
     */
    public void setTips(String tips) {
        TextView tipsTv = (TextView) mMenuView.findViewById(R.id.tips_tv);
        tipsTv.setText(tips);
        // Setting the text alone would not show the view while it is hidden, so its visibility is
        // switched on as well.
        tipsTv.setVisibility(View.VISIBLE);
    }

    public interface ShareClickListenner {
        void shareToFriend();

        void shareToCircle();

        void shareToQQ();

        void shareToQQZone();

        void copyLink();
    }
}
