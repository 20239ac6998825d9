/*
 * Holds one topic's details: id, name, cover, subject name, price, click count and rich text. It
 * repeats the fields of HomeDataBean.DataBean.ChuTopicListBean and adds richText, but the two are
 * unrelated types, so converting between them means copying field by field.
 */
package com.ixsalio.tenmin.bean;

public class TopicDetailBean {

    private int id;
    private String name;
    private String cover;
    private String subjectName;
    /**
     * A double price that is 0.0 until set; binary floating point may not hold an amount like 0.1
     * exactly.
     */
    private double price;
    private int clickPeople;
    private String richText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getClickPeople() {
        return clickPeople;
    }

    public void setClickPeople(int clickPeople) {
        this.clickPeople = clickPeople;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
