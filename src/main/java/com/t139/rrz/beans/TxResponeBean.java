package com.t139.rrz.beans;

/**
 * Answer to a withdrawal; error 1 means it was accepted.
 */
public class TxResponeBean extends BaseResponse {
    /**
     * Only 1 means accepted; any other value means it was not.
     */
    private int error;

    public int getError() {
        return error;
    }
}
