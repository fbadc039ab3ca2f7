/*
 * A two-button dialog with the customDialog style and a title. The title comes from titleText when
 * set, otherwise from titleResId. Each button calls the matching ClickListenner method and then
 * dismisses the dialog. The views are built in init from onCreate, so the texts given to a
 * constructor apply when the dialog is first shown.
 */
package com.t139.rrz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.t139.kz.R;

public class CommonDialog extends Dialog {
    private Context context;
    private Button leftBtn, rightBtn;
    private TextView titleTV;
    private ClickListenner mListenner;
    private String leftTx, rightTx;
    /**
     * Used only when titleText is null; the String constructor sets titleText, so its title wins.
     */
    private int titleResId;
    private String titleText;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    /**
     * Both labelled constructors chain to the Context one so every instance gets the customDialog
     * style.
     */
    public CommonDialog(String left, String right, int titleResId, Context context) {
        this(context);
        leftTx = left;
        rightTx = right;
        this.titleResId = titleResId;
    }
    public CommonDialog(String left, String right, String title, Context context) {
        this(context);
        leftTx = left;
        rightTx = right;
        titleText = title;
    }
    public CommonDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog,
                null);
        this.setContentView(view);
        titleTV = (TextView) this.findViewById(R.id.text1);
        // A null titleText is the test for which constructor ran: only the String one sets it.
        if (titleText==null){
            titleTV.setText(titleResId);
        }else{
            titleTV.setText(titleText);
        }

        leftBtn = (Button) this.findViewById(R.id.left_btn);
        leftBtn.setText(leftTx);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setClickListenner must have been called before a tap, since the listener is used
                // without a null check.
                mListenner.clickLeftBtn();
                // The dialog dismisses after the callback returns, so the callback runs while the
                // dialog is still showing.
                CommonDialog.this.dismiss();
            }
        });


        rightBtn = (Button) this.findViewById(R.id.right_btn);
        rightBtn.setText(rightTx);
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListenner.clickRightBtn();
                CommonDialog.this.dismiss();
            }
        });
    }

    public interface ClickListenner {
        public void clickLeftBtn();

        public void clickRightBtn();
    }
}
