/*
 * Holds a list of grade rows, each with an int id, a name and a checked flag that starts false.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class GradeListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * This nested RowsBean hides the package-level RowsBean inside this class, so rows holds
     * GradeListBean.RowsBean items, and code elsewhere must use the qualified name.
     */
    public static class RowsBean {

        private int gradeId;
        private String gradeName;
        private boolean checked;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
