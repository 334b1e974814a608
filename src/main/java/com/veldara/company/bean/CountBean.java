/*
 * Public-field holder with no accessors: the usual code, message, count and hasNext envelope
 * around one record of a number plus id, times, state, remark and user id, all read and assigned
 * directly.
 */
package com.veldara.company.bean;

import java.io.Serializable;

/**
 * Description  个数次数bean
 */
public class CountBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public boolean hasNext;
    public DataBean data;

    public static class DataBean {
        public int num;
        public String id;
        public String createTime;
        public String updateTime;
        public int state;
        public String remark;
        public String userId;
    }
}
