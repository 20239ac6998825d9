/*
 * Event that carries one RowsBean, given at construction and replaceable through the setter; it
 * holds no other state.
 */
package com.ixsalio.tenmin.event;

import com.ixsalio.tenmin.bean.RowsBean;

public class OpenMemberEvent {
    private RowsBean data;

    public RowsBean getData() {
        return data;
    }

    public void setData(RowsBean data) {
        this.data = data;
    }

    public OpenMemberEvent(RowsBean data) {
        this.data = data;
    }
}
