/*
 * Top-level row record used by GetOpenMemberShipResultDetailBean, with an id, name, time message,
 * price, over flag, end time and detail text. Several beans in this package declare their own
 * nested RowsBean, which hides this one inside them.
 */
package com.ixsalio.tenmin.bean;

public class RowsBean {

    private int id;
    private String name;
    private String timeMsg;
    private double price;
    /**
     * isOver is an int, not a boolean; it reads 0 until set, and the bean gives no meaning to any
     * other value.
     */
    private int isOver;
    /**
     * endTime is a plain string, and no date parsing or validation happens here.
     */
    private String endTime;
    private String introlDetail;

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

    public String getTimeMsg() {
        return timeMsg;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIntrolDetail() {
        return introlDetail;
    }

    public void setIntrolDetail(String introlDetail) {
        this.introlDetail = introlDetail;
    }
}
