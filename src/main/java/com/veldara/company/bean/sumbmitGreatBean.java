/*
 * Holds one submission result as public fields with no logic. The code, count, hasNext and message
 * envelope wraps a single DataBean holding person, company and address details plus state and
 * score text.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class sumbmitGreatBean implements Serializable{

    public int code;
    public int count;
    public DataBean data;
    public boolean hasNext;
    public String message;

    public static class DataBean {

        public String auspiciousScore;
        public String birthAddress;
        public String birthDate;
        public String bossName;
        public String cityCode;
        public String companyLine;
        public String companyLocation;
        public String companyName;
        public String companyNameFull;
        public String companyType;
        public String createTime;
        /**
         * dateType, isUrgent, sex and ztys are ints, while isBoss, isCompany and isLeap are
         * Strings, so flag checks have to match each field's type.
         */
        public int dateType;
        public String email;
        public String id;
        public String isBoss;
        public String isCompany;
        public String isLeap;
        public int isUrgent;
        public String mobile;
        public String nameCountStr;
        public String nameId;
        public String remark;
        public int sex;
        public String state;
        public String subsId;
        public String updateTime;
        public String userId;
        public int ztys;
    }
}
