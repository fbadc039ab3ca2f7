package com.t139.rrz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.beans.ZjfResponseBean;

/**
 * Shows one way to earn points (its title and explanation); the button runs the caller's action.
 */
public class ZjfDialog extends Dialog {
    private Context context;
    private ZjfResponseBean.DataBean item;
    private ClickListenner mListenner;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    public ZjfDialog(Context context, ZjfResponseBean.DataBean item) {
        super(context, R.style.customDialog);
        this.context = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.zjf_dialog, null);
        setContentView(view);
        ((TextView) findViewById(R.id.title_tv)).setText(item.getTitle());
        ((TextView) findViewById(R.id.content_tv)).setText(item.getContent());
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenner != null) {
                    mListenner.doAction();
                }
                dismiss();
            }
        });
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ClickListenner {
        void doAction();
    }
}
