/*
 * Public-field holder for a list of entries in the usual code, message, count and hasNext
 * envelope; it has no methods, so callers read and assign fields directly and unset ones stay 0,
 * false or null.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description  优惠券的  也是会员的
 */
public class CouponBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public boolean hasNext;
    public List<DataBean> data;

    public static class DataBean {
        public int consumeAmt;
        public int couponFullAmt;
        public int couponLessAmt;
        public String couponEndTime;
        public int enable;
        public int getType;
        /**
         * getType is a public int field, not an accessor method, so it is read as entry.getType
         * without parentheses.
         */
        public String id;
        public int isUse;
        public String logo;
        public String name;
        public String productCode;
        public String remark;

        public String couponStartTime;
        public String couponType;
        public String desc;
        public int fulfill;
        public String userId;

        public int isReceive;
    }
}
