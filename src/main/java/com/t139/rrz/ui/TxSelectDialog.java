/*
 * Wires four amount buttons to one click handler, which calls the matching ClickListenner method
 * and then closes the dialog.
 */
package com.t139.rrz.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.t139.kz.R;

/**
 * Lets the user pick a withdrawal amount: 30, 60, 120 or 180, calling three, six, twe or eight.
 */
public class TxSelectDialog extends LayoutDialog implements View.OnClickListener {
    /**
     * Only these views get this dialog as their click listener, and onClick relies on that set.
     */
    private static final int[] AMOUNT_IDS = {R.id.three_tv, R.id.six_tv, R.id.tw_tv, R.id.eight_tv};
    private ClickListenner mListenner;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    public TxSelectDialog(Context context) {
        super(context, R.layout.tx_jinge_dialog, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int id : AMOUNT_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.three_tv) {
            mListenner.three();
        } else if (id == R.id.six_tv) {
            mListenner.six();
        } else if (id == R.id.tw_tv) {
            mListenner.twe();
        } else {
            mListenner.eight();
        }
        // The dialog is dismissed after the callback, so the listener runs while it is still
        // showing. mListenner must be set before any click.
        dismiss();
    }

    public interface ClickListenner {
        void three();

        void six();

        void twe();

        void eight();
    }
}
