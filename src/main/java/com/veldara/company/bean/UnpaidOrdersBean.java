/*
 * Holds a list of unpaid order records behind private fields with getters and setters. The outer
 * class carries code, count, hasNext and message with a List of DataBean, and each DataBean stores
 * one order's amounts, identifiers, payment-channel fields and timestamps. The accessors only read
 * or write their own field, so count is whatever was stored and is never computed from the size of
 * data. Unlike ToPayBean, neither class implements Serializable.
 */
package com.veldara.company.bean;

import java.util.List;

public class UnpaidOrdersBean {

    private int code;
    private int count;
    private boolean hasNext;
    private String message;
    /**
     * May be null or empty; getData hands back this same list object, so callers should check it
     * for null before iterating and will share any changes they make to it.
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

    /**
     * With the is prefix, bean-convention tools expose this getter as the boolean property
     * hasNext.
     */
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
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list are seen through getData.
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
     * One order per list element; every field is a plain value with no validation or derived
     * state.
     */
    public static class DataBean {

        /**
         * amt and orignalAmt are ints here, while ToPayBean keeps amt as a BigDecimal, so moving
         * an amount between the two types needs a conversion and may drop a fractional part.
         */
        private int amt;
        private String appId;
        private String attach;
        private String codeUrl;
        /**
         * This per-order count is independent of the outer count field.
         */
        private int count;
        private String createTime;
        private String deviceInfo;
        /**
         * exprireTime, createTime and updateTime are Strings, so any time comparison needs the
         * caller to parse them first.
         */
        private String exprireTime;
        private String goodsDesc;
        private String goodsId;
        private String id;
        private int isDel;
        private String mchId;
        private String nonceStr;
        private String orderId;
        /**
         * orderState, orderType, isDel and source are bare ints; this class defines no meaning for
         * their values, and unset ones read as 0.
         */
        private int orderState;
        private int orderType;
        private int orignalAmt;
        /**
         * payChannel, prepayId, codeUrl, nonceStr and signStr are kept as plain Strings exactly as
         * set; nothing here formats or checks them.
         */
        private String payChannel;
        private String payReason;
        private String prepayId;
        private String qudaoCode;
        private String remark;
        private String returnCode;
        private String returnMsg;
        private String signStr;
        private int source;
        private String subsId;
        private String tradeType;
        private String updateTime;
        private String usedScenes;
        private String userCompany;
        private String userId;
        private String userPhone;

        /**
         * Getters return fields as stored, so for int fields an unset value cannot be told apart
         * from an explicit 0.
         */
        public int getAmt() {
            return amt;
        }

        public String getAppId() {
            return appId;
        }

        public String getAttach() {
            return attach;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public int getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public String getExprireTime() {
            return exprireTime;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getMchId() {
            return mchId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Returns the stored int without mapping it to any named state.
         */
        public int getOrderState() {
            return orderState;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOrignalAmt() {
            return orignalAmt;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayReason() {
            return payReason;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getQudaoCode() {
            return qudaoCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public String getSignStr() {
            return signStr;
        }

        public int getSource() {
            return source;
        }

        public String getSubsId() {
            return subsId;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUsedScenes() {
            return usedScenes;
        }

        public String getUserCompany() {
            return userCompany;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        /**
         * Setters assign directly with no range checks, so negative amounts or counts are
         * accepted.
         */
        public void setAmt(int amt) {
            this.amt = amt;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        /**
         * Stores the text as given; no format is enforced on time strings.
         */
        public void setExprireTime(String exprireTime) {
            this.exprireTime = exprireTime;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * Kept separate from amt, and nothing here ties the two together or compares them.
         */
        public void setOrignalAmt(int orignalAmt) {
            this.orignalAmt = orignalAmt;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayReason(String payReason) {
            this.payReason = payReason;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setQudaoCode(String qudaoCode) {
            this.qudaoCode = qudaoCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public void setSignStr(String signStr) {
            this.signStr = signStr;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUsedScenes(String usedScenes) {
            this.usedScenes = usedScenes;
        }

        public void setUserCompany(String userCompany) {
            this.userCompany = userCompany;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Like every other setter here, this one accepts null.
         */
        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
