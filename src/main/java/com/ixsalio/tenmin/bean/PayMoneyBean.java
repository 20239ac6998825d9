/*
 * Carries one message string, null until set, and no other fields.
 */
package com.ixsalio.tenmin.bean;

public class PayMoneyBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
