/*
 * Holds a login response behind private fields with one-line getters and setters. The outer class
 * carries code, count, hasNext and message with a single DataBean, and DataBean stores the user's
 * profile, device details, channel codes and a token, all as Strings. Each accessor only reads or
 * writes its own field, so nothing is validated, trimmed or derived. Neither class implements
 * Serializable.
 */
package com.veldara.company.bean;

public class WeixinLoginBean {

    private int code;
    private int count;
    /**
     * A single record, which stays null until setData is called.
     */
    private DataBean data;
    private boolean hasNext;
    private String message;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    /**
     * The is prefix makes bean-convention tools report this property as hasNext.
     */
    public boolean isHasNext() { return hasNext; }

    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    /**
     * Every field here is a String, the timestamps included, so no value is typed or
     * range-checked.
     */
    public static class DataBean {

        private String createTime;
        private String headImgUrl;
        private String id;
        /**
         * The device fields hold whatever text was set, and absent values stay null.
         */
        private String imei;
        private String imsi;
        private String lastLoginTime;
        private String networkType;
        private String nickName;
        private String openId;
        private String phone;
        private String phoneKernel;
        private String phoneShop;
        private String phoneType;
        private String productCode;
        private String qudaoCode;
        private String qudaoName;
        private String remark;
        /**
         * The token is held as plain text and getToken returns it unchanged; nothing here expires
         * or refreshes it.
         */
        private String token;
        private String updateTime;

        /**
         * Each getter returns its field directly, so unset fields read as null.
         */
        public String getCreateTime() { return createTime; }

        public void setCreateTime(String createTime) { this.createTime = createTime; }

        public String getHeadImgUrl() { return headImgUrl; }

        public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getImei() { return imei; }

        public void setImei(String imei) { this.imei = imei; }

        public String getImsi() { return imsi; }

        public void setImsi(String imsi) { this.imsi = imsi; }

        public String getLastLoginTime() { return lastLoginTime; }

        public void setLastLoginTime(String lastLoginTime) { this.lastLoginTime = lastLoginTime; }

        public String getNetworkType() { return networkType; }

        public void setNetworkType(String networkType) { this.networkType = networkType; }

        public String getNickName() { return nickName; }

        public void setNickName(String nickName) { this.nickName = nickName; }

        public String getOpenId() { return openId; }

        public void setOpenId(String openId) { this.openId = openId; }

        public String getPhone() { return phone; }

        public void setPhone(String phone) { this.phone = phone; }

        public String getPhoneKernel() { return phoneKernel; }

        public void setPhoneKernel(String phoneKernel) { this.phoneKernel = phoneKernel; }

        public String getPhoneShop() { return phoneShop; }

        public void setPhoneShop(String phoneShop) { this.phoneShop = phoneShop; }

        public String getPhoneType() { return phoneType; }

        public void setPhoneType(String phoneType) { this.phoneType = phoneType; }

        public String getProductCode() { return productCode; }

        public void setProductCode(String productCode) { this.productCode = productCode; }

        /**
         * qudaoCode and qudaoName are separate fields, and setting one does not update the other.
         */
        public String getQudaoCode() { return qudaoCode; }

        public void setQudaoCode(String qudaoCode) { this.qudaoCode = qudaoCode; }

        public String getQudaoName() { return qudaoName; }

        public void setQudaoName(String qudaoName) { this.qudaoName = qudaoName; }

        public String getRemark() { return remark; }

        public void setRemark(String remark) { this.remark = remark; }

        public String getToken() { return token; }

        /**
         * Overwrites the stored token with whatever is passed, including null.
         */
        public void setToken(String token) { this.token = token; }

        public String getUpdateTime() { return updateTime; }

        /**
         * Like the other accessors, this one does no conversion of the time string.
         */
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    }
}
