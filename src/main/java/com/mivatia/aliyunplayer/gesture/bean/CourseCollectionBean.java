/*
 * Holds one integer collection type, read and written through a plain getter and setter.
 */
package com.mivatia.aliyunplayer.gesture.bean;

public class CourseCollectionBean {
    private int collectType;

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }
}
