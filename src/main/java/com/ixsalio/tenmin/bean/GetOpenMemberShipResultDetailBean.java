/*
 * Wraps a list of the package-level RowsBean records; rows stays null until set.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class GetOpenMemberShipResultDetailBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }
}
