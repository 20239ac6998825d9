/*
 * Order-creation response with its own code and a data object holding an orderNo string.
 */
package com.ixsalio.module_base.bean;

public class SetUpOrderBean {

    /**
     * The caller checks this, not BaseObserver3; data can be null when the JSON leaves it out.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
