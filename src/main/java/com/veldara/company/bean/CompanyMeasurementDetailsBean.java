/*
 * Holds a company measurement reply as a tree of plain mutable objects. Other code fills it
 * through setters and reads it through getters, and the classes carry no logic of their own. The
 * tree runs three levels deep: the outer envelope keeps code, message, count and hasNext beside a
 * DataBeanX, which keeps its own code and a DataBean, which holds text and numbers plus lists of
 * the small types declared inside it. Every field keeps its Java default until set: null for
 * objects and lists, 0 for int, false for boolean. A caller walking down, as in
 * getData().getData().getCompany_name(), must null-check each step.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create the
 * envelope, and each field must then be set one by one; nothing checks that a field was set before
 * it is read.
 */
public class CompanyMeasurementDetailsBean {

    /**
     * Top-level status number, separate from DataBeanX's own code; the class never ties the two
     * together, so a reader must choose which level it checks.
     */
    private int code;
    /**
     * Stays null until setMessage is called, and the setter accepts null as readily as text, so
     * code that displays it should handle both.
     */
    private String message;
    /**
     * As an int, an absent value and a real count of zero both read as 0; nothing links it to the
     * size of any list further down the tree.
     */
    private int count;
    /**
     * Exposed through isHasNext, so false is both the default and an explicit no, and the two
     * cannot be told apart after construction.
     */
    private boolean hasNext;
    /**
     * The only link from the envelope to the report; on a fresh object it is null, so
     * getData().getData() throws NullPointerException unless both levels were set.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int with no range check; a later call simply overwrites the earlier value.
     */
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

    /**
     * The is prefix is the JavaBean form for a boolean getter, so together with setHasNext this
     * pair forms a property named hasNext; renaming either method breaks that pairing.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBeanX are seen
     * by every holder of this envelope.
     */
    public DataBeanX getData() {
        return data;
    }

    /**
     * Replaces the whole DataBeanX reference; the previous object is left untouched and stays
     * valid for anyone still holding it.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built on its own as new
     * CompanyMeasurementDetailsBean.DataBeanX() without an enclosing envelope.
     */
    public static class DataBeanX {

