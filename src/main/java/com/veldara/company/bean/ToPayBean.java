/*
 * Holds a payment-order response as public fields. An envelope of code, count, hasNext and message
 * sits around one DataBean, which mixes the person and company details of the order with
 * payment-channel fields such as prepayId, codeUrl, nonceStr and signStr. Both classes implement
 * Serializable, so a whole instance can go through Java serialization.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ToPayBean implements Serializable {

    public int code;
    public int count;
    public DataBean data;
    public boolean hasNext;
    public String message;

    public static class DataBean implements Serializable {
        public String birthDate;
        public String birthAddress;
        public String isLeap;
        public String name;
        public String sex;
        public String surname;
        public String mobile;
        public String userId;
        public String companyLocation;
        public String companyLine;
        public int namesNum;

        public String goodsDesc;
        public String gender;
        public String companyType;

        public String dateType;
        public String subsId;
        public String usedScenes;
        public String packType;
        public String userPhone;
        public String userCompany;
        public String updateTime;
        public String remark;
        public int isDel;
        public String createTime;
        public String returnMsg;
        public String returnCode;
        public String payReason;
        public String signStr;
        public String codeUrl;
        public String prepayId;
        public String tradeType;
        public int orignalAmt;
        /**
         * This inner count is separate from the envelope's count field, and the two are set
         * independently.
         */
        public int count;
        public String payChannel;
        public String orderId;
        public String nonceStr;
        public String mchId;
        public String goodsId;
        /**
         * Held as a BigDecimal for exact decimal amounts, while orignalAmt is an int, so mixing
         * the two needs an explicit conversion.
         */
        public BigDecimal amt;
        public String attach;
        public String appId;
        public String id;
        public int isUrgent;
        public String exprireTime;
        public String deviceInfo;
        public int source;
        public String qudaoCode;
        public String productCode;
        public String bossName;
        public String greatMasterId;
        public String personalityTag;
        public String openId;
        public String phone;
        public int orderType;
        /**
         * A concrete ArrayList of ExtraGoodsBean, so serializing a DataBean with entries here
         * works only if ExtraGoodsBean is serializable as well.
         */
        public ArrayList<ExtraGoodsBean> childOrderList;
        public int orderState;
    }
}
