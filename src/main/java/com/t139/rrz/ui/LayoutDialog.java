/*
 * Holds the layout and close view ids until onCreate, which sets the layout and wires the close
 * view to dismiss.
 */
package com.t139.rrz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.t139.kz.R;

/**
 * A dialog in the customDialog style that shows one layout; the view closeId (0 for none) closes it.
 */
class LayoutDialog extends Dialog {
    /**
     * Package-visible, so subclasses in this package can reach the Context the dialog was built
     * with.
     */
    final Context context;
    private final int layoutId;
    private final int closeId;

    LayoutDialog(Context context, int layoutId, int closeId) {
        super(context, R.style.customDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.closeId = closeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // A nonzero closeId must exist in layoutId, since findViewById's result is used directly.
        if (closeId != 0) {
            findViewById(closeId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
