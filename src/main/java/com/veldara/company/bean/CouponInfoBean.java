/*
 * Public-field holder for one entry in the code, message, count and hasNext envelope; every member
 * is read and written directly, and nothing here checks or converts values.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public boolean hasNext;
    public DataBean data;

    public static class DataBean {
        public int couponSum;
        public int couponType;
        public String desc;
        public int enable;
        public String importPhone;
        public int isMsg;
        public int isSend;
        public int msgTemplateId;
        public String name;
        public String userType;
        public int userTypeSelect;

        public String createTime;
        /**
         * consumeAmt and isUse are Strings here but ints in CouponBean, so copying values between
         * the two types needs explicit conversion.
         */
        public String consumeAmt;
        public int couponCount;
        public String couponEndTime;
        public int couponFullAmt;
        public int couponLessAmt;
        public String couponStartTime;
        /**
         * As in CouponBean, getType is a plain int field rather than a getter.
         */
        public int getType;
        public String greatMasterId;
        public String greatMasterName;
        public String id;
        public String isUse;
        public String isValid;
        public String logo;
        public String productCode;
        public String remark;
        public String updateTime;
        public String userId;
        public String userEndTime;
        public String userStartTime;
        public String validDay;
    }
}
