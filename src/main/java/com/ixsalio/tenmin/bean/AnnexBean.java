/*
 * Holds one attachment: a name, a numeric size and a nested ResponseBean with the file extension
 * and a full preview path. Each field is null or 0 until it is set.
 */
package com.ixsalio.tenmin.bean;

public class AnnexBean {

    private String name;
    private double size;
    private ResponseBean response;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * The object under response. getResponse returns null when it was never set, so callers check
     * it before reading the extension or path.
     */
    public static class ResponseBean {

        private String fileExtName;
        private String filePreviewPathFull;

        public String getFileExtName() {
            return fileExtName;
        }

        public void setFileExtName(String fileExtName) {
            this.fileExtName = fileExtName;
        }

        public String getFilePreviewPathFull() {
            return filePreviewPathFull;
        }

        public void setFilePreviewPathFull(String filePreviewPathFull) {
            this.filePreviewPathFull = filePreviewPathFull;
        }
    }
}
