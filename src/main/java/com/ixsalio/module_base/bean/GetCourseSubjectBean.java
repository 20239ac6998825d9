/*
 * Response listing subjects as rows of an id and a name.
 */
package com.ixsalio.module_base.bean;

import java.util.List;

public class GetCourseSubjectBean {

    /**
     * Null rather than an empty list when the JSON has no rows key.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Gson fills each row by field name, so subjectId and subjectName must match the JSON keys
     * exactly.
     */
    public static class RowsBean {

        private int subjectId;
        private String subjectName;

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
