/*
 * Holds a response with an int code and a list of rows, each row holding an id and a name; rows is
 * null until set.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class GetOpenMemberShipResultBean {

    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows; id defaults to 0 and name to null when absent.
     */
    public static class RowsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