        /**
         * Same name as the envelope's code but a separate field: envelope.getCode() and
         * envelope.getData().getCode() can hold different values, for example 1 and 0, and neither
         * setter updates the other.
         */
        private int code;
        /**
         * Null until setData is called, which makes it the second null check on the way from the
         * envelope to any report field.
         */
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Static like its parent, so a test or mapper can create it directly with new and fill it
         * through its setters alone.
         */
        public static class DataBean {
            private String company_name;
            private String company_name_full;
            private String company_line;
            private String company_type;
            /**
             * Kept as raw text; any date arithmetic must parse it in the caller, and a parse
             * failure surfaces there rather than here.
             */
            private String created_at;
            /**
             * is_company and is_boss are int while is_leap is a String and is_no_similar a
             * boolean, so each comparison must match its type: an int comparison for
             * getIs_company() but equals for getIs_leap().
             */
            private int is_company;
            private int is_boss;
            /**
             * birth_date, date_type and is_leap are stored as three independent strings; the bean
             * never cross-checks them, so changing one leaves the others as they were.
             */
            private String birth_date;
            private String date_type;
            private String is_leap;
            private String sex;
            private String boss_name;
            private String birth_address;
            private String city_code;
            /**
             * Null unless set; its five lists are independent, so one may be filled while another
             * stays null.
             */
            private LuckGodParamBean luck_god_param;
            /**
             * line_list, xiyongshen_percent and province_list may each be null rather than empty,
             * so a loop over any of them needs a null check first.
             */
            private List<LineListBean> line_list;
            private List<XiyongshenPercentBean> xiyongshen_percent;
            private List<ProvinceListBean> province_list;
            /**
             * Kept as text, so arithmetic needs parsing first, and a value that is not a number
             * makes Integer.parseInt throw NumberFormatException in the caller.
             */
            private String tong_yi_count;
            /**
             * total_score and auspicious_score are the only int scores; the other scores are
             * String, and a total of 0 read here cannot be told apart from one never set.
             */
            private int total_score;
            private String eight_score;
            private int auspicious_score;
            /**
             * passing_rate, passing_rate_word and passing_rate_level are three independent
             * strings; nothing keeps them consistent, so setting one leaves the other two
             * unchanged.
             */
            private String passing_rate;
            private String total_five_score;
            private String tonglei_score;
            private String culture_score;
            private String popular_score;
            private String auspicious_analysis;
            private String zonghe_wangshuai;
            private String zonghe_wangshuai2;
            /**
             * A single String here, while LuckGodParamBean holds ztys_solar and ztys_lunar as
             * lists; the bean does not relate the three.
             */
            private String ztys;
            private String guaxiang_financial_analysis;
            private String financial_analysis;
            private String popular_analysis;
            private String use_word_analysis;
            private String boss_bazi_analysis;
            private String auspicious_resolve;
            /**
             * The accessor pair isIs_no_similar and setIs_no_similar follows the boolean bean
             * pattern applied to a field that already begins with is; the flag is not tied to
             * similar_company, so it can be false while that object is null or the reverse.
             */
            private boolean is_no_similar;
            private SimilarCompanyBean similar_company;
            private String order_sn;
            /**
             * Kept as text, so summing several orders needs parsing first; new BigDecimal("19.90")
             * keeps the exact two decimals, whereas a double cannot hold 19.90 exactly.
             */
            private String order_amount;
            private String order_time;
            private String plan_id;
            private String goss_view;
            private String passing_rate_word;
            private String passing_rate_level;
            private String name_guaxiang;
            private String name_total_analysis;
            private String expert_evaluate;
            /**
             * Stored apart from birth_date and date_type; no setter copies values between the two
             * groups, so each must be filled on its own.
             */
            private String boss_birth_date_type;
            private String boss_birth_time;
            /**
             * Breaks the snake_case spelling of its neighbours, and its accessors are getGxUrl and
             * setGxUrl; code keyed to that spelling must match it exactly.
             */
            private List<String> gxUrl;
            /**
             * May be null or empty, and its element order is whatever list the setter was given;
             * the bean neither sorts nor deduplicates entries.
             */
            private List<WordInfoBean> word_info;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_name_full() {
                return company_name_full;
            }

            public void setCompany_name_full(String company_name_full) {
                this.company_name_full = company_name_full;
            }

            public String getCompany_line() {
                return company_line;
            }

            public void setCompany_line(String company_line) {
                this.company_line = company_line;
            }

            public String getCompany_type() {
                return company_type;
            }

