/*
 * Holds one result record behind private fields with JavaBean-style getters and setters. The outer
 * class carries code, count, message and hasNext alongside a single DataBean, and DataBean groups
 * the record's text fields, five whole-number fields and a nested list of string lists. No method
 * does more than read or write its own field, so every value is exactly what the last setter
 * stored, with ints at 0 and object fields null until set. Neither class implements Serializable.
 */
package com.veldara.company.bean;

import java.util.List;

public class TalentsCategoriesBean {

    private int code;
    private int count;
    /**
     * A single object rather than a list, so getData returns null until setData is called.
     */
    private DataBean data;
    private String message;
    private boolean hasNext;

    /**
     * The outer accessors mirror the fields one to one, so getCount returns whatever count was
     * stored and is never derived from data.
     */
    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Because of the is prefix, bean-convention tools see this boolean property as hasNext, and
     * renaming the method changes that property name.
     */
    public boolean isHasNext() {
        return hasNext;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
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
     * Plain record with no validation: setters accept null strings and any int, including
     * negatives.
     */
    public static class DataBean {

        private String communication_lucky;
        /**
         * di, ren, tian, wai and zong are ints, while the five_grid_* fields with the same
         * suffixes are Strings, so comparing the two sets needs a conversion.
         */
        private int di;
        /**
         * Each five_analysis_* field has a *css partner with the same suffix; the pairs are stored
         * separately and nothing here keeps them in step.
         */
        private String five_analysis_di;
        private String five_analysis_dicss;
        private String five_analysis_ren;
        private String five_analysis_rencss;
        private String five_analysis_tian;
        private String five_analysis_tiancss;
        private String five_analysis_wai;
        private String five_analysis_waicss;
        private String five_analysis_zong;
        private String five_analysis_zongcss;
        private String five_grid_di;
        private String five_grid_ren;
        private String five_grid_tian;
        private String five_grid_wai;
        private String five_grid_zong;
        /**
         * lucky_base, meaning and three_five_score are all Strings, even the score, so any numeric
         * use needs parsing by the caller.
         */
        private String lucky_base;
        private String character_feature;
        private String meaning;
        private int ren;
        private String success_lucky;
        private String three_five_score;
        private int tian;
        private int wai;
        private int zong;
        /**
         * An outer list of inner lists of strings, where null and an empty outer list are distinct
         * states.
         */
        private List<List<String>> name_stroke;

        /**
         * The getters below return fields as stored; nothing is computed or defaulted.
         */
        public String getCommunication_lucky() {
            return communication_lucky;
        }

        public int getDi() {
            return di;
        }

        public String getFive_analysis_di() {
            return five_analysis_di;
        }

        public String getFive_analysis_dicss() {
            return five_analysis_dicss;
        }

        public String getFive_analysis_ren() {
            return five_analysis_ren;
        }

        public String getFive_analysis_rencss() {
            return five_analysis_rencss;
        }

        public String getFive_analysis_tian() {
            return five_analysis_tian;
        }

        public String getFive_analysis_tiancss() {
            return five_analysis_tiancss;
        }

        public String getFive_analysis_wai() {
            return five_analysis_wai;
        }

        public String getFive_analysis_waicss() {
            return five_analysis_waicss;
        }

        public String getFive_analysis_zong() {
            return five_analysis_zong;
        }

        public String getFive_analysis_zongcss() {
            return five_analysis_zongcss;
        }

        public String getFive_grid_di() {
            return five_grid_di;
        }

        public String getFive_grid_ren() {
            return five_grid_ren;
        }

        public String getFive_grid_tian() {
            return five_grid_tian;
        }

        public String getFive_grid_wai() {
            return five_grid_wai;
        }

        public String getFive_grid_zong() {
            return five_grid_zong;
        }

        public String getLucky_base() {
            return lucky_base;
        }

        public String getCharacter_feature() {
            return character_feature;
        }

        public String getMeaning() {
            return meaning;
        }

        public int getRen() {
            return ren;
        }

        public String getSuccess_lucky() {
            return success_lucky;
        }

        public String getThree_five_score() {
            return three_five_score;
        }

        public int getTian() {
            return tian;
        }

        public int getWai() {
            return wai;
        }

        public int getZong() {
            return zong;
        }

        /**
         * No copy is made, so a caller holding this list shares it with the bean and sees, or
         * causes, any changes.
         */
        public List<List<String>> getName_stroke() {
            return name_stroke;
        }


        /**
         * Setters store the argument directly with no checks, so passing null clears a String
         * field.
         */
        public void setCommunication_lucky(String communication_lucky) {
            this.communication_lucky = communication_lucky;
        }

        /**
         * Primitive int fields have no unset state, so a 0 here cannot be told apart from a value
         * that was never supplied.
         */
        public void setDi(int di) {
            this.di = di;
        }

        public void setFive_analysis_di(String five_analysis_di) {
            this.five_analysis_di = five_analysis_di;
        }

        public void setFive_analysis_dicss(String five_analysis_dicss) {
            this.five_analysis_dicss = five_analysis_dicss;
        }

        public void setFive_analysis_ren(String five_analysis_ren) {
            this.five_analysis_ren = five_analysis_ren;
        }

        public void setFive_analysis_rencss(String five_analysis_rencss) {
            this.five_analysis_rencss = five_analysis_rencss;
        }

        public void setFive_analysis_tian(String five_analysis_tian) {
            this.five_analysis_tian = five_analysis_tian;
        }

        public void setFive_analysis_tiancss(String five_analysis_tiancss) {
            this.five_analysis_tiancss = five_analysis_tiancss;
        }

        public void setFive_analysis_wai(String five_analysis_wai) {
            this.five_analysis_wai = five_analysis_wai;
        }

        public void setFive_analysis_waicss(String five_analysis_waicss) {
            this.five_analysis_waicss = five_analysis_waicss;
        }

        public void setFive_analysis_zong(String five_analysis_zong) {
            this.five_analysis_zong = five_analysis_zong;
        }

        public void setFive_analysis_zongcss(String five_analysis_zongcss) {
            this.five_analysis_zongcss = five_analysis_zongcss;
        }

        public void setFive_grid_di(String five_grid_di) {
            this.five_grid_di = five_grid_di;
        }

        public void setFive_grid_ren(String five_grid_ren) {
            this.five_grid_ren = five_grid_ren;
        }

        public void setFive_grid_tian(String five_grid_tian) {
            this.five_grid_tian = five_grid_tian;
        }

        public void setFive_grid_wai(String five_grid_wai) {
            this.five_grid_wai = five_grid_wai;
        }

        public void setFive_grid_zong(String five_grid_zong) {
            this.five_grid_zong = five_grid_zong;
        }

        public void setLucky_base(String lucky_base) {
            this.lucky_base = lucky_base;
        }

        public void setCharacter_feature(String character_feature) {
            this.character_feature = character_feature;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }

        public void setRen(int ren) {
            this.ren = ren;
        }

        public void setSuccess_lucky(String success_lucky) {
            this.success_lucky = success_lucky;
        }

        public void setThree_five_score(String three_five_score) {
            this.three_five_score = three_five_score;
        }

        public void setTian(int tian) {
            this.tian = tian;
        }

        public void setWai(int wai) {
            this.wai = wai;
        }

        public void setZong(int zong) {
            this.zong = zong;
        }

        /**
         * Stores the caller's list reference, so later edits the caller makes to that list change
         * this bean's value.
         */
        public void setName_stroke(List<List<String>> name_stroke) {
            this.name_stroke = name_stroke;
        }


    }
}
