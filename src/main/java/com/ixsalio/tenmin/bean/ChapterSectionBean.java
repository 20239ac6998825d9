/*
 * Holds a two-level list of chapters, each with its sections. Both levels carry a checked flag, so
 * selection state can be kept on the beans themselves.
 */
package com.ixsalio.tenmin.bean;

import java.util.List;

public class ChapterSectionBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One chapter: its id, name, its own checked flag and its sections. The chapter flag is
     * separate from the section flags, and nothing here keeps them in step.
     */
    public static class RowsBean {

        private int id;
        private String chapterName;
        private boolean checked;
        /**
         * Null when the chapter has no section list set.
         */
        private List<SectionListBean> sectionList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }

        /**
         * One section inside a chapter, with an id, a name and a checked flag that defaults to
         * false.
         */
        public static class SectionListBean {

            private int id;
            private String sectionName;
            private boolean checked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSectionName() {
                return sectionName;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
