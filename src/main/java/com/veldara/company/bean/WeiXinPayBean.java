package com.veldara.company.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay order created by the server: code is "SUCCESS" when the other fields can be handed
 * to the WeChat SDK. The JSON key "package" is a Java keyword, hence packageX.
 */
public class WeiXinPayBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String code;
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String orderId;

        public String getCode() { return code; }
        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
        public String getOrderId() { return orderId; }
    }
}
