/*
 * Holds a response envelope of status code, message, count and a next-page flag around a list of
 * records, each record a flat set of string and integer values with one getter and one setter per
 * field. Nothing is computed: each getter returns exactly what the matching setter last stored, or
 * the Java default (0, false or null) if no setter ran. The outer bean and its nested record class
 * share nothing beyond the list reference, and no call order is required.
 */
package com.veldara.company.bean;

import java.util.List;

public class CompanyNameRecordBean {

    /**
     * Default 0 until set; the bean does not interpret it, so any check for a success code is left
     * to the caller.
     */
    private int code;
    private String message;
    private int count;
    /**
     * The getter is named isHasNext, which under JavaBeans naming exposes this boolean as the
     * property hasNext; renaming either the field or the getter changes what that property is
     * called.
     */
    private boolean hasNext;
    /**
     * Null until set, so callers must null-check before iterating; a missing list and an empty
     * list are different states here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying, so later adds or removes on that list
     * show through getData, and changes made through getData reach the caller's list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Record type for each list element; it is static, so instances need no enclosing
     * CompanyNameRecordBean.
     */
    public static class DataBean {

        private String id;
        /**
         * Times are kept as raw strings with no parsing or format check, so sorting by time or
         * date arithmetic needs a parse step at the caller.
         */
        private String createTime;
        private String updateTime;
        /**
         * The int fields here (state, dateType, isLeap, isBoss, isCompany, sex, companyType and
         * the rest) accept any integer; nothing limits them to a set of values, and an unset one
         * reads as 0, which cannot be told apart from an explicit 0.
         */
        private int state;
        private String remark;
        private String userId;
        private String companyName;
        private String companyLine;
        private String cityCode;
        private int dateType;
        private int ztys;
        /**
         * Held as a String though named a score, so numeric comparison needs parsing, and a null
         * or non-numeric value has to be handled by the caller.
         */
        private String auspiciousScore;
        private int isLeap;
        private int isBoss;
        private String bossName;
        private String nameCountStr;
        private String subsId;
        private String companyNameFull;
        private String companyLocation;
        private String birthDate;
        private int isCompany;
        private int sex;
        private int companyType;
        private String birthAddress;
        private String nameId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLine() {
            return companyLine;
        }

        public void setCompanyLine(String companyLine) {
            this.companyLine = companyLine;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getZtys() {
            return ztys;
        }

        public void setZtys(int ztys) {
            this.ztys = ztys;
        }

        public String getAuspiciousScore() {
            return auspiciousScore;
        }

        public void setAuspiciousScore(String auspiciousScore) {
            this.auspiciousScore = auspiciousScore;
        }

        public int getIsLeap() {
            return isLeap;
        }

        public void setIsLeap(int isLeap) {
            this.isLeap = isLeap;
        }

        public int getIsBoss() {
            return isBoss;
        }

        public void setIsBoss(int isBoss) {
            this.isBoss = isBoss;
        }

        public String getBossName() {
            return bossName;
        }

        public void setBossName(String bossName) {
            this.bossName = bossName;
        }

        public String getNameCountStr() {
            return nameCountStr;
        }

        public void setNameCountStr(String nameCountStr) {
            this.nameCountStr = nameCountStr;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getCompanyNameFull() {
            return companyNameFull;
        }

        public void setCompanyNameFull(String companyNameFull) {
            this.companyNameFull = companyNameFull;
        }

        public String getCompanyLocation() {
            return companyLocation;
        }

        public void setCompanyLocation(String companyLocation) {
            this.companyLocation = companyLocation;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public int getIsCompany() {
            return isCompany;
        }

        public void setIsCompany(int isCompany) {
            this.isCompany = isCompany;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getBirthAddress() {
            return birthAddress;
        }

        public void setBirthAddress(String birthAddress) {
            this.birthAddress = birthAddress;
        }

        public String getNameId() {
            return nameId;
        }

        public void setNameId(String nameId) {
            this.nameId = nameId;
        }
    }
}
