/*
 * Holds one result record behind private fields with getters and setters. The outer class carries
 * code, count, message and hasNext with a single DataBean, and DataBean keeps five text fields for
 * that record. The accessors only read or write their own field, with no parsing or checks.
 */
package com.veldara.company.bean;

public class ZodiacSignBean {

    private int code;
    private int count;
    private DataBean data;
    private String message;
    private boolean hasNext;

    public int getCode() { return code; }

    public int getCount() {
        return count;
    }

    public void setCode(int code) { this.code = code; }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class DataBean {

        /**
         * Despite the _arr suffix, the advantage and shortcoming fields are single Strings, so the
         * caller has to split any list form out of the text.
         */
        private String zodiac_advantage_arr;
        private String zodiac_content;
        private String zodiac_name;
        /**
         * The score is also a String, so numeric use needs parsing, which throws on null or
         * non-numeric text.
         */
        private String zodiac_score;
        private String zodiac_shortcoming_arr;

        public String getZodiac_advantage_arr() { return zodiac_advantage_arr; }

        public void setZodiac_advantage_arr(String zodiac_advantage_arr) { this.zodiac_advantage_arr = zodiac_advantage_arr; }

        public String getZodiac_content() { return zodiac_content; }

        public void setZodiac_content(String zodiac_content) { this.zodiac_content = zodiac_content; }

        public String getZodiac_name() { return zodiac_name; }

        public void setZodiac_name(String zodiac_name) { this.zodiac_name = zodiac_name; }

        public String getZodiac_score() { return zodiac_score; }

        public void setZodiac_score(String zodiac_score) { this.zodiac_score = zodiac_score; }

        public String getZodiac_shortcoming_arr() { return zodiac_shortcoming_arr; }

        public void setZodiac_shortcoming_arr(String zodiac_shortcoming_arr) { this.zodiac_shortcoming_arr = zodiac_shortcoming_arr; }
    }
}
