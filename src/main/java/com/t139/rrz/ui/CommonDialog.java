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
    private int titleResId;
    private String titleResStr;

    public void setClickListenner(ClickListenner listenner) {
        mListenner = listenner;
    }

    public CommonDialog(String left, String right, int resid, Context context) {
        this(context);
        leftTx = left;
        rightTx = right;
        titleResId = resid;
    }
    public CommonDialog(String left, String right, String resid, Context context) {
        this(context);
        leftTx = left;
        rightTx = right;
        titleResStr = resid;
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
        if (titleResStr==null){
            titleTV.setText(titleResId);
        }else{
            titleTV.setText(titleResStr);
        }

        leftBtn = (Button) this.findViewById(R.id.left_btn);
        leftBtn.setText(leftTx);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListenner.clickLeftBtn();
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
