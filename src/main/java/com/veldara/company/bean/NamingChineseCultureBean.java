/*
 * Carries one result with the same top-level code, count, message and hasNext fields as
 * NamePreviewBean around a single DataBean of flat values. DataBean mixes five int ratio fields, a
 * layin list and several strings, each with a plain getter and setter and no computation, so
 * values are read back exactly as stored and unset ints read 0.
 */
package com.veldara.company.bean;

import java.util.List;

public class NamingChineseCultureBean {

    private int code;
    private int count;
    private String message;
    private DataBean data;
    private boolean hasNext;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * wuxing_count is a String while shui_ratio, tu_ratio, jin_ratio, huo_ratio and mu_ratio are
     * ints; nothing computes one from the others or checks the ratios' range, so they can
     * disagree.
     */
    public static class DataBean {

        private String eight_word;
        private String eight_five_word;
        private String wuxing_count;
        private String five_word;
        private int shui_ratio;
        /**
         * zhennongli and zhengongli are two distinct fields whose names differ by one letter;
         * their accessors are easy to swap, and nothing here detects it.
         */
        private String zhennongli;
        private String eight_content;
        private int tu_ratio;
        private int jin_ratio;
        /**
         * layin is stored and returned by reference without copying, so edits to the returned list
         * change the bean.
         */
        private List<String> layin;
        private int huo_ratio;
        /**
         * eight_score is a String, not a number; arithmetic on it needs a parse that fails on
         * non-numeric text.
         */
        private String eight_score;
        private String zhengongli;
        private int mu_ratio;

        public String getEight_word() {
            return eight_word;
        }

        public void setEight_word(String eight_word) {
            this.eight_word = eight_word;
        }

        public String getEight_five_word() {
            return eight_five_word;
        }

        public void setEight_five_word(String eight_five_word) {
            this.eight_five_word = eight_five_word;
        }

        public String getWuxing_count() {
            return wuxing_count;
        }

        public void setWuxing_count(String wuxing_count) {
            this.wuxing_count = wuxing_count;
        }

        public String getFive_word() {
            return five_word;
        }

        public void setFive_word(String five_word) {
            this.five_word = five_word;
        }

        public int getShui_ratio() {
            return shui_ratio;
        }

        public void setShui_ratio(int shui_ratio) {
            this.shui_ratio = shui_ratio;
        }

        public String getZhennongli() {
            return zhennongli;
        }

        public void setZhennongli(String zhennongli) {
            this.zhennongli = zhennongli;
        }

        public String getEight_content() {
            return eight_content;
        }

        public void setEight_content(String eight_content) {
            this.eight_content = eight_content;
        }

        public int getTu_ratio() {
            return tu_ratio;
        }

        public void setTu_ratio(int tu_ratio) {
            this.tu_ratio = tu_ratio;
        }

        public int getJin_ratio() {
            return jin_ratio;
        }

        public void setJin_ratio(int jin_ratio) {
            this.jin_ratio = jin_ratio;
        }

        public List<String> getLayin() {
            return layin;
        }

        public void setLayin(List<String> layin) {
            this.layin = layin;
        }

        public int getHuo_ratio() {
            return huo_ratio;
        }

        public void setHuo_ratio(int huo_ratio) {
            this.huo_ratio = huo_ratio;
        }

        public String getEight_score() {
            return eight_score;
        }

        public void setEight_score(String eight_score) {
            this.eight_score = eight_score;
        }

        public String getZhengongli() {
            return zhengongli;
        }

        public void setZhengongli(String zhengongli) {
            this.zhengongli = zhengongli;
        }

        public int getMu_ratio() {
            return mu_ratio;
        }

        public void setMu_ratio(int mu_ratio) {
            this.mu_ratio = mu_ratio;
        }
    }
}
