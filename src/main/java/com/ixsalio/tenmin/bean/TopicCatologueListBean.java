/*
 * Holds a total count and a list of catalogue rows. Each row ties an id and a course id to a name,
 * a cover and a nested video that has its own cover url and title. total is stored apart from
 * rows, and nothing here keeps it equal to rows.size().
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class TopicCatologueListBean {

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
     * This nested RowsBean hides the package-level one here. It differs from
     * TopicListBean.RowsBean by carrying a course id and a video instead of a course count.
     */
    public static class RowsBean {

        private int id;
        private int courseId;
        private String name;
        private String cover;
        /**
         * Null until set, so check getOwnVideo() for null before calling its getters.
         */
        private OwnVideoBean ownVideo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public OwnVideoBean getOwnVideo() {
            return ownVideo;
        }

        public void setOwnVideo(OwnVideoBean ownVideo) {
            this.ownVideo = ownVideo;
        }

        public static class OwnVideoBean {

            private String coverUrl;
            private String videoTitle;

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }
        }
    }
}
