/*
 * Holds a result as public Serializable fields with no accessors, so any holder reads or changes
 * them directly. No serialVersionUID is declared, so Java serialization derives one from the class
 * shape, and adding or removing a field breaks reading older serialized forms.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class OaidBean implements Serializable {

    public int count;
    public DataBean data;
    public String message;
    public int code;
    public boolean hasNext;

    /**
     * DataBean also implements Serializable, which Java serialization requires whenever data is
     * non-null.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String productCode;
        public String qudaoCode;
        public String qudaoName;
        public String uuid;
        public String phone;
        public String smsCode;
        public String token;
        public String accessToken;
        public String loginToken;
        public String openId;
        public String unionId;
        public String nickName;
        public String headImgUrl;
        public String lastLoginTime;
        public String phoneType;
        public String phoneKernel;
        public String imsi;
        public String imei;
        public String networkType;
        public String phoneShop;
        public String recommendPhone;
        public String remark;
        public String createTime;
        public String updateTime;

    }


}
