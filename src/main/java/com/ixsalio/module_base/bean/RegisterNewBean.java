/*
 * Registration request body with a nickname, a username, a phone number, a password and an SMS
 * code, all strings.
 */
package com.ixsalio.module_base.bean;

public class RegisterNewBean {

    private String nickName;
    /**
     * userName is camel-cased here while RegisterBean uses username; under Gson's default naming
     * these become different JSON keys.
     */
    private String userName;
    /**
     * phonenumber is all lower case, the same as in ForgetCodeBean.
     */
    private String phonenumber;
    private String password;
    private String smsCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
