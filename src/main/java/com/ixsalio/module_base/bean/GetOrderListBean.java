/*
 * Response listing orders as rows, plus a top-level status code that is read like any other field.
 */
package com.ixsalio.module_base.bean;

import java.util.List;

public class GetOrderListBean {

    /**
     * Not checked by BaseObserver3, which hands the whole bean to onSuccess.
     */
    private int code;
    /**
     * Null rather than empty when the JSON has no rows key.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order row, filled by Gson field name; missing int and double keys leave 0, and missing
     * strings leave null.
     */
    public static class RowsBean {

        private int id;
        /**
         * orderNo is a string, separate from the numeric id above.
         */
        private String orderNo;
        /**
         * orderType, state and payType are raw int codes; their meanings are not defined in this
         * class.
         */
        private int orderType;
        private int state;
        private int payType;
        /**
         * Kept as the text that was sent; no date parsing happens here.
         */
        private String orderTime;
        private String orderDesc;
        /**
         * A double, so amounts are binary floating point and can show rounding, for example 0.1 +
         * 0.2 summing to 0.30000000000000004.
         */
        private double orderPrice;
        private String stuMsg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getStuMsg() {
            return stuMsg;
        }

        public void setStuMsg(String stuMsg) {
            this.stuMsg = stuMsg;
        }
    }
}
