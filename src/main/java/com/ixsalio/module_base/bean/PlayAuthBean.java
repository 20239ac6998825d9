/*
 * Response whose data object carries a single playAuth string; getData returns null if the JSON
 * has no data key.
 */
package com.ixsalio.module_base.bean;

public class PlayAuthBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String playAuth;

        public String getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }
    }
}
