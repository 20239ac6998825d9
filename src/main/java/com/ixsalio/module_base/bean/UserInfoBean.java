/*
 * User profile response split into two nested objects, user and zxxs0101, each filled by Gson
 * field name. UserBean itself nests DeptBean, so reading the department name needs null checks at
 * three levels.
 */
package com.ixsalio.module_base.bean;

public class UserInfoBean {

    /**
     * Either of these two objects is null when its key is missing from the JSON.
     */
    private UserBean user;
    private Zxxs0101Bean zxxs0101;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Zxxs0101Bean getZxxs0101() {
        return zxxs0101;
    }

    public void setZxxs0101(Zxxs0101Bean zxxs0101) {
        this.zxxs0101 = zxxs0101;
    }

    public static class UserBean {

        /**
         * userId and deptId stay 0 when absent; deptId is a plain number beside the dept object,
         * and nothing here keeps the two in step.
         */
        private int userId;
        private int deptId;
        private String nickName;
        /**
         * userType is a String, not an int, so it has to be compared as text.
         */
        private String userType;
        /**
         * avatar is kept as the string the server sends; no URL handling happens here.
         */
        private String avatar;
        private DeptBean dept;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public DeptBean getDept() {
            return dept;
        }

        public void setDept(DeptBean dept) {
            this.dept = dept;
        }

        /**
         * Only deptName is mapped from the dept object.
         */
        public static class DeptBean {

            private String deptName;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }

    /**
     * All three fields are strings; xh, gradename and bj are the JSON keys as sent.
     */
    public static class Zxxs0101Bean {

        private String xh;
        /**
         * gradename is all lower case, unlike gradeName in GetGradeInfo, so the two are mapped
         * from different keys.
         */
        private String gradename;
        private String bj;

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getGradename() {
            return gradename;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }

        public String getBj() {
            return bj;
        }

        public void setBj(String bj) {
            this.bj = bj;
        }
    }
}
