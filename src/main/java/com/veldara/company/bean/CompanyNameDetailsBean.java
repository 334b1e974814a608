/*
 * Holds a response as a tree of plain mutable objects. A root envelope carries a status code, a
 * message, a count and a hasNext flag, and wraps a DataBeanX. The DataBeanX has its own code and a
 * DataBean, which splits into a BossInfoBean branch and a NameInfoBean branch, each with further
 * nested static classes and lists. No method computes, validates or copies anything: every getter
 * returns the stored reference and every setter overwrites it, so whatever builds the tree fills
 * it field by field and readers walk the getters down from the root. No call order is fixed, and
 * every reference starts as null and every int as 0 until set, so a reader must check each level
 * before going further down.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * Root of the tree, built with the implicit no-argument constructor, so a new instance reports
 * code 0, count 0, hasNext false and null data and message until the setters run.
 */
public class CompanyNameDetailsBean {

    /**
     * Only link to the payload. A reader reaches the DataBean with getData().getData(), and if
     * this field is null the second call throws NullPointerException. For example, a root filled
     * with only code and message fails that way, so test this field before going down.
     */
    private DataBeanX data;
    /**
     * Root-level code, separate from DataBeanX.code below. Nothing in the class keeps the two in
     * step, so a caller that cares about both must read and compare them itself.
     */
    private int code;
    /**
     * The getter for this boolean is named isHasNext, not getHasNext, so a tool that derives
     * property names from accessors sees a property called hasNext. Renaming either the field or
     * the getter can break that match.
     */
    private boolean hasNext;
    /**
     * Free text stored as given; it stays null if never set, so string operations on it need a
     * null check.
     */
    private String message;
    /**
     * A plain int with no tie to the size of any list in the tree. For example, count can be 5
     * while line_list holds 2 entries, because nothing computes one from the other or checks them
     * against each other.
     */
    private int count;

    /**
     * Returns the same DataBeanX that was stored, not a copy, so changes made through it are seen
     * by every holder of this root.
     */
    public DataBeanX getData() {
        return data;
    }

    /**
     * Replaces the whole subtree reference; fields of the earlier DataBeanX are not merged into
     * the new one.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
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

    /**
     * Static nested, so it can be created as new CompanyNameDetailsBean.DataBeanX() without an
     * outer instance; it only pairs a second code with the DataBean.
     */
    public static class DataBeanX {

        /**
         * Second-level code that defaults to 0, so an unset value cannot be told apart from an
         * explicit 0.
         */
        private int code;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Second hop of the path from the root; it returns null until setData is called, so
         * readers of boss_info or name_info must check it first.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Joins two independent branches, boss_info and name_info, with four company-level fields.
         * Either branch may be null while the others are set, and nothing requires both to be
         * present.
         */
        public static class DataBean {

            private BossInfoBean boss_info;
            /**
             * A separate field from NameInfoBean.company_line and SecondListBean.company_line;
             * setting one never updates the others.
             */
            private String company_line;
            private String company_location;
            /**
             * The numeric value and the company_type_show text are stored separately. Nothing
             * derives one from the other, so they can disagree, for example 2 here beside a text
             * that was set for another value.
             */
            private int company_type;
            private String company_type_show;
            /**
             * Holder of the per-name results. When it is null, every score, list and nested
             * similar-company value below is out of reach.
             */
            private NameInfoBean name_info;

            public BossInfoBean getBoss_info() {
                return boss_info;
            }

            public void setBoss_info(BossInfoBean boss_info) {
                this.boss_info = boss_info;
            }

            public String getCompany_line() {
                return company_line;
            }

            public void setCompany_line(String company_line) {
                this.company_line = company_line;
            }

            public String getCompany_location() {
                return company_location;
            }

            public void setCompany_location(String company_location) {
                this.company_location = company_location;
            }

            public int getCompany_type() {
                return company_type;
            }

            public void setCompany_type(int company_type) {
                this.company_type = company_type;
            }

            public String getCompany_type_show() {
                return company_type_show;
            }

            public void setCompany_type_show(String company_type_show) {
                this.company_type_show = company_type_show;
            }

