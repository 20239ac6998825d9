/*
 * Wraps one boolean answer: whether the checked product is bought.
 */
package com.ixsalio.tenmin.bean;

public class CheckBuyBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
