package com.t139.rrz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.t139.kz.R;

/**
 * Lets the user pick a withdrawal amount: 30, 60, 120 or 180, calling three, six, twe or eight.
 */
public class TxSelectDialog extends Dialog {
    private Context context;
    private ClickListenner mListenner;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    public TxSelectDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.tx_jinge_dialog, null);
        this.setContentView(view);
        findViewById(R.id.three_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenner.three();
                dismiss();
            }
        });
        findViewById(R.id.six_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenner.six();
                dismiss();
            }
        });
        findViewById(R.id.tw_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenner.twe();
                dismiss();
            }
        });
        findViewById(R.id.eight_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenner.eight();
                dismiss();
            }
        });
    }

    public interface ClickListenner {
        void three();

        void six();

        void twe();

        void eight();
    }
}
