/*
 * Holds a response with an integer code, a message and a nested DataBean carrying a single integer
 * checkResult. The remaining Object-typed fields keep whatever value arrives for their keys, with
 * no typed access, and nothing here validates any field.
 */
package com.ixsalio.tenmin.bean;

public class CheckHasPayBean {

    private int code;
    private String msg;
    /**
     * Stays null until set, so getData() should be checked before reading checkResult.
     */
    private DataBean data;
    /**
     * Typed as Object, so any value type is accepted and callers must check and cast it
     * themselves.
     */
    private Object codeModule;
    private Object userId;
    private Object key;
    private Object schId;
    private Object nameCode;
    private Object nameUser;
    private Object operateKey;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getCodeModule() {
        return codeModule;
    }

    public void setCodeModule(Object codeModule) {
        this.codeModule = codeModule;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getSchId() {
        return schId;
    }

    public void setSchId(Object schId) {
        this.schId = schId;
    }

    public Object getNameCode() {
        return nameCode;
    }

    public void setNameCode(Object nameCode) {
        this.nameCode = nameCode;
    }

    public Object getNameUser() {
        return nameUser;
    }

    public void setNameUser(Object nameUser) {
        this.nameUser = nameUser;
    }

    public Object getOperateKey() {
        return operateKey;
    }

    public void setOperateKey(Object operateKey) {
        this.operateKey = operateKey;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int checkResult;

        public int getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }
    }
}
