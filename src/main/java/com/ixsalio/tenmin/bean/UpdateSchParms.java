/*
 * Plain holder of four integer ids, deptId, xqhId, graId and claId, each with a getter and setter
 * and each 0 until set.
 */
package com.ixsalio.tenmin.bean;

public class UpdateSchParms {
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without going through the setters.
     */
    int deptId,xqhId,graId,claId;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getXqhId() {
        return xqhId;
    }

    public void setXqhId(int xqhId) {
        this.xqhId = xqhId;
    }

    public int getGraId() {
        return graId;
    }

    public void setGraId(int graId) {
        this.graId = graId;
    }

    public int getClaId() {
        return claId;
    }

    public void setClaId(int claId) {
        this.claId = claId;
    }
}
