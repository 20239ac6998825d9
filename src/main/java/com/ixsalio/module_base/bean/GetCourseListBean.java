/*
 * Response holding a list of course entries, each with an id, a title, a cover URL and a click
 * count. Under Gson's default mapping, field names must match the JSON keys.
 */
package com.ixsalio.module_base.bean;

import java.util.List;

public class GetCourseListBean {

    /**
     * Null, not an empty list, when the response has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; int fields stay 0 and strings stay null when their key is absent from the
     * JSON.
     */
    public static class DataBean {

        private int id;
        private String videoTitle;
        private String coverUrl;
        private int clickPeople;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getClickPeople() {
            return clickPeople;
        }

        public void setClickPeople(int clickPeople) {
            this.clickPeople = clickPeople;
        }
    }
}
