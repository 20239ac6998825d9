/*
 * Request body holding one nickName string, sent under the key nickName.
 */
package com.ixsalio.module_base.bean;

public class ToChangeUserName {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
