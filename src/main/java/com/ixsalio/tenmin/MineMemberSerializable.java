/*
 * Holds one entry's three strings and two yes/no flags as a Serializable bean. Each value can be
 * reached both as a public field and through its getter and setter pair.
 */
package com.ixsalio.tenmin;

import java.io.Serializable;

public class MineMemberSerializable implements Serializable {

    public String phTitle;
    public String phContent;
    public String phData;

    public Boolean getPhBuy() {
        return phBuy;
    }

    public void setPhBuy(Boolean phBuy) {
        this.phBuy = phBuy;
    }

    /**
     * This is a Boolean wrapper, so it stays null until set, and the three-argument constructor
     * leaves both flags null. Unboxing either getter's result into a boolean while it is null
     * throws NullPointerException.
     */
    public Boolean phBuy;

    public Boolean getMoreThanOne() {
        return isMoreThanOne;
    }

    public void setMoreThanOne(Boolean moreThanOne) {
        isMoreThanOne = moreThanOne;
    }

    public Boolean isMoreThanOne;

    public MineMemberSerializable() {
    }

    public MineMemberSerializable(String phTitle, String phContent, String phData) {
        this.phTitle = phTitle;
        this.phContent = phContent;
        this.phData = phData;
    }

    public String getPhTitle() {
        return phTitle;
    }

    public void setPhTitle(String phTitle) {
        this.phTitle = phTitle;
    }

    public String getPhContent() {
        return phContent;
    }

    public void setPhContent(String phContent) {
        this.phContent = phContent;
    }

    public String getPhData() {
        return phData;
    }

    public void setPhData(String phData) {
        this.phData = phData;
    }
}
