/*
 * Models a response with an integer code and a DataBean that describes one video: its ids, title,
 * cover, click count, video and teacher descriptions, teacher image, subject name, price, type,
 * grade, subId, chapter and section ids, duration and courseware list. TopicVideoDetailBean reuses
 * the nested CoursewareListBean, so both beans share that type. Primitive fields read 0 and object
 * fields read null until set.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class VideoDetailBean {

    private int code;
    /**
     * Null until set, so check it before reading any video field.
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

    public static class DataBean {

        /**
         * id is an int key while videoId is a separate String; the bean neither links nor checks
         * them.
         */
        private int id;
        private String videoId;
        private String videoTitle;
        private String coverUrl;
        private int clickPeople;
        private String videoDesc;
        private String teacherDesc;
        private String teacherImgUrl;
        private String subjectName;
        /**
         * A double that is 0.0 when unset, so a price of 0 and a missing price look the same here.
         */
        private double price;
        /**
         * A plain int with no range enforced; 0 also means unset.
         */
        private int type;
        /**
         * gradeId, subId, chapterId and sectionId are independent ints, and nothing here checks
         * that they are consistent with each other.
         */
        private int gradeId;
        private int subId;
        private int chapterId;
        private int sectionId;
        private String videoDuration;
        /**
         * Null until set; getCoursewareList returns the stored list itself, so edits made through
         * it change this bean.
         */
        private List<CoursewareListBean> coursewareList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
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

        public String getVideoDesc() {
            return videoDesc;
        }

        public void setVideoDesc(String videoDesc) {
            this.videoDesc = videoDesc;
        }

        public String getTeacherDesc() {
            return teacherDesc;
        }

        public void setTeacherDesc(String teacherDesc) {
            this.teacherDesc = teacherDesc;
        }

        public String getTeacherImgUrl() {
            return teacherImgUrl;
        }

        public void setTeacherImgUrl(String teacherImgUrl) {
            this.teacherImgUrl = teacherImgUrl;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public List<CoursewareListBean> getCoursewareList() {
            return coursewareList;
        }

        public void setCoursewareList(List<CoursewareListBean> coursewareList) {
            this.coursewareList = coursewareList;
        }

        /**
         * A courseware entry with a name, a size and a showAddress string;
         * TopicVideoDetailBean.OwnVideoBean also holds lists of this type.
         */
        public static class CoursewareListBean {

            private String coursewareName;
            /**
             * Declared as Object, so a value of any type can be stored; a reader must test the
             * runtime type with instanceof before casting and must also handle null.
             */
            private Object fileSize;
            private String showAddress;

            public String getCoursewareName() {
                return coursewareName;
            }

            public void setCoursewareName(String coursewareName) {
                this.coursewareName = coursewareName;
            }

            public Object getFileSize() {
                return fileSize;
            }

            public void setFileSize(Object fileSize) {
                this.fileSize = fileSize;
            }

            public String getShowAddress() {
                return showAddress;
            }

            public void setShowAddress(String showAddress) {
                this.showAddress = showAddress;
            }
        }
    }
}
