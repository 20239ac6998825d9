/*
 * Plain holder of three strings (a code, a city and a district), each null until set, with no
 * checks on format.
 */
package com.ixsalio.tenmin.bean;

public class CityListBean {

    private String code;
    private String city;
    private String district;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