            public NameInfoBean getName_info() {
                return name_info;
            }

            public void setName_info(NameInfoBean name_info) {
                this.name_info = name_info;
            }

            /**
             * Largest holder under DataBean: mostly Strings, a few ints, four nested objects and
             * two lists. All values are stored as given, so empty strings, nulls and out-of-range
             * ints pass through unchanged.
             */
            public static class BossInfoBean {

                private String bazi_analysis;
                /**
                 * Nested grid of parallel String lists; null until set, separate from the flat
                 * fields around it.
                 */
                private BaziGridBean bazi_grid;
                private String birth_address;
                /**
                 * Kept as text, not as a date type, so any parsing, and its failure, happens in
                 * the caller. The split parts in gregorian_info and lunar_info are never checked
                 * against this string.
                 */
                private String birth_date;
                private String birth_time_show;
                private String boss_name;
                private String cixiyong;
                /**
                 * An int with a date_type_show text beside it. As with company_type, the two are
                 * set separately and can disagree.
                 */
                private int date_type;
                private String date_type_show;
                private FiveLineAnalysisBean five_line_analysis;
                /**
                 * Stored as one String, while FiveLineAnalysisBean keeps int counters; neither is
                 * derived from the other.
                 */
                private String five_line_count;
                private GregorianInfoBean gregorian_info;
                /**
                 * An int rather than a boolean, so any value is accepted. A caller that tests for
                 * 1 treats 0, 2 and negatives alike as false.
                 */
                private int is_leap;
                private String jishen;
                private LunarInfoBean lunar_info;
                /**
                 * No range check, and 0 is both the default and a value that can be set on
                 * purpose, so an unset field cannot be detected.
                 */
                private int sex;
                private String tong_yi_count;
                private String tonglei_str;
                private String xishen;
                private String yilei_str;
                private String zonghe_wangshuai;
                /**
                 * A separate field from zonghe_wangshuai, with no code linking the two.
                 */
                private String zonghe_wangshuai2;
                /**
                 * An int sharing its prefix with the ztys_lunar and ztys_solar lists and the
                 * ztys_hour and ztys_minute strings; nothing in the code relates them.
                 */
                private int ztys;
                /**
                 * The setter keeps the caller's List reference, so later changes to that list show
                 * through the getter. Pass a copy if the source list will be reused.
                 */
                private List<String> satisfied_tone_layin;
                /**
                 * Each entry pairs a five_line String with an int percent. Nothing checks that the
                 * percents add up to 100: entries of 40 and 35 are stored as they are, and the
                 * list may be null or empty.
                 */
                private List<XiyongshenPercentBean> xiyongshen_percent;

                public String getBazi_analysis() {
                    return bazi_analysis;
                }

                public void setBazi_analysis(String bazi_analysis) {
                    this.bazi_analysis = bazi_analysis;
                }

                public BaziGridBean getBazi_grid() {
                    return bazi_grid;
                }

                public void setBazi_grid(BaziGridBean bazi_grid) {
                    this.bazi_grid = bazi_grid;
                }

                public String getBirth_address() {
                    return birth_address;
                }

                public void setBirth_address(String birth_address) {
                    this.birth_address = birth_address;
                }

                public String getBirth_date() {
                    return birth_date;
                }

                public void setBirth_date(String birth_date) {
                    this.birth_date = birth_date;
                }

                public String getBirth_time_show() {
                    return birth_time_show;
                }

                public void setBirth_time_show(String birth_time_show) {
                    this.birth_time_show = birth_time_show;
                }

                public String getBoss_name() {
                    return boss_name;
                }

                public void setBoss_name(String boss_name) {
                    this.boss_name = boss_name;
                }

                public String getCixiyong() {
                    return cixiyong;
                }

                public void setCixiyong(String cixiyong) {
                    this.cixiyong = cixiyong;
                }

                public int getDate_type() {
                    return date_type;
                }

                public void setDate_type(int date_type) {
                    this.date_type = date_type;
                }

                public String getDate_type_show() {
                    return date_type_show;
                }

                public void setDate_type_show(String date_type_show) {
                    this.date_type_show = date_type_show;
                }

