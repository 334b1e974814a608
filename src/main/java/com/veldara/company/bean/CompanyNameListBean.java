/*
 * Holds a result as plain mutable state: an int code, an int count, a boolean flag, a message and
 * a list of DataBean records, each a flat set of String properties. No method computes, validates
 * or checks that the fields agree; each getter returns the field as last set and each setter
 * overwrites it. The accessors follow JavaBean naming, so a binder that works by reflection can
 * fill instances through the implicit no-argument constructor and the setters. Every field starts
 * at 0, false or null until set, so callers must tell an absent list from an empty one themselves.
 */
package com.veldara.company.bean;

import java.util.List;

public class CompanyNameListBean {

    /**
     * Zero until setCode is called, so reading 0 cannot tell an explicit 0 from a code that was
     * never assigned.
     */
    private int code;
    /**
     * Kept separately from data; nothing ties it to data.size(), so count may read 20 while the
     * list holds 10 entries or is null.
     */
    private int count;
    /**
     * Primitive boolean, false by default; its getter is isHasNext rather than getHasNext, and
     * under JavaBean rules that still yields the property name hasNext.
     */
    private boolean hasNext;
    private String message;
    /**
     * Null until setData is called, so getData().size() throws NullPointerException on a bean
     * whose list was never assigned.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the caller's list reference without copying, so later edits through either reference
     * show up in both; passing null clears the list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One record of the list, declared static so it can be created without an outer
     * CompanyNameListBean instance. All 31 properties are Strings, including the ones named as
     * scores, counts and rates, so callers must parse them and handle null or non-numeric text.
     * The matching entry type in CompanyNamePreviewBean, DataBean.NameListBean, keeps several of
     * the same values as int.
     */
    public static class DataBean {

        private String auspiciousAnalysis;
        /**
         * A String here while NameListBean stores auspicious_score as int; Integer.parseInt on
         * "85.5", on "" or on null throws NumberFormatException, so conversion needs a guard.
         */
        private String auspiciousScore;
        private String bigClassName;
        private String companyLine;
        private String companyName;
        /**
         * Raw text with no parsing; ordering records by createTime or updateTime means parsing
         * first, because comparing the Strings only orders correctly when every value has the same
         * fixed-width format.
         */
        private String createTime;
        private String cultureScore;
        private String earthNum;
        private String eightScore;
        private String entryNums;
        private String financialAnalysis;
        private String fireNum;
        /**
         * String here but int in NameListBean, so comparing the two needs a conversion: the int 7
         * and the String "7" are not equal under equals.
         */
        private String id;
        private String metalNum;
        /**
         * nameId, subsId and userId are further identifiers kept as independent Strings; nothing
         * checks them against id or against each other.
         */
        private String nameId;
        private String nameLength;
        private String passingRate;
        private String passingRateLevel;
        private String popularScore;
        private String remark;
        private String shortName;
        private String soundScore;
        private String subsId;
        private String totalFive;
        private String totalFiveScore;
        private String totalScore;
        private String updateTime;
        private String useWordAnalysis;
        private String userId;
        private String waterNum;
        private String woodNum;

        /**
         * Getters apply no defaults or trimming, so any property never set reads back as null
         * rather than as an empty String.
         */
        public String getAuspiciousAnalysis() {
            return auspiciousAnalysis;
        }

        public String getAuspiciousScore() {
            return auspiciousScore;
        }

        public String getBigClassName() {
            return bigClassName;
        }

        public String getCompanyLine() {
            return companyLine;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCultureScore() {
            return cultureScore;
        }

        public String getEarthNum() {
            return earthNum;
        }

        public String getEightScore() {
            return eightScore;
        }

        public String getEntryNums() {
            return entryNums;
        }

        public String getFinancialAnalysis() {
            return financialAnalysis;
        }

        public String getFireNum() {
            return fireNum;
        }

        public String getId() {
            return id;
        }

        public String getMetalNum() {
            return metalNum;
        }

        public String getNameId() {
            return nameId;
        }

        public String getNameLength() {
            return nameLength;
        }

        public String getPassingRate() {
            return passingRate;
        }

        public String getPassingRateLevel() {
            return passingRateLevel;
        }

        public String getPopularScore() {
            return popularScore;
        }

        public String getRemark() {
            return remark;
        }

        public String getShortName() {
            return shortName;
        }

        public String getSoundScore() {
            return soundScore;
        }

        public String getSubsId() {
            return subsId;
        }

        public String getTotalFive() {
            return totalFive;
        }

        public String getTotalFiveScore() {
            return totalFiveScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUseWordAnalysis() {
            return useWordAnalysis;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaterNum() {
            return waterNum;
        }

        public String getWoodNum() {
            return woodNum;
        }

        /**
         * Setters accept any value, including null and empty text; nothing enforces that the
         * score, number and rate properties hold numbers.
         */
        public void setAuspiciousAnalysis(String auspiciousAnalysis) {
            this.auspiciousAnalysis = auspiciousAnalysis;
        }

        public void setAuspiciousScore(String auspiciousScore) {
            this.auspiciousScore = auspiciousScore;
        }

        public void setBigClassName(String bigClassName) {
            this.bigClassName = bigClassName;
        }

        public void setCompanyLine(String companyLine) {
            this.companyLine = companyLine;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCultureScore(String cultureScore) {
            this.cultureScore = cultureScore;
        }

        public void setEarthNum(String earthNum) {
            this.earthNum = earthNum;
        }

        public void setEightScore(String eightScore) {
            this.eightScore = eightScore;
        }

        public void setEntryNums(String entryNums) {
            this.entryNums = entryNums;
        }

        public void setFinancialAnalysis(String financialAnalysis) {
            this.financialAnalysis = financialAnalysis;
        }

        public void setFireNum(String fireNum) {
            this.fireNum = fireNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMetalNum(String metalNum) {
            this.metalNum = metalNum;
        }

        public void setNameId(String nameId) {
            this.nameId = nameId;
        }

        public void setNameLength(String nameLength) {
            this.nameLength = nameLength;
        }

        public void setPassingRate(String passingRate) {
            this.passingRate = passingRate;
        }

        public void setPassingRateLevel(String passingRateLevel) {
            this.passingRateLevel = passingRateLevel;
        }

        public void setPopularScore(String popularScore) {
            this.popularScore = popularScore;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSoundScore(String soundScore) {
            this.soundScore = soundScore;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public void setTotalFive(String totalFive) {
            this.totalFive = totalFive;
        }

        public void setTotalFiveScore(String totalFiveScore) {
            this.totalFiveScore = totalFiveScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseWordAnalysis(String useWordAnalysis) {
            this.useWordAnalysis = useWordAnalysis;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaterNum(String waterNum) {
            this.waterNum = waterNum;
        }

        public void setWoodNum(String woodNum) {
            this.woodNum = woodNum;
        }
    }
}
