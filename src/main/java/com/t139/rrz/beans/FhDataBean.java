package com.t139.rrz.beans;

/**
 * The invite tab's data under the key data.
 */
public class FhDataBean {
    /**
     * The field name must stay data to match the JSON key, or it stays unfilled.
     */
    private FhBean data;

    public FhBean getData() {
        return data;
    }
}
