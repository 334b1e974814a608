package com.veldara.company.bean;

/**
 * Alipay order created by the server: code is "SUCCESS" when orderInfo can be handed to the
 * Alipay SDK.
 */
public class AliPayBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String code;
        private String orderInfo;
        private String orderId;

        public String getCode() { return code; }
        public String getOrderInfo() { return orderInfo; }
        public String getOrderId() { return orderId; }
    }
}
