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

import com.t139.kz.R;

/**
 * Bottom popup to get a picture: take a photo, pick one from the gallery, or cancel.
 */
public class PhotoPopupWindow extends PopupWindow {

    private View mMenuView;
    private PhotoMethodClickListenner photoMethodClickListenner;
    private Activity activity;

    public void setPhotoMethodClickListenner(PhotoMethodClickListenner listenner) {
        this.photoMethodClickListenner = listenner;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public PhotoPopupWindow(final Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_for_getpic_layout, null);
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
        mMenuView.findViewById(R.id.dialog_for_getpic_btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoMethodClickListenner != null) {
                    photoMethodClickListenner.takePhoto();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_for_getpic_btn_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoMethodClickListenner != null) {
                    photoMethodClickListenner.selectPhoto();
                }
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.dialog_for_getpic_btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    public interface PhotoMethodClickListenner {
        void takePhoto();

        void selectPhoto();
    }
}
