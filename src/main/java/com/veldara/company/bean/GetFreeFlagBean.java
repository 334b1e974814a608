/*
 * Holds a status header (code, count, hasNext, message) together with a single nested DataBean
 * record. Nothing here validates or derives values: each getter returns exactly what its setter
 * last stored, or the Java default (0, false or null) if it was never set. DataBean mixes private
 * fields reached through accessors with public fields that callers read and write directly.
 */
package com.veldara.company.bean;

public class GetFreeFlagBean {

    private int code;
    private int count;
    /**
     * A single record, not a list; it stays null until setData is called, so callers must check it
     * before reading any DataBean field.
     */
    private DataBean data;
    private boolean hasNext;
    private String message;

    public int getCode() {
        return code;
    }
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given, so later changes made through that same DataBean object also
     * show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String createTime;
        private String id;
        private String productCode;
        private String qudaoCode;
        private String remark;
        private String updateTime;
        /**
         * Kept as an int, apart from the String versionStr; the class does not keep the two in
         * step, so setting one leaves the other unchanged.
         */
        private int version;
        private String versionStr;
        private String downUrl;
        private String freeCloseFlag;
        private String updateDate;
        /**
         * This field and the six public fields after it have no getter or setter; code that uses
         * them reads and assigns the fields directly, and each starts as null.
         */
        public String idxBtnFlag;
        public String extOneBtnFlag;
        public String praiseBtnFlag;
        public String greateMasterBtnFlag;
        public String nameDetailBtnFlag;
        public String testAccount;
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getQudaoCode() {
            return qudaoCode;
        }

        public void setQudaoCode(String qudaoCode) {
            this.qudaoCode = qudaoCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getVersionStr() {
            return versionStr;
        }

        public void setVersionStr(String versionStr) {
            this.versionStr = versionStr;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getFreeCloseFlag() {
            return freeCloseFlag;
        }

        public void setFreeCloseFlag(String freeCloseFlag) {
            this.freeCloseFlag = freeCloseFlag;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
