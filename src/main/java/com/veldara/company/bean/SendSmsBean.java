/*
 * Holds the same envelope fields as the other response beans, but data is a plain String rather
 * than a nested bean. Values are only stored and returned: code and count are 0, data and message
 * null, and hasNext false until set.
 */
package com.veldara.company.bean;

/**
 * Description:验证码接口返回的数据实体类
 */
public class SendSmsBean {

    private int code;
    private int count;
    private String data;
    private String message;
    private boolean hasNext;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
