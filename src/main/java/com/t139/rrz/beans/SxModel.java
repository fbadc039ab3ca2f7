/*
 * Serializable holder for one sx string, with no other state or logic.
 */
package com.t139.rrz.beans;

import java.io.Serializable;

public class SxModel implements Serializable {
    private String sx;

    public String getSx() {
        return sx;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

}
