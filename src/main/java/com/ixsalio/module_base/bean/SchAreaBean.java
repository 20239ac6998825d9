/*
 * A plain pair of id and xqmc; Gson maps the JSON keys id and xqmc onto them by name.
 */
package com.ixsalio.module_base.bean;

public class SchAreaBean {

    private int id;
    private String xqmc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXqmc() {
        return xqmc;
    }

    public void setXqmc(String xqmc) {
        this.xqmc = xqmc;
    }
}
