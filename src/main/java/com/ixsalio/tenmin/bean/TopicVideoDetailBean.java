/*
 * Holds the details of one topic video (id, name, cover, annexUrl, click count, video id and
 * duration) plus a nested video record. The nested record reuses
 * VideoDetailBean.DataBean.CoursewareListBean for its courseware list, so any change to that class
 * changes what this bean holds too. Int fields read 0 and object fields read null until set.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class TopicVideoDetailBean {

    private int id;
    private String name;
    private String cover;
    private String annexUrl;
    private int clickPeople;
    /**
     * videoId is a String while id is an int; they are separate identifiers, and nothing here
     * links them.
     */
    private String videoId;
    /**
     * Duration is kept as text, so no unit or format is checked here, and comparing durations
     * needs parsing first.
     */
    private String videoDuration;
    private OwnVideoBean ownVideo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAnnexUrl() {
        return annexUrl;
    }

    public void setAnnexUrl(String annexUrl) {
        this.annexUrl = annexUrl;
    }

    public int getClickPeople() {
        return clickPeople;
    }

    public void setClickPeople(int clickPeople) {
        this.clickPeople = clickPeople;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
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
        /**
         * Typed with VideoDetailBean's nested class, so this file depends on VideoDetailBean. The
         * list is null until set, and each element's fileSize is an untyped Object.
         */
        private List<VideoDetailBean.DataBean.CoursewareListBean> coursewareList;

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

        public List<VideoDetailBean.DataBean.CoursewareListBean> getCoursewareList() {
            return coursewareList;
        }

        public void setCoursewareList(List<VideoDetailBean.DataBean.CoursewareListBean> coursewareList) {
            this.coursewareList = coursewareList;
        }
    }
}