            public void setCompany_type(String company_type) {
                this.company_type = company_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIs_company() {
                return is_company;
            }

            public void setIs_company(int is_company) {
                this.is_company = is_company;
            }

            public int getIs_boss() {
                return is_boss;
            }

            public void setIs_boss(int is_boss) {
                this.is_boss = is_boss;
            }

            public String getBirth_date() {
                return birth_date;
            }

            public void setBirth_date(String birth_date) {
                this.birth_date = birth_date;
            }

            public String getDate_type() {
                return date_type;
            }

            public void setDate_type(String date_type) {
                this.date_type = date_type;
            }

            public String getIs_leap() {
                return is_leap;
            }

            public void setIs_leap(String is_leap) {
                this.is_leap = is_leap;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBoss_name() {
                return boss_name;
            }

            public void setBoss_name(String boss_name) {
                this.boss_name = boss_name;
            }

            public String getBirth_address() {
                return birth_address;
            }

            public void setBirth_address(String birth_address) {
                this.birth_address = birth_address;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public LuckGodParamBean getLuck_god_param() {
                return luck_god_param;
            }

            public void setLuck_god_param(LuckGodParamBean luck_god_param) {
                this.luck_god_param = luck_god_param;
            }

            /**
             * Returns the live list, not a copy, so adding or removing through the result changes
             * this bean's contents for every reader.
             */
            public List<LineListBean> getLine_list() {
                return line_list;
            }

            /**
             * Stores the given list by reference, so later changes the caller makes to that list
             * also show up here.
             */
            public void setLine_list(List<LineListBean> line_list) {
                this.line_list = line_list;
            }

            public List<XiyongshenPercentBean> getXiyongshen_percent() {
                return xiyongshen_percent;
            }

            public void setXiyongshen_percent(List<XiyongshenPercentBean> xiyongshen_percent) {
                this.xiyongshen_percent = xiyongshen_percent;
            }

            public List<ProvinceListBean> getProvince_list() {
                return province_list;
            }

            public void setProvince_list(List<ProvinceListBean> province_list) {
                this.province_list = province_list;
            }

            public String getTong_yi_count() {
                return tong_yi_count;
            }

            public void setTong_yi_count(String tong_yi_count) {
                this.tong_yi_count = tong_yi_count;
            }

            /**
             * A primitive has no null, so a report whose score was never set returns 0 from here.
             */
            public int getTotal_score() {
                return total_score;
            }

            public void setTotal_score(int total_score) {
                this.total_score = total_score;
            }

            public String getEight_score() {
                return eight_score;
            }

            public void setEight_score(String eight_score) {
                this.eight_score = eight_score;
            }

            public int getAuspicious_score() {
                return auspicious_score;
            }

            public void setAuspicious_score(int auspicious_score) {
                this.auspicious_score = auspicious_score;
            }

            public String getPassing_rate() {
                return passing_rate;
            }

            public void setPassing_rate(String passing_rate) {
                this.passing_rate = passing_rate;
            }

            public String getTotal_five_score() {
                return total_five_score;
            }

            public void setTotal_five_score(String total_five_score) {
                this.total_five_score = total_five_score;
            }

            public String getTonglei_score() {
                return tonglei_score;
            }

            public void setTonglei_score(String tonglei_score) {
                this.tonglei_score = tonglei_score;
            }

            public String getCulture_score() {
                return culture_score;
            }

            public void setCulture_score(String culture_score) {
                this.culture_score = culture_score;
            }

            public String getPopular_score() {
                return popular_score;
            }

            public void setPopular_score(String popular_score) {
                this.popular_score = popular_score;
            }

            public String getAuspicious_analysis() {
                return auspicious_analysis;
            }

            public void setAuspicious_analysis(String auspicious_analysis) {
                this.auspicious_analysis = auspicious_analysis;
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

            public String getZtys() {
                return ztys;
            }

            public void setZtys(String ztys) {
                this.ztys = ztys;
            }

            public String getGuaxiang_financial_analysis() {
                return guaxiang_financial_analysis;
            }

            public void setGuaxiang_financial_analysis(String guaxiang_financial_analysis) {
                this.guaxiang_financial_analysis = guaxiang_financial_analysis;
            }

            public String getFinancial_analysis() {
                return financial_analysis;
            }

            public void setFinancial_analysis(String financial_analysis) {
                this.financial_analysis = financial_analysis;
            }

            public String getPopular_analysis() {
                return popular_analysis;
            }

            public void setPopular_analysis(String popular_analysis) {
                this.popular_analysis = popular_analysis;
            }

            public String getUse_word_analysis() {
                return use_word_analysis;
            }

            public void setUse_word_analysis(String use_word_analysis) {
                this.use_word_analysis = use_word_analysis;
            }

            public String getBoss_bazi_analysis() {
                return boss_bazi_analysis;
            }

            public void setBoss_bazi_analysis(String boss_bazi_analysis) {
                this.boss_bazi_analysis = boss_bazi_analysis;
            }

            public String getAuspicious_resolve() {
                return auspicious_resolve;
            }

            public void setAuspicious_resolve(String auspicious_resolve) {
                this.auspicious_resolve = auspicious_resolve;
            }

            public boolean isIs_no_similar() {
                return is_no_similar;
            }

            public void setIs_no_similar(boolean is_no_similar) {
                this.is_no_similar = is_no_similar;
            }

            public SimilarCompanyBean getSimilar_company() {
                return similar_company;
            }

            public void setSimilar_company(SimilarCompanyBean similar_company) {
                this.similar_company = similar_company;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public String getGoss_view() {
                return goss_view;
            }

            public void setGoss_view(String goss_view) {
                this.goss_view = goss_view;
            }

            public String getPassing_rate_word() {
                return passing_rate_word;
            }

            public void setPassing_rate_word(String passing_rate_word) {
                this.passing_rate_word = passing_rate_word;
            }

            public String getPassing_rate_level() {
                return passing_rate_level;
            }

            public void setPassing_rate_level(String passing_rate_level) {
                this.passing_rate_level = passing_rate_level;
            }

            public String getName_guaxiang() {
                return name_guaxiang;
            }

            public void setName_guaxiang(String name_guaxiang) {
                this.name_guaxiang = name_guaxiang;
            }

            public String getName_total_analysis() {
                return name_total_analysis;
            }

            public void setName_total_analysis(String name_total_analysis) {
                this.name_total_analysis = name_total_analysis;
            }

            public String getExpert_evaluate() {
                return expert_evaluate;
            }

            public void setExpert_evaluate(String expert_evaluate) {
                this.expert_evaluate = expert_evaluate;
            }

            public String getBoss_birth_date_type() {
                return boss_birth_date_type;
            }

            public void setBoss_birth_date_type(String boss_birth_date_type) {
                this.boss_birth_date_type = boss_birth_date_type;
            }

            public String getBoss_birth_time() {
                return boss_birth_time;
            }

            public void setBoss_birth_time(String boss_birth_time) {
                this.boss_birth_time = boss_birth_time;
            }

            /**
             * The strings come back exactly as stored; the bean checks neither their form nor
             * whether the list holds duplicates.
             */
            public List<String> getGxUrl() {
                return gxUrl;
            }

            public void setGxUrl(List<String> gxUrl) {
                this.gxUrl = gxUrl;
            }

            public List<WordInfoBean> getWord_info() {
                return word_info;
            }

            public void setWord_info(List<WordInfoBean> word_info) {
                this.word_info = word_info;
            }

            /**
             * These three fields sit after the accessors above yet behave like the rest, because
             * Java ignores where in a class a field is declared.
             */
            private String five_line_analysis;
            private String five_line_count;
            private String company_location;

            public String getFive_line_analysis() {
                return five_line_analysis;
            }

            public void setFive_line_analysis(String five_line_analysis) {
                this.five_line_analysis = five_line_analysis;
            }

            public String getFive_line_count() {
                return five_line_count;
            }

            public void setFive_line_count(String five_line_count) {
                this.five_line_count = five_line_count;
            }

            public String getCompany_location() {
                return company_location;
            }

            public void setCompany_location(String company_location) {
                this.company_location = company_location;
            }

            /**
             * Holds five string lists that nothing forces to the same length, so code pairing
             * entries by index must check each size: index 3 exists in a list of 4 but not in a
             * list of 3.
             */
            public static class LuckGodParamBean {
                /**
                 * five_line is a List<String> here, whereas XiyongshenPercentBean and WordInfoBean
                 * each hold five_line as a single String; copying between them needs a conversion.
                 */
                private List<String> five_line;
                private List<String> layin;
                private List<String> four_birth;
                private List<String> ztys_solar;
                private List<String> ztys_lunar;

                public List<String> getFive_line() {
                    return five_line;
                }

                public void setFive_line(List<String> five_line) {
                    this.five_line = five_line;
                }

                public List<String> getLayin() {
                    return layin;
                }

                public void setLayin(List<String> layin) {
                    this.layin = layin;
                }

                public List<String> getFour_birth() {
                    return four_birth;
                }

                public void setFour_birth(List<String> four_birth) {
                    this.four_birth = four_birth;
                }

                public List<String> getZtys_solar() {
                    return ztys_solar;
                }

                public void setZtys_solar(List<String> ztys_solar) {
                    this.ztys_solar = ztys_solar;
                }

                public List<String> getZtys_lunar() {
                    return ztys_lunar;
                }

                public void setZtys_lunar(List<String> ztys_lunar) {
                    this.ztys_lunar = ztys_lunar;
                }
            }

            /**
             * Same shape as ProvinceListBean except that line stands where province does; the two
             * are distinct types, so a list of one cannot be passed where the other is expected.
             */
            public static class LineListBean {

                private String id;
                private String short_name;
                private String line;
                /**
                 * nums is a String, so sorting entries by it compares text: "10" sorts before "9"
                 * unless the caller parses the values to numbers first.
                 */
                private String nums;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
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
            }

            /**
             * Pairs a five_line string with an int percent; nothing checks that the percents
             * across a list stay between 0 and 100 or add up to 100.
             */
            public static class XiyongshenPercentBean {

                private String five_line;
                /**
                 * An int, so a percent of 30 reads back as 30 while an unset one reads as 0, and
                 * fractional values such as 12.5 cannot be stored.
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

            /**
             * Mirrors LineListBean with province in place of line; its id and nums are text there
             * too, so numeric ordering needs parsing.
             */
            public static class ProvinceListBean {

                private String id;
                private String short_name;
                private String province;
                private String nums;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getNums() {
                    return nums;
                }

                public void setNums(String nums) {
                    this.nums = nums;
                }
            }

            /**
             * Every field is text; stroke counts across a word_info list add up only after
             * parsing, for example "8" and "12" give 20 through Integer.parseInt but "812" through
             * string concatenation.
             */
            public static class WordInfoBean {

                private String name;
                private String word_mean;
                private String stroke;
                private String radical;
                private String five_line;
                private String meaning;
                private String analysis;
                private String phonetic_spell;
                private String old_word;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getWord_mean() {
                    return word_mean;
                }

                public void setWord_mean(String word_mean) {
                    this.word_mean = word_mean;
                }

                public String getStroke() {
                    return stroke;
                }

                public void setStroke(String stroke) {
                    this.stroke = stroke;
                }

                public String getRadical() {
                    return radical;
                }

                public void setRadical(String radical) {
                    this.radical = radical;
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

                public String getAnalysis() {
                    return analysis;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public String getPhonetic_spell() {
                    return phonetic_spell;
                }

                public void setPhonetic_spell(String phonetic_spell) {
                    this.phonetic_spell = phonetic_spell;
                }

                public String getOld_word() {
                    return old_word;
                }

                public void setOld_word(String old_word) {
                    this.old_word = old_word;
                }
            }

            /**
             * first_list and second_list use the wildcard List<?>, so their elements come out as
             * Object and need an instanceof check or cast before use.
             */
            public static class SimilarCompanyBean {

                private List<?> first_list;
                private List<?> second_list;

                /**
                 * Under List<?> the compiler rejects add with any argument but null, so code that
                 * fills this list must build a typed list and hand it to the setter.
                 */
                public List<?> getFirst_list() {
                    return first_list;
                }

                /**
                 * Accepts a list of any element type and stores it by reference; later changes the
                 * caller makes to that list show through getFirst_list.
                 */
                public void setFirst_list(List<?> first_list) {
                    this.first_list = first_list;
                }

                public List<?> getSecond_list() {
                    return second_list;
                }

                public void setSecond_list(List<?> second_list) {
                    this.second_list = second_list;
                }
            }
        }
    }

}
