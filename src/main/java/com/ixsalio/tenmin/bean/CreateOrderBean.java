/*
 * Carries the details of an order to be paid to the pay dialog. TopicDetailActivity fills it with
 * the topic's id, name, cover address and subject, the price as text, order type 4 and an empty
 * package time.
 */
package com.ixsalio.tenmin.bean;

import java.io.Serializable;

/**
 * Serializable lets it travel in an Intent or Bundle, and every field is an int or a String. With
 * no serialVersionUID declared, the serialized version changes whenever the fields change.
 */
public class CreateOrderBean implements Serializable {

    private int id;
    private int orderType;
    private String orderName;
    private String orderUrl;
    private String packageTime;
    private String prices;
    private String subjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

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

    public String getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(String packageTime) {
        this.packageTime = packageTime;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
