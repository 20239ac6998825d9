/*
 * Wraps one long data value, so numbers beyond the int range parse without overflow.
 */
package com.ixsalio.module_base.bean;

public class ServerTimeBean {

    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
