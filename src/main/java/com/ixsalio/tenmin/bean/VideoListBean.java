/*
 * Holds a total count and a list of video rows with id, title, grade name, click count, price and
 * cover url. total is kept apart from rows, so nothing makes it equal to rows.size().
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class VideoListBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * This nested RowsBean hides the package-level RowsBean in this class. It has the same fields
     * as HomeDataBean.DataBean.ChuVideoListBean minus subjectName, but the classes are unrelated,
     * so neither can be cast to the other.
     */
    public static class RowsBean {

        private int id;
        private String videoTitle;
        private String gradeName;
        private int clickPeople;
        private double price;
        private String coverUrl;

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

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getClickPeople() {
            return clickPeople;
        }

        public void setClickPeople(int clickPeople) {
            this.clickPeople = clickPeople;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
