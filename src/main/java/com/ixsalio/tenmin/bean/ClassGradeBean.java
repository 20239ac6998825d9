/*
 * Holds a grade with its name, id and a list of class entries (Zxxx0300sBean); apart from the
 * list, gradeName and id are the only typed outer fields. Each class entry carries two parallel
 * sets of fields. The ones annotated with @SerializedName bind to upper-case JSON keys such as
 * "BJ" and "ID", and the plain ones bind by name to lower-case keys such as "bj" and "id". Which
 * set gets filled depends on the key case in the incoming JSON, so readers must use the matching
 * getter, for example getbJ() for "BJ" but getBj() for "bj".
 */
package com.ixsalio.tenmin.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassGradeBean {

    /**
     * Under Gson an Object field receives a String, a Double for any number, a Boolean, a map or a
     * list, so callers must check the type before casting; a numeric 12 arrives as the Double
     * 12.0, not as an Integer.
     */
    private Object semester_ID;
    private Object term;
    private String gradeName;
    private Object isNow;
    private Object syncId;
    private Object jcxx0102;
    /**
     * Null if the JSON lacks this key, while an empty array gives an empty list, so callers must
     * handle both cases before iterating.
     */
    private List<Zxxx0300sBean> zxxx0300s;
    /**
     * Stays 0 when the key is missing.
     */
    private int id;
    private Object xqh_ID;
    private Object nj;
    private Object stu_JB;

    public Object getSemester_ID() {
        return semester_ID;
    }

    public void setSemester_ID(Object semester_ID) {
        this.semester_ID = semester_ID;
    }

    public Object getTerm() {
        return term;
    }

    public void setTerm(Object term) {
        this.term = term;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Object getIsNow() {
        return isNow;
    }

    public void setIsNow(Object isNow) {
        this.isNow = isNow;
    }

    public Object getSyncId() {
        return syncId;
    }

    public void setSyncId(Object syncId) {
        this.syncId = syncId;
    }

    public Object getJcxx0102() {
        return jcxx0102;
    }

    public void setJcxx0102(Object jcxx0102) {
        this.jcxx0102 = jcxx0102;
    }

    public List<Zxxx0300sBean> getZxxx0300s() {
        return zxxx0300s;
    }

    public void setZxxx0300s(List<Zxxx0300sBean> zxxx0300s) {
        this.zxxx0300s = zxxx0300s;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getXqh_ID() {
        return xqh_ID;
    }

    public void setXqh_ID(Object xqh_ID) {
        this.xqh_ID = xqh_ID;
    }

    public Object getNj() {
        return nj;
    }

    public void setNj(Object nj) {
        this.nj = nj;
    }

    public Object getStu_JB() {
        return stu_JB;
    }

    public void setStu_JB(Object stu_JB) {
        this.stu_JB = stu_JB;
    }

    /**
     * One class entry within the grade. Each upper/lower pair (bH/bh, iD/id, xQH_ID/xqh_ID, bJ/bj,
     * bJLXM/bjlxm, jBNY/jbny, eDRS/edrs, gRA_ID/gra_ID) maps to two distinct JSON keys, so a
     * payload can fill both fields of a pair, just one of them, or neither.
     */
    public static class Zxxx0300sBean {

        /**
         * Filled from the key "BH", while the lower-case bh further down is filled from "bh".
         */
        @SerializedName("BH")
        private Object bH;
        /**
         * Filled from "ID" and read with getiD(), whereas getId() returns the separate id field
         * filled from "id"; without an "ID" key this stays 0.
         */
        @SerializedName("ID")
        private int iD;
        private Object syncId;
        @SerializedName("XQH_ID")
        private Object xQH_ID;
        /**
         * Upper-case name field read by getbJ(), whereas getBj() reads bj from the lower-case key,
         * so a payload carrying only "BJ" leaves getBj() returning null.
         */
        @SerializedName("BJ")
        private String bJ;
        @SerializedName("BJLXM")
        private Object bJLXM;
        private Object xz;
        private Object xxmc;
        @SerializedName("JBNY")
        private Object jBNY;
        @SerializedName("EDRS")
        private Object eDRS;
        private Object headUrl;
        private Object bh;
        private String bj;

        /**
         * Bound to "GRA_ID"; gra_ID further down binds to "gra_ID" and is read through its own
         * getter, getGra_ID().
         */
        @SerializedName("GRA_ID")
        private Object gRA_ID;

        private Object classroomId;
        private Object classCode;

        /**
         * Independent of iD: a payload carrying both "id" and "ID" fills both fields, and nothing
         * keeps their values equal.
         */
        private int id;
        private Object semester_ID;
        private Object isNow;

        private Object jcxx0102;
        private Object zxxx0200;

        private Object gra_ID;
        private Object xqh_ID;
        private Object bzrgh;
        private Object fbzrgh;
        private Object jxbzrgh;
        private Object stuJB;
        private Object bzxh;
        private Object bjrych;

        private Object graUpgradeName;
        private Object bjlxm;
        private Object wllx;
        private Object byrq;
        private Object sfssmzsyjxb;
        private Object syjxmsm;
        /**
         * edrs and jbny have upper-case twins, eDRS and jBNY above, and each field has its own
         * getter.
         */
        private Object edrs;
        private Object jbny;

        public Object getGraUpgradeName() {
            return graUpgradeName;
        }

        public void setGraUpgradeName(Object graUpgradeName) {
            this.graUpgradeName = graUpgradeName;
        }

        public Object getClassroomId() {
            return classroomId;
        }

        public void setClassroomId(Object classroomId) {
            this.classroomId = classroomId;
        }

        public Object getClassCode() {
            return classCode;
        }

        public void setClassCode(Object classCode) {
            this.classCode = classCode;
        }

        public Object getSyncId() {
            return syncId;
        }

        public void setSyncId(Object syncId) {
            this.syncId = syncId;
        }

        public Object getJcxx0102() {
            return jcxx0102;
        }

        public void setJcxx0102(Object jcxx0102) {
            this.jcxx0102 = jcxx0102;
        }

        public Object getZxxx0200() {
            return zxxx0200;
        }

        public void setZxxx0200(Object zxxx0200) {
            this.zxxx0200 = zxxx0200;
        }

        public Object getXxmc() {
            return xxmc;
        }

        public void setXxmc(Object xxmc) {
            this.xxmc = xxmc;
        }

        public Object getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(Object headUrl) {
            this.headUrl = headUrl;
        }

        public Object getStuJB() {
            return stuJB;
        }

        public void setStuJB(Object stuJB) {
            this.stuJB = stuJB;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBh() {
            return bh;
        }

        public void setBh(Object bh) {
            this.bh = bh;
        }

        public String getBj() {
            return bj;
        }

        public void setBj(String bj) {
            this.bj = bj;
        }

        public Object getXqh_ID() {
            return xqh_ID;
        }

        public void setXqh_ID(Object xqh_ID) {
            this.xqh_ID = xqh_ID;
        }

        public Object getGra_ID() {
            return gra_ID;
        }

        public void setGra_ID(Object gra_ID) {
            this.gra_ID = gra_ID;
        }

        public Object getBzrgh() {
            return bzrgh;
        }

        public void setBzrgh(Object bzrgh) {
            this.bzrgh = bzrgh;
        }

        public Object getXz() {
            return xz;
        }

        public void setXz(Object xz) {
            this.xz = xz;
        }

        public Object getBjlxm() {
            return bjlxm;
        }

        public void setBjlxm(Object bjlxm) {
            this.bjlxm = bjlxm;
        }

        public Object getJbny() {
            return jbny;
        }

        public void setJbny(Object jbny) {
            this.jbny = jbny;
        }

        public Object getFbzrgh() {
            return fbzrgh;
        }

        public void setFbzrgh(Object fbzrgh) {
            this.fbzrgh = fbzrgh;
        }

        public Object getJxbzrgh() {
            return jxbzrgh;
        }

        public void setJxbzrgh(Object jxbzrgh) {
            this.jxbzrgh = jxbzrgh;
        }

        public Object getBzxh() {
            return bzxh;
        }

        public void setBzxh(Object bzxh) {
            this.bzxh = bzxh;
        }

        public Object getBjrych() {
            return bjrych;
        }

        public void setBjrych(Object bjrych) {
            this.bjrych = bjrych;
        }

        public Object getWllx() {
            return wllx;
        }

        public void setWllx(Object wllx) {
            this.wllx = wllx;
        }

        public Object getByrq() {
            return byrq;
        }

        public void setByrq(Object byrq) {
            this.byrq = byrq;
        }

        public Object getSfssmzsyjxb() {
            return sfssmzsyjxb;
        }

        public void setSfssmzsyjxb(Object sfssmzsyjxb) {
            this.sfssmzsyjxb = sfssmzsyjxb;
        }

        public Object getSyjxmsm() {
            return syjxmsm;
        }

        public void setSyjxmsm(Object syjxmsm) {
            this.syjxmsm = syjxmsm;
        }

        public Object getEdrs() {
            return edrs;
        }

        public void setEdrs(Object edrs) {
            this.edrs = edrs;
        }

        /**
         * Getters for the annotated fields keep the field's lower-case first letter after "get",
         * so getiD() and getId() are two different methods reading two different fields.
         */
        public int getiD() {
            return iD;
        }

        public void setiD(int iD) {
            this.iD = iD;
        }

        public Object getgRA_ID() {
            return gRA_ID;
        }

        public void setgRA_ID(Object gRA_ID) {
            this.gRA_ID = gRA_ID;
        }

        public Object getxQH_ID() {
            return xQH_ID;
        }

        public void setxQH_ID(Object xQH_ID) {
            this.xQH_ID = xQH_ID;
        }

        public Object getbH() {
            return bH;
        }

        public void setbH(Object bH) {
            this.bH = bH;
        }

        /**
         * Returns the "BJ" value, unlike getBj() above, which returns the "bj" value.
         */
        public String getbJ() {
            return bJ;
        }

        public void setbJ(String bJ) {
            this.bJ = bJ;
        }

        public Object getjBNY() {
            return jBNY;
        }

        public void setjBNY(Object jBNY) {
            this.jBNY = jBNY;
        }

        public Object getbJLXM() {
            return bJLXM;
        }

        public void setbJLXM(Object bJLXM) {
            this.bJLXM = bJLXM;
        }

        public Object geteDRS() {
            return eDRS;
        }

        public void seteDRS(Object eDRS) {
            this.eDRS = eDRS;
        }

        /**
         * semester_ID and isNow exist only in this lower-case form, bound to keys spelled like the
         * fields.
         */
        public Object getSemester_ID() {
            return semester_ID;
        }

        public void setSemester_ID(Object semester_ID) {
            this.semester_ID = semester_ID;
        }

        public Object getIsNow() {
            return isNow;
        }

        public void setIsNow(Object isNow) {
            this.isNow = isNow;
        }
    }
}
