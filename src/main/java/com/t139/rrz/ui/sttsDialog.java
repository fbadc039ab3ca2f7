package com.t139.rrz.ui;

import android.content.Context;

import com.t139.kz.R;

/**
 * The notice shown on the invited-people screen, closed with its button.
 */
public class sttsDialog extends LayoutDialog {

    /**
     * This class adds nothing to LayoutDialog beyond its layout and close button id.
     */
    public sttsDialog(Context context) {
        super(context, R.layout.stts_dialog, R.id.close_btn);
    }
}
