/*
 * Holds a page of stored records. The envelope carries code, count, hasNext and message alongside
 * a List of DataBean rows, where the preview bean wraps a single data object. Every accessor reads
 * or overwrites its field directly with no validation, and the list is kept by reference. The
 * nested DataBean is static and uses camelCase names, and several fields have the opposite
 * String/int type from the preview bean's DataBean, so values copied between the two need
 * conversion.
 */
package com.veldara.company.bean;

import java.util.List;

public class CompanyMeasurementRecordBean {

    private int code;
    /**
     * count and hasNext are not derived from data.size(). A page of 10 rows may arrive with any
     * count, and this class never reconciles them.
     */
    private int count;
    private boolean hasNext;
    private String message;
    /**
     * Null until setData is called. An empty list and null are different states, so check both
     * before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Type differences from the preview bean: auspiciousScore and cityCode are String here but int
     * there, while sex, isLeap, ztys, dateType and companyType are int here but String there. For
     * example, copying a score of 88 across needs String.valueOf(88) one way and
     * Integer.parseInt("88") the other.
     */
    public static class DataBean {

        private String auspiciousScore;
        private String birthAddress;
        private String birthDate;
        private String bossName;
        private String cityCode;
        private String companyLine;
        private String companyLocation;
        private String companyName;
        private String companyNameFull;
        private int companyType;
        /**
         * createTime and updateTime are unparsed Strings. Comparing them as text orders them
         * correctly only if every value shares one fixed-width format.
         */
        private String createTime;
        private int dateType;
        /**
         * id and userId are Strings, and no uniqueness is enforced across the list, so duplicate
         * ids can sit side by side.
         */
        private String id;
        private int isBoss;
        private int isCompany;
        private int isLeap;
        private String remark;
        private int sex;
        /**
         * state, like isBoss and isCompany, is an int with no allowed range here. The meaning of
         * each value is left to callers.
         */
        private int state;
        private String subsId;
        private String updateTime;
        private String userId;
        private int ztys;

        public String getAuspiciousScore() {
            return auspiciousScore;
        }

        public String getBirthAddress() {
            return birthAddress;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBossName() {
            return bossName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCompanyLine() {
            return companyLine;
        }

        public String getCompanyLocation() {
            return companyLocation;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNameFull() {
            return companyNameFull;
        }

        public int getCompanyType() {
            return companyType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDateType() {
            return dateType;
        }

        public String getId() {
            return id;
        }

        public int getIsBoss() {
            return isBoss;
        }

        public int getIsCompany() {
            return isCompany;
        }

        public int getIsLeap() {
            return isLeap;
        }

        public String getRemark() {
            return remark;
        }

        public int getSex() {
            return sex;
        }

        public int getState() {
            return state;
        }

        public String getSubsId() {
            return subsId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public int getZtys() {
            return ztys;
        }

        public void setAuspiciousScore(String auspiciousScore) {
            this.auspiciousScore = auspiciousScore;
        }

        public void setBirthAddress(String birthAddress) {
            this.birthAddress = birthAddress;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBossName(String bossName) {
            this.bossName = bossName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCompanyLine(String companyLine) {
            this.companyLine = companyLine;
        }

        public void setCompanyLocation(String companyLocation) {
            this.companyLocation = companyLocation;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNameFull(String companyNameFull) {
            this.companyNameFull = companyNameFull;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBoss(int isBoss) {
            this.isBoss = isBoss;
        }

        public void setIsCompany(int isCompany) {
            this.isCompany = isCompany;
        }

        public void setIsLeap(int isLeap) {
            this.isLeap = isLeap;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setZtys(int ztys) {
            this.ztys = ztys;
        }
    }
}
