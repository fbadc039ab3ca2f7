/*
 * Fills a dialog with the title and content of the ZjfResponseBean.DataBean given at construction.
 * Pressing its button runs the ClickListenner's action.
 */
package com.t139.rrz.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.beans.ZjfResponseBean;

/**
 * Shows one way to earn points (its title and explanation); the button runs the caller's action.
 */
public class ZjfDialog extends LayoutDialog {
    /**
     * Read in onCreate, so it must not be null by the time the dialog is shown.
     */
    private ZjfResponseBean.DataBean item;
    private ClickListenner mListenner;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    public ZjfDialog(Context context, ZjfResponseBean.DataBean item) {
        super(context, R.layout.zjf_dialog, R.id.close_img);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(item.getTitle());
        ((TextView) findViewById(R.id.content_tv)).setText(item.getContent());
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before dismiss. mListenner is not null-checked, so it must be
                // set before the click.
                mListenner.doAction();
                dismiss();
            }
        });
    }

    public interface ClickListenner {
        void doAction();
    }
}
