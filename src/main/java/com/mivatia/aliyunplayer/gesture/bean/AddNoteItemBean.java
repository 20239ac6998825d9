/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.mivatia.aliyunplayer.gesture.bean;

public class AddNoteItemBean {

}
