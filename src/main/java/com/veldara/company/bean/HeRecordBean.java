/*
 * Public-field holder for a list of DataBean records under a code/message/hasNext/count header.
 * There are no accessors, so callers read and assign the fields directly; the outer class
 * implements Serializable.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class HeRecordBean implements Serializable {
    public int code;
    public String message;
    public boolean hasNext;
    public int count;
    public List<DataBean> data;


    public static class DataBean{

        public String userId;
        public String id;
        public String subsId;
        public String packageName;
        public String bossName;
        public String birthDate;
        public String birthAddress;
        /**
         * sex, isUrgent and state are ints that read 0 when unset, while passingRate is kept as a
         * String, so any numeric use of it needs parsing.
         */
        public int sex;
        public int isUrgent;
        public String companyName;
        public String companyLocation;
        public String companyLine;
        public String companyType;
        public String mobile;
        public String remark;
        public String createTime;
        public String updateTime;
        public int state;
        public String passingRate;
        public String nuclearNameResult;
    }
}
