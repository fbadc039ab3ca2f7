package com.t139.rrz.beans;

import java.util.List;

/**
 * Earnings records under the key detail.
 */
public class EarnRecordBeanList {
    /**
     * The field name must stay detail to match the JSON key, or nothing is filled.
     */
    private List<EarnRecordBean> detail;

    public List<EarnRecordBean> getDetail() {
        return detail;
    }
}
