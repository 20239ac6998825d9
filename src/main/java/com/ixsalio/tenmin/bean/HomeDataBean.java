/*
 * Models a response with an integer code and a data payload that groups five lists: banners, two
 * topic lists and two video lists. The Gao list types extend the Chu types and add nothing, so
 * each pair carries the same fields, and code that reads one kind of element can read the other.
 * Every list is null until set, and every int or double field reads 0 until set.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class HomeDataBean {

    /**
     * Stays 0 when never assigned, so a zero here cannot be told apart from an absent value.
     */
    private int code;
    /**
     * Null until set, so callers must check it before reading any list.
     */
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

    /**
     * Holds the five lists; each getter returns the stored list itself rather than a copy, so
     * changes made through it show up in this object.
     */
    public static class DataBean {

        private List<OwnBannersBean> ownBanners;
        private List<ChuTopicListBean> chuTopicList;
        private List<ChuVideoListBean> chuVideoList;
        /**
         * Typed with the subclass, so setGaoTopicList takes a List<GaoTopicListBean> even though
         * its elements carry exactly the ChuTopicListBean fields.
         */
        private List<GaoTopicListBean> gaoTopicList;
        private List<GaoVideoListBean> gaoVideoList;

        public List<OwnBannersBean> getOwnBanners() {
            return ownBanners;
        }

        public void setOwnBanners(List<OwnBannersBean> ownBanners) {
            this.ownBanners = ownBanners;
        }

        public List<ChuTopicListBean> getChuTopicList() {
            return chuTopicList;
        }

        public void setChuTopicList(List<ChuTopicListBean> chuTopicList) {
            this.chuTopicList = chuTopicList;
        }

        public List<ChuVideoListBean> getChuVideoList() {
            return chuVideoList;
        }

        public void setChuVideoList(List<ChuVideoListBean> chuVideoList) {
            this.chuVideoList = chuVideoList;
        }

        public List<GaoTopicListBean> getGaoTopicList() {
            return gaoTopicList;
        }

        public void setGaoTopicList(List<GaoTopicListBean> gaoTopicList) {
            this.gaoTopicList = gaoTopicList;
        }

        public List<GaoVideoListBean> getGaoVideoList() {
            return gaoVideoList;
        }

        public void setGaoVideoList(List<GaoVideoListBean> gaoVideoList) {
            this.gaoVideoList = gaoVideoList;
        }

        /**
         * One banner entry: an image address, a numeric type, a link, rich text, a name and a
         * course id kept as a String, unlike the int ids of the topic and video entries.
         */
        public static class OwnBannersBean {

            private String picUrl;
            /**
             * Primitive int, so a missing type reads as 0; no value range is enforced here.
             */
            private int bannerType;
            private String linkUrl;
            private String richText;
            private String bannerName;
            /**
             * Stored as text, so it can hold non-numeric values, and comparing it with int ids
             * needs parsing first.
             */
            private String courseId;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public int getBannerType() {
                return bannerType;
            }

            public void setBannerType(int bannerType) {
                this.bannerType = bannerType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getRichText() {
                return richText;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }
        }

        /**
         * Topic entry with an int id, name, click count, price, cover address and subject name;
         * GaoTopicListBean reuses it unchanged.
         */
        public static class ChuTopicListBean {

            private int id;
            private String name;
            private int clickPeople;
            /**
             * Price is a double, so an amount like 0.1 is held in binary floating point and may
             * not be exact; round before showing or comparing.
             */
            private double price;
            private String cover;
            private String subjectName;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }

        /**
         * Video entry; unlike the topic entry it has a grade name and calls its title and cover
         * fields videoTitle and coverUrl, so code written for one kind does not fit the other.
         */
        public static class ChuVideoListBean {

            private int id;
            private String videoTitle;
            private String gradeName;
            private int clickPeople;
            private double price;
            private String coverUrl;
            private String subjectName;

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

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }

        /**
         * Adds no members. Each element can be used wherever a ChuTopicListBean is expected, but a
         * List<GaoTopicListBean> is not a List<ChuTopicListBean> under Java generics.
         */
        public static class GaoTopicListBean extends ChuTopicListBean {
        }

        /**
         * Adds no members; it has exactly the fields and accessors of ChuVideoListBean, with the
         * same generics limit as GaoTopicListBean.
         */
        public static class GaoVideoListBean extends ChuVideoListBean {
        }
    }
}
