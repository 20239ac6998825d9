/*
 * Request body pairing a username with an SMS code; Gson uses the field names as the JSON keys.
 */
package com.ixsalio.module_base.bean;

public class RegisterBean {

    private String username;
    private String smsCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
