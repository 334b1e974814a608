/*
 * Holds one DataBean of string status fields under a code/count/hasNext/message header, with
 * values passed through unchanged. Every private DataBean field is a String, so any comparison of
 * these values works on text, not on numbers or enums.
 */
package com.veldara.company.bean;

public class GuoQingHuoDongBean {

    private int code;
    private int count;
    /**
     * A single record that stays null until setData is called.
     */
    private DataBean data;
    private boolean hasNext;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * These count accessors sit after the others but behave the same way; count reads 0 until it
     * is set.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class DataBean {

        private String bazihehun;
        private String bazijingpi;
        private String mingzipeidui;
        /**
         * promotionsStatus and status are independent strings; setting one never changes the
         * other.
         */
        private String promotionsStatus;
        private String status;
        private String suanmingjie;
        /**
         * The only DataBean field without a getter or setter; it is read and assigned directly and
         * stays null until then.
         */
        public String bangbangce;

        public String getBazihehun() {
            return bazihehun;
        }

        public String getBazijingpi() {
            return bazijingpi;
        }

        public String getMingzipeidui() {
            return mingzipeidui;
        }

        public String getPromotionsStatus() {
            return promotionsStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getSuanmingjie() {
            return suanmingjie;
        }

        public void setBazihehun(String bazihehun) {
            this.bazihehun = bazihehun;
        }

        public void setBazijingpi(String bazijingpi) {
            this.bazijingpi = bazijingpi;
        }

        public void setMingzipeidui(String mingzipeidui) {
            this.mingzipeidui = mingzipeidui;
        }

        public void setPromotionsStatus(String promotionsStatus) {
            this.promotionsStatus = promotionsStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuanmingjie(String suanmingjie) {
            this.suanmingjie = suanmingjie;
        }
    }
}
