/*
 * Holds one key-value parameter entry (paramKey with paramValue, plus enable, isDel and audit
 * fields) inside the usual code, count, hasNext and message envelope, all as public fields with no
 * logic.
 */
package com.veldara.company.bean;

public class WeiXinBean {

    public int code;
    public int count;
    public DataBean data;
    public boolean hasNext;
    public String message;

    public static class DataBean {
        public String catalogId;
        public String createBy;
        public String createTime;
        public int enable;
        public String id;
        public int isDel;
        public String paramKey;
        public String paramValue;
        public String remark;
        public String updateBy;
        public String updateTime;
    }
}
