/*
 * Wraps code, count, message and hasNext around a Serializable DataBean holding one String result,
 * all as public fields.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class OrderDetailsBean implements Serializable {

    public int count;
    public DataBean data;
    public String message;
    public int code;
    public boolean hasNext;

    public static class DataBean implements Serializable {

        public String result;
    }
}
