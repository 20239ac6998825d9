/*
 * Holds fields for one order entry: int id, content, order type and pay type; text for data,
 * message, order time, subject, photo, two titles and price; and an all flag. Int fields read 0
 * and object fields read null until set.
 */
package com.ixsalio.tenmin.bean;

public class OrderFragmentBean {

    private int id;
    /**
     * Here content is an int, unlike the String content fields of MineCourseFragmentBean and
     * OpenMemberShipFragmentBean, so it cannot hold text.
     */
    private int content;
    private String data;
    /**
     * orderType and payType are plain ints with no range enforced; any int is stored as given, and
     * 0 also stands for unset.
     */
    private int orderType;
    private String msg;
    private int payType;
    private String orderTime;
    /**
     * This Boolean wrapper is null by default, and unboxing it while null throws
     * NullPointerException.
     */
    private Boolean all;
    private String subject;
    private String photo;
    /**
     * noImageTitle and haveImageTitle are separate strings, and the bean itself never chooses
     * between them based on whether photo is set.
     */
    private String noImageTitle;
    private String haveImageTitle;
    /**
     * Price is text here but a double in RowsBean and TopicDetailBean, so moving values between
     * them needs explicit conversion.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public Boolean getAll() {
        return all;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNoImageTitle() {
        return noImageTitle;
    }

    public void setNoImageTitle(String noImageTitle) {
        this.noImageTitle = noImageTitle;
    }

    public String getHaveImageTitle() {
        return haveImageTitle;
    }

    public void setHaveImageTitle(String haveImageTitle) {
        this.haveImageTitle = haveImageTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
