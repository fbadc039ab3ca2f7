package com.t139.rrz.ui;

/**
 * Only the withdrawal channel listener, which IncomeFragment implements; no popup shows it.
 */
public class WithDrawPopupWindow {

    /**
     * Two withdrawal channels, one callback each, for the implementer to start.
     */
    public interface WithDrawClickListenner {
        void wxTx();

        void alipayTx();
    }
}
