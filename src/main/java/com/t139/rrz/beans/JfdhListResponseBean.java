/*
 * Extends BaseResponse with a data list of MyCodeResponseBean.IntegralHdBean items, sharing that
 * item class with MyCodeResponseBean.
 */
package com.t139.rrz.beans;

import java.util.List;

public class JfdhListResponseBean extends BaseResponse {

    private List<MyCodeResponseBean.IntegralHdBean> data;

    public List<MyCodeResponseBean.IntegralHdBean> getData() {
        return data;
    }

    public void setData(List<MyCodeResponseBean.IntegralHdBean> data) {
        this.data = data;
    }
}
