/*
 * Holds the same title, content and url strings as MineCourseFragmentBean, plus a show flag.
 */
package com.ixsalio.tenmin.bean;

public class MineCourseManagementFragmentBean {

    private String title;
    private String content;
    private String url;
    /**
     * This Boolean wrapper starts null, and unboxing null into a boolean throws
     * NullPointerException; Boolean.TRUE.equals(show) treats null as false.
     */
    private Boolean show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
