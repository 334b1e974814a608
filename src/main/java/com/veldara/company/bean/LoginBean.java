/*
 * Pairs a code/count/hasNext/message header with one DataBean record made up only of String
 * fields. Getters return stored values unchanged, and anything never set reads as 0, false or
 * null. Each DataBean field is private with one getter and one setter, so no conversion or
 * validation happens here.
 */
package com.veldara.company.bean;

public class LoginBean {

    private int code;
    private int count;
    /**
     * Null until setData is called, so callers must check it before reading the token or any other
     * DataBean field.
     */
    private DataBean data;
    private boolean hasNext;
    private String message;

    public int getCode() {
        return code;
    }
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given; after this call the bean and the caller share the same
     * DataBean object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * createTime, lastLoginTime and updateTime are plain strings, so ordering or comparing
         * them depends on their text format; this class does no date parsing.
         */
        private String createTime;
        private String headImgUrl;
        private String id;
        private String imei;
        private String imsi;
        private String lastLoginTime;
        private String networkType;
        private String nickName;
        private String openId;
        /**
         * phone and smsCode are separate strings; setting one leaves the other unchanged, and no
         * format check is applied to either.
         */
        private String phone;
        private String phoneKernel;
        private String phoneShop;
        private String phoneType;
        /**
         * productCode and qudaoCode also exist in GetFreeFlagBean.DataBean as independent copies;
         * nothing here links the two objects.
         */
        private String productCode;
        private String qudaoCode;
        /**
         * Stored separately from qudaoCode, so the class does not keep the code and the name
         * matched.
         */
        private String qudaoName;
        private String remark;
        private String smsCode;
        /**
         * Stored and returned as given; the class never copies, trims or clears it, so it stays in
         * the object until setToken replaces it.
         */
        private String token;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getNetworkType() {
            return networkType;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneKernel() {
            return phoneKernel;
        }

        public void setPhoneKernel(String phoneKernel) {
            this.phoneKernel = phoneKernel;
        }

        public String getPhoneShop() {
            return phoneShop;
        }

        public void setPhoneShop(String phoneShop) {
            this.phoneShop = phoneShop;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getQudaoCode() {
            return qudaoCode;
        }

        public void setQudaoCode(String qudaoCode) {
            this.qudaoCode = qudaoCode;
        }

        public String getQudaoName() {
            return qudaoName;
        }

        public void setQudaoName(String qudaoName) {
            this.qudaoName = qudaoName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public String getToken() {
            return token;
        }

        /**
         * Also accepts null or an empty string, and a later getToken returns exactly that value.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
