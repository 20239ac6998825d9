/*
 * Serializable holder for a school record in which only id, the xxmc string and the integer
 * schoolType have accessors. The many Object fields have no getters or setters here, so they can
 * only be reached through reflection-based serialization or deserialization.
 */
package com.ixsalio.tenmin.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes previously serialized instances fail to read back.
 */
public class SchListBean implements Serializable {

    /**
     * Every Object field must hold a serializable value when an instance is written out, otherwise
     * writing fails with NotSerializableException.
     */
    private Object xxbbm;
    private Object xxxz;
    private Object bxlxName;
    private Object zsbj;
    private Object xxzgbmm;
    private Object szdmzsx;
    private Object xxyzbm;
    private Object lsyg;
    private Object dwfzrh;
    private Object zjxyym;
    private Object czrxnl;
    private Object xzqhAddress;
    private Object lxdh;
    private Object zydz;
    private Object defaultAdmin;
    private Object dzxx;
    private Object syncId;
    private Object czdh;
    private Object fjxyym;
    private Object model;
    private Object districtName;
    private Object xzgh;
    private Object zzjgm;
    private Object wechatName;
    private Object xxbxlxm;
    private Object xxywmc;
    private Object packageType;
    private Object orgId;
    private Object provCode;
    private Object czxz;
    private Object xqr;
    private Object url;
    private Object provinceName;
    private Object logoImage;
    private Object synopsisImg;
    private Object szdjjsxm;
    private Object fddbrh;
    private Object xxrxnl;
    private Object xzxm;
    private Object frzsh;
    /**
     * id and schoolType default to 0 when absent, while xxmc stays null.
     */
    private int id;
    private Object topLogo;
    private Object rv;
    private Object xxdm;
    private String xxmc;
    private Object wechatAppId;
    private Object xxdz;
    private Object xzqhm;
    private Object wechatAppSecret;
    private int schoolType;
    private Object enrollStudentsImg;
    private Object orgTitle;
    private Object sszgdwm;
    private Object szdcxlxm;
    private Object endLogo;
    private Object schAddress;
    private Object gzxz;
    private Object cityCode;
    private Object cityName;
    private Object domain;
    private Object createTime;
    private Object teachersMienImg;
    private Object newsImg;
    private Object jxny;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }
}
