/*
 * Subclasses pass a layout and the ids of its buttons. The constructor inflates the layout, fills
 * the screen width, takes focus and dims the activity window to 0.6 alpha; dismiss brings it back
 * to full alpha.
 */
package com.t139.rrz.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.t139.kz.R;

/**
 * A popup at the bottom of the dimmed screen. A tap above its pop_layout panel closes it; a click on
 * one of its buttons runs onChoice, then closes it.
 */
abstract class BottomPopupWindow extends PopupWindow implements View.OnClickListener {

    final View mMenuView;
    private final Activity activity;

    BottomPopupWindow(Activity activity, int layoutId, int... buttonIds) {
        super(activity);
        this.activity = activity;
        mMenuView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // Semi-transparent black fills the window behind the content.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch's y with pop_layout's top: an up at y 120 over a top of 300
                // dismisses, while one at 350, on the panel, does not.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (int) event.getY() < mMenuView.findViewById(R.id.pop_layout).getTop()) {
                    dismiss();
                }
                // Returning true consumes every touch on the content view.
                return true;
            }
        });
        for (int id : buttonIds) {
            mMenuView.findViewById(id).setOnClickListener(this);
        }
        backgroundAlpha(0.6f);
    }

    abstract void onChoice(int id);

    @Override
    public void onClick(View v) {
        // onChoice runs before dismiss, so it can still read the window's views.
        onChoice(v.getId());
        dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Overridden so every close that goes through dismiss, whether by tap, button or otherwise,
     * restores the window alpha.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }
}
