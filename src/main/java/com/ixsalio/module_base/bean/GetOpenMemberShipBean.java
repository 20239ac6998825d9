/*
 * Response with its own status code and a list of entries, each holding a name and two time values
 * kept as text.
 */
package com.ixsalio.module_base.bean;

import java.util.List;

public class GetOpenMemberShipBean {

    /**
     * This class carries code itself instead of using BaseResponse2; BaseObserver3 passes it
     * through unchecked, so the receiver must test it.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * timeMsg and endTime are strings; nothing in this class parses them as dates.
         */
        private String timeMsg;
        private String endTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimeMsg() {
            return timeMsg;
        }

        public void setTimeMsg(String timeMsg) {
            this.timeMsg = timeMsg;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
