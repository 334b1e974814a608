/*
 * Wraps one descriptive record in the common envelope of code, message, count and hasNext; the
 * record is six strings with plain getters and setters and no logic. Unset fields read as null,
 * and the outer data reference stays null until setData runs.
 */
package com.veldara.company.bean;

public class ConstellationNameBean {

    private int code;
    private String message;
    private int count;
    private boolean hasNext;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String constellation;
        /**
         * Underscores pass into the accessor names, giving property names such as
         * constellation_english that equal the field names.
         */
        private String constellation_english;
        private String constellation_content;
        /**
         * Named as arrays but typed String, so splitting into separate items is left to the
         * caller; the bean keeps the text exactly as set.
         */
        private String constellation_advantage_arr;
        private String constellation_shortcoming_arr;
        /**
         * A String here, while ComprehensiveCommentBean keeps a field of the same name as int, so
         * numeric use needs parsing and a null check.
         */
        private String constellation_score;

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getConstellation_english() {
            return constellation_english;
        }

        public void setConstellation_english(String constellation_english) {
            this.constellation_english = constellation_english;
        }

        public String getConstellation_content() {
            return constellation_content;
        }

        public void setConstellation_content(String constellation_content) {
            this.constellation_content = constellation_content;
        }

        public String getConstellation_advantage_arr() {
            return constellation_advantage_arr;
        }

        public void setConstellation_advantage_arr(String constellation_advantage_arr) {
            this.constellation_advantage_arr = constellation_advantage_arr;
        }

        public String getConstellation_shortcoming_arr() {
            return constellation_shortcoming_arr;
        }

        public void setConstellation_shortcoming_arr(String constellation_shortcoming_arr) {
            this.constellation_shortcoming_arr = constellation_shortcoming_arr;
        }

        public String getConstellation_score() {
            return constellation_score;
        }

        public void setConstellation_score(String constellation_score) {
            this.constellation_score = constellation_score;
        }
    }
}
