package com.t139.rrz.ui;

import android.app.Activity;
import android.os.Bundle;

import com.t139.kz.R;
import com.t139.rrz.utils.WxnsHandler;

/**
 * The daily gift pick as a dialog: WxnsHandler drives its content, the same panel WxnsActivity
 * shows, and the close button dismisses it.
 */
public class WxnsDialog extends LayoutDialog {

    public WxnsDialog(Activity activity) {
        super(activity, R.layout.nxws_dialog, R.id.close_img);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the handler sees the dialog's views. The cast holds
        // because the constructor only accepts an Activity.
        new WxnsHandler(getWindow().getDecorView(), (Activity) context).doAction();
    }
}
