/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.ixsalio.tenmin.bean;

public class ProvinceCityCodeBean {
}
