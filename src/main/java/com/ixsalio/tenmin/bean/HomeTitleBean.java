/*
 * Holds a list of rows that each carry only a title string.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class HomeTitleBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * This nested RowsBean hides the package-level one here, so rows holds title-only items.
     */
    public static class RowsBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
