/*
 * Request body for creating an order, with every field, including the ids and the order type, sent
 * as a string.
 */
package com.ixsalio.module_base.bean;

public class SetUpOrderOneBean {

    private String schId;
    /**
     * orderType is a String here but an int in GetOrderListBean.RowsBean, so it goes out as a JSON
     * string.
     */
    private String orderType;
    private String typeId;
    private String orderDesc;

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }
}
