/*
 * Holds four strings (title, content, data and price) plus a click flag; price is text here rather
 * than a number, so any arithmetic needs parsing first.
 */
package com.ixsalio.tenmin.bean;

public class OpenMemberShipFragmentBean {

    private String title;
    private String content;
    private String data;
    private String price;
    /**
     * This Boolean wrapper starts null, and unboxing it while null throws NullPointerException;
     * Boolean.TRUE.equals(click) is the null-tolerant test.
     */
    private Boolean click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getClick() {
        return click;
    }

    public void setClick(Boolean click) {
        this.click = click;
    }
}
