/*
 * Holds a total count and a list of topic rows with id, name, cover and course count. total is a
 * separate field, and nothing here keeps it in step with rows.size().
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class TopicListBean {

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
     * This nested RowsBean hides the package-level RowsBean inside this class; courseCount is a
     * plain int that reads 0 when absent.
     */
    public static class RowsBean {

        private int id;
        private String name;
        private String cover;
        private int courseCount;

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

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }
    }
}
