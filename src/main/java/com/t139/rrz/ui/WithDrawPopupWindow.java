package com.t139.rrz.ui;

/**
 * Holds the choice of withdrawal channel. Nothing shows a popup for it; IncomeFragment implements
 * the listener, so the interface is all this class carries.
 */
public class WithDrawPopupWindow {

    public interface WithDrawClickListenner {
        void wxTx();

        void alipayTx();
    }
}
