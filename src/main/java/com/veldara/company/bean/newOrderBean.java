/*
 * Holds a list of order records as public fields. An outer envelope of code, count, hasNext and
 * message wraps a List of DataBean, and each entry mixes person and company details with amounts
 * and payment-channel fields. Both classes implement Serializable and every DataBean field is a
 * String or int, so an instance can go through Java serialization as long as the list object
 * itself is serializable.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class newOrderBean implements Serializable {

    public int code;
    public int count;
    public boolean hasNext;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * Here amt and realPayAmt are ints, while orignalAmt, count, isDel, namesNum and source
         * are Strings, unlike in ToPayBean, so copying values between the two types needs
         * conversions.
         */
        public int amt;
        public String appId;
        public String attach;
        public String birthAddress;
        public String birthDate;
        public String bossName;
        /**
         * A single String here, not a list of child orders as in ToPayBean.
         */
        public String childOrderList;
        public String codeUrl;
        public String companyLine;
        public String companyLocation;
        public String companyType;
        public String count;
        public String couponId;
        public String createTime;
        public String dateType;
        public String deviceInfo;
        public String exprireTime;
        public String gender;
        public String goodsDesc;
        public String goodsId;
        public String greatMasterId;
        public String id;
        public String isDel;
        public String isLeap;
        public int isUrgent;
        public String mchId;
        public String mobile;
        public String name;
        public String namesNum;
        public String nonceStr;
        public String openId;
        public String orderId;
        public int orderState;
        public int orderType;
        public String orignalAmt;
        public String packType;
        public String payChannel;
        public String payReason;
        public String personalityTag;
        public String phone;
        public String prepayId;
        public String productCode;
        public String qudaoCode;
        public int realPayAmt;
        public String remark;
        public String returnCode;
        public String returnMsg;
        public String sex;
        public String signStr;
        public String source;
        public String subsId;
        public String surname;
        public String tradeType;
        public String updateTime;
        public String usedScenes;
        public String userCompany;
        public String userId;
        public String userPhone;
    }
}
