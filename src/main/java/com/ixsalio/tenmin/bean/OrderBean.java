/*
 * Describes an order with five string fields: name, url, price, package time and subject name. All
 * values, price included, are kept as text with no parsing or checks. Each setter accepts any
 * string, and each getter returns null until its setter runs.
 */
package com.ixsalio.tenmin.bean;

public class OrderBean {

    private String orderName;
    private String orderUrl;
    private String price;
    private String packageTime;
    private String subjectName;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(String packageTime) {
        this.packageTime = packageTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
