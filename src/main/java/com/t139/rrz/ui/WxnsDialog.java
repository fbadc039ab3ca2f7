package com.t139.rrz.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.t139.kz.R;
import com.t139.rrz.utils.WxnsHandler;

/**
 * The daily gift pick as a dialog: WxnsHandler drives its content, the same panel WxnsActivity
 * shows, and the close button dismisses it.
 */
public class WxnsDialog extends Dialog {
    private Activity activity;

    public WxnsDialog(Activity activity) {
        super(activity, R.style.customDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.nxws_dialog, null);
        setContentView(view);
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WxnsHandler wxnsHandler = new WxnsHandler(view, activity);
        wxnsHandler.doAction();
    }
}
