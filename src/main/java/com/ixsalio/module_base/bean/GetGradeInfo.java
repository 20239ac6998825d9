/*
 * Response carrying the ownGrade object, which holds a grade id and a grade name.
 */
package com.ixsalio.module_base.bean;

public class GetGradeInfo {

    /**
     * Null when the JSON lacks ownGrade, so callers must check it before reading the id or name.
     */
    private OwnGradeBean ownGrade;

    public OwnGradeBean getOwnGrade() {
        return ownGrade;
    }

    public void setOwnGrade(OwnGradeBean ownGrade) {
        this.ownGrade = ownGrade;
    }

    public static class OwnGradeBean {

        /**
         * Stays 0 when the key is missing, so a value of 0 cannot be told apart from an absent
         * grade id.
         */
        private int gradeId;
        private String gradeName;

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
    }
}
