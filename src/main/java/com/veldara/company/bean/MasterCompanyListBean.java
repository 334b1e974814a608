/*
 * Public-field holder for a list of DataBean records under a code/message/hasNext/count header;
 * int fields default to 0 and String fields to null until they are assigned.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class MasterCompanyListBean  implements Serializable {

    public int code;
    public String message;
    public boolean hasNext;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String userId;
        public String id;

        /**
         * dateType, isCompany, isBoss, isUrgent, companyType, ztys and isLeap are ints, so an
         * unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        public int dateType;
        public String subsId;
        public String packageName;
        public int state;
        public String bossName;
        public String birthDate;
        public String birthAddress;

        public int sex;

        public int isCompany;
        public int isBoss;
        public  int isUrgent;

        public int companyType;
        public int ztys;
        public String companyName;
        public String companyNameFull;
        public String companyLocation;
        public String companyLine;

        public String shopLocation;
        public String shopLine;

        public String mobile;
        public String email;
        public String createTime;
        public String updateTime;
        public String remark;
        public String cityCode;
        public String nameId;
        /**
         * nameCountStr and auspiciousScore are Strings, so any numeric use of them needs parsing
         * by the caller.
         */
        public String nameCountStr;
        public String auspiciousScore;

        public int isLeap;
    }


}