                public FiveLineAnalysisBean getFive_line_analysis() {
                    return five_line_analysis;
                }

                public void setFive_line_analysis(FiveLineAnalysisBean five_line_analysis) {
                    this.five_line_analysis = five_line_analysis;
                }

                public String getFive_line_count() {
                    return five_line_count;
                }

                public void setFive_line_count(String five_line_count) {
                    this.five_line_count = five_line_count;
                }

                public GregorianInfoBean getGregorian_info() {
                    return gregorian_info;
                }

                public void setGregorian_info(GregorianInfoBean gregorian_info) {
                    this.gregorian_info = gregorian_info;
                }

                public int getIs_leap() {
                    return is_leap;
                }

                public void setIs_leap(int is_leap) {
                    this.is_leap = is_leap;
                }

                public String getJishen() {
                    return jishen;
                }

                public void setJishen(String jishen) {
                    this.jishen = jishen;
                }

                public LunarInfoBean getLunar_info() {
                    return lunar_info;
                }

                public void setLunar_info(LunarInfoBean lunar_info) {
                    this.lunar_info = lunar_info;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public String getTong_yi_count() {
                    return tong_yi_count;
                }

                public void setTong_yi_count(String tong_yi_count) {
                    this.tong_yi_count = tong_yi_count;
                }

                public String getTonglei_str() {
                    return tonglei_str;
                }

                public void setTonglei_str(String tonglei_str) {
                    this.tonglei_str = tonglei_str;
                }

                public String getXishen() {
                    return xishen;
                }

                public void setXishen(String xishen) {
                    this.xishen = xishen;
                }

                public String getYilei_str() {
                    return yilei_str;
                }

                public void setYilei_str(String yilei_str) {
                    this.yilei_str = yilei_str;
                }

                public String getZonghe_wangshuai() {
                    return zonghe_wangshuai;
                }

                public void setZonghe_wangshuai(String zonghe_wangshuai) {
                    this.zonghe_wangshuai = zonghe_wangshuai;
                }

                public String getZonghe_wangshuai2() {
                    return zonghe_wangshuai2;
                }

                public void setZonghe_wangshuai2(String zonghe_wangshuai2) {
                    this.zonghe_wangshuai2 = zonghe_wangshuai2;
                }

                public int getZtys() {
                    return ztys;
                }

                public void setZtys(int ztys) {
                    this.ztys = ztys;
                }

                /**
                 * Returns the live list, or null if never set; iterating it without a null check
                 * throws NullPointerException.
                 */
                public List<String> getSatisfied_tone_layin() {
                    return satisfied_tone_layin;
                }

                /**
                 * Stores the reference as passed, including null, and drops the earlier list
                 * without merging it.
                 */
                public void setSatisfied_tone_layin(List<String> satisfied_tone_layin) {
                    this.satisfied_tone_layin = satisfied_tone_layin;
                }

                public List<XiyongshenPercentBean> getXiyongshen_percent() {
                    return xiyongshen_percent;
                }

                public void setXiyongshen_percent(List<XiyongshenPercentBean> xiyongshen_percent) {
                    this.xiyongshen_percent = xiyongshen_percent;
                }

                /**
                 * Five parallel String lists, with no code tying their lengths or positions
                 * together. A reader walking them by one shared index must stop at the shortest:
                 * with four_birth of size 4 and layin of size 3, index 3 throws
                 * IndexOutOfBoundsException on layin.
                 */
                public static class BaziGridBean {
                    private List<String> five_line;
                    private List<String> four_birth;
                    private List<String> layin;
                    private List<String> ztys_lunar;
                    private List<String> ztys_solar;

                    public List<String> getFive_line() {
                        return five_line;
                    }

                    public void setFive_line(List<String> five_line) {
                        this.five_line = five_line;
                    }

                    public List<String> getFour_birth() {
                        return four_birth;
                    }

                    public void setFour_birth(List<String> four_birth) {
                        this.four_birth = four_birth;
                    }

                    public List<String> getLayin() {
                        return layin;
                    }

                    public void setLayin(List<String> layin) {
                        this.layin = layin;
                    }

                    public List<String> getZtys_lunar() {
                        return ztys_lunar;
                    }

                    public void setZtys_lunar(List<String> ztys_lunar) {
                        this.ztys_lunar = ztys_lunar;
                    }

                    public List<String> getZtys_solar() {
                        return ztys_solar;
                    }

                    public void setZtys_solar(List<String> ztys_solar) {
                        this.ztys_solar = ztys_solar;
                    }
                }

                /**
                 * One text field plus five int counters that default to 0. No total is stored, so
                 * a caller must sum them: 2, 1, 3, 0 and 2 give 8. Nothing stops negative values.
                 */
                public static class FiveLineAnalysisBean {

                    private String analysis_str;
                    /**
                     * The five counters are independent ints; setting one never changes the rest
                     * or analysis_str.
                     */
                    private int count_h;
                    private int count_j;
                    private int count_m;
                    private int count_s;
                    private int count_t;

                    public String getAnalysis_str() {
                        return analysis_str;
                    }

                    public void setAnalysis_str(String analysis_str) {
                        this.analysis_str = analysis_str;
                    }

                    public int getCount_h() {
                        return count_h;
                    }

                    public void setCount_h(int count_h) {
                        this.count_h = count_h;
                    }

                    public int getCount_j() {
                        return count_j;
                    }

                    public void setCount_j(int count_j) {
                        this.count_j = count_j;
                    }

                    public int getCount_m() {
                        return count_m;
                    }

                    public void setCount_m(int count_m) {
                        this.count_m = count_m;
                    }

                    public int getCount_s() {
                        return count_s;
                    }

                    public void setCount_s(int count_s) {
                        this.count_s = count_s;
                    }

                    public int getCount_t() {
                        return count_t;
                    }

                    public void setCount_t(int count_t) {
                        this.count_t = count_t;
                    }
                }

                /**
                 * Keeps each date and time part as a separate String, so numeric use needs
                 * parsing. For example, Integer.parseInt on month "07" gives 7, while null or an
                 * empty string throws NumberFormatException.
                 */
                public static class GregorianInfoBean {

                    private String day;
                    private String hour;
                    private String minute;
                    private String month;
                    private String year;
                    /**
                     * A second hour and minute pair stored beside hour and minute. No conversion
                     * links the two pairs, so they may hold different values.
                     */
                    private String ztys_hour;
                    private String ztys_minute;

                    public String getDay() {
                        return day;
                    }

                    public void setDay(String day) {
                        this.day = day;
                    }

                    public String getHour() {
                        return hour;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    public String getMinute() {
                        return minute;
                    }

                    public void setMinute(String minute) {
                        this.minute = minute;
                    }

                    public String getMonth() {
                        return month;
                    }

                    public void setMonth(String month) {
                        this.month = month;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    public String getZtys_hour() {
                        return ztys_hour;
                    }

                    public void setZtys_hour(String ztys_hour) {
                        this.ztys_hour = ztys_hour;
                    }

                    public String getZtys_minute() {
                        return ztys_minute;
                    }

                    public void setZtys_minute(String ztys_minute) {
                        this.ztys_minute = ztys_minute;
                    }
                }

                /**
                 * Shares the day, hour, month and year names with GregorianInfoBean but is a
                 * distinct class with no minute field. Values are never converted between the two,
                 * and instances cannot be passed where the other type is expected.
                 */
                public static class LunarInfoBean {

                    private String day;
                    private String hour;
                    private String month;
                    private String year;
                    /**
                     * Stored beside year as a separate String, with no derivation between the
                     * three year fields.
                     */
                    private String year_cnera;
                    private String year_zodiac;

                    public String getDay() {
                        return day;
                    }

                    public void setDay(String day) {
                        this.day = day;
                    }

                    public String getHour() {
                        return hour;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    public String getMonth() {
                        return month;
                    }

                    public void setMonth(String month) {
                        this.month = month;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    public String getYear_cnera() {
                        return year_cnera;
                    }

                    public void setYear_cnera(String year_cnera) {
                        this.year_cnera = year_cnera;
                    }

                    public String getYear_zodiac() {
                        return year_zodiac;
                    }

                    public void setYear_zodiac(String year_zodiac) {
                        this.year_zodiac = year_zodiac;
                    }
                }

                /**
                 * Element type of xiyongshen_percent; a static nested class with only a String and
                 * an int.
                 */
                public static class XiyongshenPercentBean {

                    private String five_line;
                    /**
                     * No range check; negative values or values above 100 are stored unchanged.
                     */
                    private int percent;

                    public String getFive_line() {
                        return five_line;
                    }

                    public void setFive_line(String five_line) {
                        this.five_line = five_line;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }
                }
            }

            /**
             * Holds per-name results: many score-like values of mixed types, four lists and one
             * nested SimilarCompanyBean. auspicious_score and total_score are ints, while
             * culture_score, eight_score, popular_score, sound_score and total_five_score are
             * Strings, so arithmetic on the latter needs parsing first.
             */
            public static class NameInfoBean {

                private String auspicious_analysis;
                private String auspicious_resolve;
                /**
                 * Defaults to 0, so an unset score reads the same as a real 0.
                 */
                private int auspicious_score;
                private String big_class_name;
                private String company_line;
                private String company_name;
                /**
                 * Kept as text. Integer.parseInt("85") gives 85, but "85.5" throws
                 * NumberFormatException, while Double.parseDouble accepts both, so choose the
                 * parser that matches the data.
                 */
                private String culture_score;
                /**
                 * One of five sibling String fields (earth, fire, metal, water, wood). None of
                 * them is tied to the int counters in FiveLineAnalysisBean or to total_five.
                 */
                private String earth_num;
                private String eight_score;
                private String entry_nums;
                private String expert_evaluate;
                private String financial_analysis;
                private String fire_num;
                private String goss_view;
                private String guaxiang_financial_analysis;
                /**
                 * An int, while LineListBean and ProvinceListBean use String ids and
                 * SecondListBean has a String company_id. Comparing across them needs a
                 * conversion, such as Integer.toString(7) giving "7" to match a String id.
                 */
                private int id;
                /**
                 * is_boss and is_company are ints, not booleans, so any value is accepted and
                 * nothing keeps them mutually exclusive.
                 */
                private int is_boss;
                private int is_company;
                /**
                 * The getter for this boolean is isIs_no_similar. Nothing ties the flag to
                 * similar_company, so it can be true while second_list still holds entries.
                 */
                private boolean is_no_similar;
                private String metal_num;
                private String name_guaxiang;
                /**
                 * A String that is not computed from company_name or short_name; a six-character
                 * name can carry any value here.
                 */
                private String name_length;
                private String name_total_analysis;
                /**
                 * passing_rate, passing_rate_level and passing_rate_word are three independent
                 * Strings, none derived from the others.
                 */
                private String passing_rate;
                private String passing_rate_level;
                private String passing_rate_word;
                private String popular_analysis;
                private String popular_score;
                private String short_name;
                /**
                 * Nested object with two lists; null until set, so check it before calling
                 * getSecond_list.
                 */
                private SimilarCompanyBean similar_company;
                private String sound_score;
                private String total_five;
                private String total_five_score;
                /**
                 * Not computed from the other scores: setting sound_score to "80" or culture_score
                 * to "90" leaves this field unchanged.
                 */
                private int total_score;
                private String use_word_analysis;
                private String water_num;
                private String wood_num;
                /**
                 * A list of Strings kept by reference; its size is not tied to any other field.
                 */
                private List<String> gxUrl;
                /**
                 * Entries keep nums as a String, so totalling across entries means parsing each
                 * one.
                 */
                private List<LineListBean> line_list;
                /**
                 * Same handling as line_list; the order is whatever the setter received, and
                 * nothing sorts it.
                 */
                private List<ProvinceListBean> province_list;
                /**
                 * One WordInfoBean per entry. Nothing ties the size to name_length or to the
                 * character count of company_name.
                 */
                private List<WordInfoBean> word_info;

                public String getAuspicious_analysis() {
                    return auspicious_analysis;
                }

                public void setAuspicious_analysis(String auspicious_analysis) {
                    this.auspicious_analysis = auspicious_analysis;
                }

                public String getAuspicious_resolve() {
                    return auspicious_resolve;
                }

                public void setAuspicious_resolve(String auspicious_resolve) {
                    this.auspicious_resolve = auspicious_resolve;
                }

                public int getAuspicious_score() {
                    return auspicious_score;
                }

                public void setAuspicious_score(int auspicious_score) {
                    this.auspicious_score = auspicious_score;
                }

                public String getBig_class_name() {
                    return big_class_name;
                }

                public void setBig_class_name(String big_class_name) {
                    this.big_class_name = big_class_name;
                }

                public String getCompany_line() {
                    return company_line;
                }

                public void setCompany_line(String company_line) {
                    this.company_line = company_line;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getCulture_score() {
                    return culture_score;
                }

                public void setCulture_score(String culture_score) {
                    this.culture_score = culture_score;
                }

                public String getEarth_num() {
                    return earth_num;
                }

                public void setEarth_num(String earth_num) {
                    this.earth_num = earth_num;
                }

                public String getEight_score() {
                    return eight_score;
                }

                public void setEight_score(String eight_score) {
                    this.eight_score = eight_score;
                }

                public String getEntry_nums() {
                    return entry_nums;
                }

                public void setEntry_nums(String entry_nums) {
                    this.entry_nums = entry_nums;
                }

                public String getExpert_evaluate() {
                    return expert_evaluate;
                }

                public void setExpert_evaluate(String expert_evaluate) {
                    this.expert_evaluate = expert_evaluate;
                }

                public String getFinancial_analysis() {
                    return financial_analysis;
                }

                public void setFinancial_analysis(String financial_analysis) {
                    this.financial_analysis = financial_analysis;
                }

                public String getFire_num() {
                    return fire_num;
                }

                public void setFire_num(String fire_num) {
                    this.fire_num = fire_num;
                }

                public String getGoss_view() {
                    return goss_view;
                }

                public void setGoss_view(String goss_view) {
                    this.goss_view = goss_view;
                }

                public String getGuaxiang_financial_analysis() {
                    return guaxiang_financial_analysis;
                }

                public void setGuaxiang_financial_analysis(String guaxiang_financial_analysis) {
                    this.guaxiang_financial_analysis = guaxiang_financial_analysis;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIs_boss() {
                    return is_boss;
                }

                public void setIs_boss(int is_boss) {
                    this.is_boss = is_boss;
                }

                public int getIs_company() {
                    return is_company;
                }

                public void setIs_company(int is_company) {
                    this.is_company = is_company;
                }

                /**
                 * Accessor for is_no_similar. Under the JavaBean rules its property name is
                 * is_no_similar, so renaming it changes what accessor-based tools find.
                 */
                public boolean isIs_no_similar() {
                    return is_no_similar;
                }

                public void setIs_no_similar(boolean is_no_similar) {
                    this.is_no_similar = is_no_similar;
                }

                public String getMetal_num() {
                    return metal_num;
                }

                public void setMetal_num(String metal_num) {
                    this.metal_num = metal_num;
                }

                public String getName_guaxiang() {
                    return name_guaxiang;
                }

                public void setName_guaxiang(String name_guaxiang) {
                    this.name_guaxiang = name_guaxiang;
                }

                public String getName_length() {
                    return name_length;
                }

                public void setName_length(String name_length) {
                    this.name_length = name_length;
                }

                public String getName_total_analysis() {
                    return name_total_analysis;
                }

                public void setName_total_analysis(String name_total_analysis) {
                    this.name_total_analysis = name_total_analysis;
                }

                public String getPassing_rate() {
                    return passing_rate;
                }

                public void setPassing_rate(String passing_rate) {
                    this.passing_rate = passing_rate;
                }

                public String getPassing_rate_level() {
                    return passing_rate_level;
                }

                public void setPassing_rate_level(String passing_rate_level) {
                    this.passing_rate_level = passing_rate_level;
                }

                public String getPassing_rate_word() {
                    return passing_rate_word;
                }

                public void setPassing_rate_word(String passing_rate_word) {
                    this.passing_rate_word = passing_rate_word;
                }

                public String getPopular_analysis() {
                    return popular_analysis;
                }

                public void setPopular_analysis(String popular_analysis) {
                    this.popular_analysis = popular_analysis;
                }

                public String getPopular_score() {
                    return popular_score;
                }

                public void setPopular_score(String popular_score) {
                    this.popular_score = popular_score;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public SimilarCompanyBean getSimilar_company() {
                    return similar_company;
                }

                public void setSimilar_company(SimilarCompanyBean similar_company) {
                    this.similar_company = similar_company;
                }

                public String getSound_score() {
                    return sound_score;
                }

                public void setSound_score(String sound_score) {
                    this.sound_score = sound_score;
                }

                public String getTotal_five() {
                    return total_five;
                }

                public void setTotal_five(String total_five) {
                    this.total_five = total_five;
                }

                public String getTotal_five_score() {
                    return total_five_score;
                }

                public void setTotal_five_score(String total_five_score) {
                    this.total_five_score = total_five_score;
                }

                public int getTotal_score() {
                    return total_score;
                }

                public void setTotal_score(int total_score) {
                    this.total_score = total_score;
                }

                public String getUse_word_analysis() {
                    return use_word_analysis;
                }

                public void setUse_word_analysis(String use_word_analysis) {
                    this.use_word_analysis = use_word_analysis;
                }

                public String getWater_num() {
                    return water_num;
                }

                public void setWater_num(String water_num) {
                    this.water_num = water_num;
                }

                public String getWood_num() {
                    return wood_num;
                }

                public void setWood_num(String wood_num) {
                    this.wood_num = wood_num;
                }

                public List<String> getGxUrl() {
                    return gxUrl;
                }

                public void setGxUrl(List<String> gxUrl) {
                    this.gxUrl = gxUrl;
                }

                public List<LineListBean> getLine_list() {
                    return line_list;
                }

                public void setLine_list(List<LineListBean> line_list) {
                    this.line_list = line_list;
                }

                public List<ProvinceListBean> getProvince_list() {
                    return province_list;
                }

                public void setProvince_list(List<ProvinceListBean> province_list) {
                    this.province_list = province_list;
                }

                public List<WordInfoBean> getWord_info() {
                    return word_info;
                }

                public void setWord_info(List<WordInfoBean> word_info) {
                    this.word_info = word_info;
                }

                /**
                 * Holds two lists: first_list has no element type, and second_list holds
                 * SecondListBean entries.
                 */
                public static class SimilarCompanyBean {
                    /**
                     * With the wildcard type, a list of any element type can be stored, such as a
                     * List<Integer>. Readers need instanceof checks or casts, and a wrong cast
                     * throws ClassCastException only when the element is used. Through this
                     * List<?> reference, only null can be added.
                     */
                    private List<?> first_list;
                    /**
                     * Typed list of similar entries, kept in the order it was set.
                     */
                    private List<SecondListBean> second_list;

                    public List<?> getFirst_list() {
                        return first_list;
                    }

                    public void setFirst_list(List<?> first_list) {
                        this.first_list = first_list;
                    }

                    public List<SecondListBean> getSecond_list() {
                        return second_list;
                    }

                    public void setSecond_list(List<SecondListBean> second_list) {
                        this.second_list = second_list;
                    }

                    /**
                     * Carries its own copies of company fields, separate from the ones in
                     * NameInfoBean and DataBean, plus an int similar_rate.
                     */
                    public static class SecondListBean {

                        private String big_class_name;
                        private String city;
                        /**
                         * A String identifier kept beside the int id in the same class; nothing
                         * relates the two or checks that either is unique within second_list.
                         */
                        private String company_id;
                        private String company_line;
                        private String company_name;
                        private int id;
                        private String province;
                        private String short_name;
                        /**
                         * No range check and no ordering. Callers that want the most similar entry
                         * first must sort the list themselves, for example by getSimilar_rate in
                         * descending order.
                         */
                        private int similar_rate;

                        public String getBig_class_name() {
                            return big_class_name;
                        }

                        public void setBig_class_name(String big_class_name) {
                            this.big_class_name = big_class_name;
                        }

                        public String getCity() {
                            return city;
                        }

                        public void setCity(String city) {
                            this.city = city;
                        }

                        public String getCompany_id() {
                            return company_id;
                        }

                        public void setCompany_id(String company_id) {
                            this.company_id = company_id;
                        }

                        public String getCompany_line() {
                            return company_line;
                        }

                        public void setCompany_line(String company_line) {
                            this.company_line = company_line;
                        }

                        public String getCompany_name() {
                            return company_name;
                        }

                        public void setCompany_name(String company_name) {
                            this.company_name = company_name;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public String getProvince() {
                            return province;
                        }

                        public void setProvince(String province) {
                            this.province = province;
                        }

                        public String getShort_name() {
                            return short_name;
                        }

                        public void setShort_name(String short_name) {
                            this.short_name = short_name;
                        }

                        public int getSimilar_rate() {
                            return similar_rate;
                        }

                        public void setSimilar_rate(int similar_rate) {
                            this.similar_rate = similar_rate;
                        }
                    }
                }

                /**
                 * All four fields are Strings, including id and nums.
                 */
                public static class LineListBean {

                    private String id;
                    private String line;
                    /**
                     * Summing across entries needs parsing each value: "12" and "30" give 42 after
                     * Integer.parseInt, and a null nums throws NumberFormatException.
                     */
                    private String nums;
                    private String short_name;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getLine() {
                        return line;
                    }

                    public void setLine(String line) {
                        this.line = line;
                    }

                    public String getNums() {
                        return nums;
                    }

                    public void setNums(String nums) {
                        this.nums = nums;
                    }

                    public String getShort_name() {
                        return short_name;
                    }

                    public void setShort_name(String short_name) {
                        this.short_name = short_name;
                    }
                }

                /**
                 * Same shape as LineListBean, with province in place of line. The two are distinct
                 * classes, so entries cannot be moved between province_list and line_list without
                 * copying the fields.
                 */
                public static class ProvinceListBean {

                    private String id;
                    private String nums;
                    private String province;
                    private String short_name;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getNums() {
                        return nums;
                    }

                    public void setNums(String nums) {
                        this.nums = nums;
                    }

                    public String getProvince() {
                        return province;
                    }

                    public void setProvince(String province) {
                        this.province = province;
                    }

                    public String getShort_name() {
                        return short_name;
                    }

                    public void setShort_name(String short_name) {
                        this.short_name = short_name;
                    }
                }

                /**
                 * Nine Strings and no numeric fields; an empty string and null are both possible
                 * and treated no differently by the class.
                 */
                public static class WordInfoBean {

                    private String analysis;
                    private String five_line;
                    private String meaning;
                    private String name;
                    private String old_word;
                    private String phonetic_spell;
                    private String radical;
                    /**
                     * Stored as text, so a numeric stroke count needs parsing:
                     * Integer.parseInt("8") gives 8.
                     */
                    private String stroke;
                    private String word_mean;

                    public String getAnalysis() {
                        return analysis;
                    }

                    public void setAnalysis(String analysis) {
                        this.analysis = analysis;
                    }

                    public String getFive_line() {
                        return five_line;
                    }

                    public void setFive_line(String five_line) {
                        this.five_line = five_line;
                    }

                    public String getMeaning() {
                        return meaning;
                    }

                    public void setMeaning(String meaning) {
                        this.meaning = meaning;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getOld_word() {
                        return old_word;
                    }

                    public void setOld_word(String old_word) {
                        this.old_word = old_word;
                    }

                    public String getPhonetic_spell() {
                        return phonetic_spell;
                    }

                    public void setPhonetic_spell(String phonetic_spell) {
                        this.phonetic_spell = phonetic_spell;
                    }

                    public String getRadical() {
                        return radical;
                    }

                    public void setRadical(String radical) {
                        this.radical = radical;
                    }

                    public String getStroke() {
                        return stroke;
                    }

                    public void setStroke(String stroke) {
                        this.stroke = stroke;
                    }

                    public String getWord_mean() {
                        return word_mean;
                    }

                    public void setWord_mean(String word_mean) {
                        this.word_mean = word_mean;
                    }
                }
            }
        }
    }
}
