/*
 * Holds a list of DataBean package records under a code/count/hasNext/message header, with private
 * fields behind getters and setters. Values are stored and returned as given: there is no sorting,
 * no filtering and no check that count matches the size of the list. Each DataBean mixes int
 * fields, which default to 0, with String fields, which default to null.
 */
package com.veldara.company.bean;

import java.util.List;

public class GetNamePackagesBean {

    private int code;
    private int count;
    private boolean hasNext;
    private String message;
    /**
     * Null until setData is called, and an empty list is distinct from null, so code that iterates
     * over it must handle both cases.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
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

    public static class DataBean {

        /**
         * No rule ties amt to oriPrice here; amt may be above, equal to or below oriPrice, and
         * both read 0 when unset.
         */
        private int amt;
        private String createTime;
        /**
         * Held as a String, so comparing ids between records needs equals rather than ==.
         */
        private String id;
        private String name;
        private int nameDays;
        private String nameExtension;
        private String namePerson;
        private String nameScope;
        private String nameType;
        /**
         * A per-record int that is independent of the outer count field; the two are never
         * reconciled here.
         */
        private int namesNum;
        private int oriPrice;
        /**
         * packType is an int while sysType below is a String, so code that compares them against
         * constants must use the matching type.
         */
        private int packType;
        private String remark;
        private String sysType;
        private String updateTime;

        public int getAmt() {
            return amt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNameDays() {
            return nameDays;
        }

        public String getNameExtension() {
            return nameExtension;
        }

        public String getNamePerson() {
            return namePerson;
        }

        public String getNameScope() {
            return nameScope;
        }

        public String getNameType() {
            return nameType;
        }

        public int getNamesNum() {
            return namesNum;
        }

        public int getOriPrice() {
            return oriPrice;
        }

        public int getPackType() {
            return packType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSysType() {
            return sysType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Like every setter in this class, it stores the argument with no range check, so zero or
         * negative values are kept exactly as given.
         */
        public void setAmt(int amt) {
            this.amt = amt;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameDays(int nameDays) {
            this.nameDays = nameDays;
        }

        public void setNameExtension(String nameExtension) {
            this.nameExtension = nameExtension;
        }

        public void setNamePerson(String namePerson) {
            this.namePerson = namePerson;
        }

        public void setNameScope(String nameScope) {
            this.nameScope = nameScope;
        }

        public void setNameType(String nameType) {
            this.nameType = nameType;
        }

        public void setNamesNum(int namesNum) {
            this.namesNum = namesNum;
        }

        public void setOriPrice(int oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setPackType(int packType) {
            this.packType = packType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
