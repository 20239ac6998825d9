/*
 * Response with its own code and a data object carrying one filePreviewPathFull string.
 */
package com.ixsalio.module_base.bean;

public class ToChangeBackgroundBean {

    /**
     * Read by the caller; BaseObserver3 does not check it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only this field is mapped; Gson ignores any other keys in the JSON data object.
         */
        private String filePreviewPathFull;

        public String getFilePreviewPathFull() {
            return filePreviewPathFull;
        }

        public void setFilePreviewPathFull(String filePreviewPathFull) {
            this.filePreviewPathFull = filePreviewPathFull;
        }
    }
}
