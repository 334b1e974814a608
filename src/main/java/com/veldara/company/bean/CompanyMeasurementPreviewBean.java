/*
 * Holds one preview result as plain mutable state. An outer envelope with a status code, a count,
 * a has-next flag and a message wraps a single DataBean, which owns scalar fields, a
 * SimilarCompanyBean and three lists of small nested records. Nothing here computes or validates:
 * each getter returns the field as last set, and each setter overwrites it. The nested classes are
 * static, so each level can be built and filled on its own and then attached through its parent's
 * setter. Until set, numbers read as 0, booleans as false and every object or list as null, so
 * readers must check references before walking them.
 */
package com.veldara.company.bean;

import java.util.List;

public class CompanyMeasurementPreviewBean {

    /**
     * code and message are stored as given. No value of code is treated specially here, so any
     * success or failure test belongs to the caller.
     */
    private int code;
    /**
     * count and hasNext are independent of data. This class never checks that count matches
     * anything inside DataBean or that hasNext agrees with it.
     */
    private int count;
    /**
     * A single DataBean, not a list. It stays null until setData runs, so
     * getData().getCompany_name() throws NullPointerException on an envelope that was never
     * filled.
     */
    private DataBean data;
    private boolean hasNext;
    /**
     * An empty message and a null message are distinct values, and both pass through unchanged.
     */
    private String message;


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
     * The is prefix follows the JavaBeans convention for a boolean property, so the property reads
     * as hasNext. Changing the field to Boolean or renaming the getter changes how
     * convention-based property lookup sees it.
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
     * Field names keep their snake_case spelling, and the accessors mirror them one to one
     * (birth_date, getBirth_date, setBirth_date). Code that binds values by field or property name
     * relies on this exact pairing, so renaming a field without its accessors, or the reverse,
     * breaks it.
     */
    public static class DataBean {

        /**
         * The many *_hidden_image fields are plain String references with no format check.
         * Whatever text they hold, including empty or null, is returned exactly as set.
         */
        private String auspicious_analysis_hidden_image;
        private String auspicious_resolve_hidden_image;
        /**
         * auspicious_score is an int, so once the bean is filled an absent score cannot be told
         * apart from a real 0.
         */
        private int auspicious_score;
        private String birth_address;
        /**
         * birth_date, created_at and date_type are Strings. No date parsing, validation or
         * time-zone handling happens in this class.
         */
        private String birth_date;
        private String boss_bazi_analysis_hidden_image;
        private String boss_name;
        /**
         * city_code is an int here, while the record bean's DataBean keeps cityCode as a String.
         * Moving a value between them needs an explicit conversion.
         */
        private int city_code;
        private String company_line;
        private String company_location;
        private String company_name;
        private String company_name_full;
        private String company_type;
        private String created_at;
        private String culture_score_hidden_image;
        private String date_type;
        private String eight_score_hidden_image;
        private String expert_evaluate_hidden_image;
        private String financial_analysis_hidden_image;
        private String goss_view_hidden_image;
        private String gossip_financial_hidden_image;
        /**
         * is_boss and is_company are int flags rather than booleans. Any value, including
         * negatives or numbers above 1, is stored as given, and what each number means is left to
         * callers.
         */
        private int is_boss;
        private int is_company;
        /**
         * is_leap is a String while is_no_similar below is a boolean, so these two flag-like
         * fields need different checks.
         */
        private String is_leap;
        /**
         * This flag is stored separately from similar_company. Nothing keeps the flag consistent
         * with whether that object or its lists are null or empty.
         */
        private boolean is_no_similar;
        private String name_gossip_hidden_image;
        private String name_total_analysis;
        private String passing_rate_hidden_image;
        private String passing_rate_word_hidden_image;
        private String popular_analysis;
        private String popular_score_hidden_image;
        private String sex;
        /**
         * May be null even when is_no_similar is false, because no setter links the two.
         */
        private SimilarCompanyBean similar_company;
        private String subs_id;
        private String total_five_score_hidden_image;
        private String total_score_hidden_image;
        private String use_word_analysis_hidden_image;
        /**
         * ztys is kept as a String here but as an int in the record bean's DataBean.
         */
        private String ztys;
        /**
         * All three lists are kept by reference. setLine_list and its peers store the caller's
         * list object, and the getters hand back that same object. Adding to or clearing a list
         * from a getter therefore changes this bean, and a list shared between two beans changes
         * in both.
         */
        private List<LineListBean> line_list;
        private List<ProvinceListBean> province_list;
        private List<WordInfoBean> word_info;

        public String getAuspicious_analysis_hidden_image() {
            return auspicious_analysis_hidden_image;
        }

        public String getAuspicious_resolve_hidden_image() {
            return auspicious_resolve_hidden_image;
        }

        public int getAuspicious_score() {
            return auspicious_score;
        }

        public String getBirth_address() {
            return birth_address;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getBoss_bazi_analysis_hidden_image() {
            return boss_bazi_analysis_hidden_image;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public int getCity_code() {
            return city_code;
        }

        public String getCompany_line() {
            return company_line;
        }

        public String getCompany_location() {
            return company_location;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_name_full() {
            return company_name_full;
        }

        public String getCompany_type() {
            return company_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCulture_score_hidden_image() {
            return culture_score_hidden_image;
        }

        public String getDate_type() {
            return date_type;
        }

        public String getEight_score_hidden_image() {
            return eight_score_hidden_image;
        }

        public String getExpert_evaluate_hidden_image() {
            return expert_evaluate_hidden_image;
        }

        public String getFinancial_analysis_hidden_image() {
            return financial_analysis_hidden_image;
        }

        public String getGoss_view_hidden_image() {
            return goss_view_hidden_image;
        }

        public String getGossip_financial_hidden_image() {
            return gossip_financial_hidden_image;
        }

        public int getIs_boss() {
            return is_boss;
        }

        public int getIs_company() {
            return is_company;
        }

        public String getIs_leap() {
            return is_leap;
        }

        /**
         * The getter prefix is plus the field's own is_ gives isIs_no_similar, and callers must
         * use this exact name.
         */
        public boolean isIs_no_similar() {
            return is_no_similar;
        }

        public String getName_gossip_hidden_image() {
            return name_gossip_hidden_image;
        }

        public String getName_total_analysis() {
            return name_total_analysis;
        }

        public String getPassing_rate_hidden_image() {
            return passing_rate_hidden_image;
        }

        public String getPassing_rate_word_hidden_image() {
            return passing_rate_word_hidden_image;
        }

        public String getPopular_analysis() {
            return popular_analysis;
        }

        public String getPopular_score_hidden_image() {
            return popular_score_hidden_image;
        }

        public String getSex() {
            return sex;
        }

        public SimilarCompanyBean getSimilar_company() {
            return similar_company;
        }

        public String getSubs_id() {
            return subs_id;
        }

        public String getTotal_five_score_hidden_image() {
            return total_five_score_hidden_image;
        }

        public String getTotal_score_hidden_image() {
            return total_score_hidden_image;
        }

        public String getUse_word_analysis_hidden_image() {
            return use_word_analysis_hidden_image;
        }

        public String getZtys() {
            return ztys;
        }

        public List<LineListBean> getLine_list() {
            return line_list;
        }

        public List<ProvinceListBean> getProvince_list() {
            return province_list;
        }

        public List<WordInfoBean> getWord_info() {
            return word_info;
        }

        public void setAuspicious_analysis_hidden_image(String auspicious_analysis_hidden_image) {
            this.auspicious_analysis_hidden_image = auspicious_analysis_hidden_image;
        }

        public void setAuspicious_resolve_hidden_image(String auspicious_resolve_hidden_image) {
            this.auspicious_resolve_hidden_image = auspicious_resolve_hidden_image;
        }

        public void setAuspicious_score(int auspicious_score) {
            this.auspicious_score = auspicious_score;
        }

        public void setBirth_address(String birth_address) {
            this.birth_address = birth_address;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public void setBoss_bazi_analysis_hidden_image(String boss_bazi_analysis_hidden_image) {
            this.boss_bazi_analysis_hidden_image = boss_bazi_analysis_hidden_image;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        public void setCity_code(int city_code) {
            this.city_code = city_code;
        }

        public void setCompany_line(String company_line) {
            this.company_line = company_line;
        }

        public void setCompany_location(String company_location) {
            this.company_location = company_location;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCompany_name_full(String company_name_full) {
            this.company_name_full = company_name_full;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCulture_score_hidden_image(String culture_score_hidden_image) {
            this.culture_score_hidden_image = culture_score_hidden_image;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public void setEight_score_hidden_image(String eight_score_hidden_image) {
            this.eight_score_hidden_image = eight_score_hidden_image;
        }

        public void setExpert_evaluate_hidden_image(String expert_evaluate_hidden_image) {
            this.expert_evaluate_hidden_image = expert_evaluate_hidden_image;
        }

        public void setFinancial_analysis_hidden_image(String financial_analysis_hidden_image) {
            this.financial_analysis_hidden_image = financial_analysis_hidden_image;
        }

        public void setGoss_view_hidden_image(String goss_view_hidden_image) {
            this.goss_view_hidden_image = goss_view_hidden_image;
        }

        public void setGossip_financial_hidden_image(String gossip_financial_hidden_image) {
            this.gossip_financial_hidden_image = gossip_financial_hidden_image;
        }

        public void setIs_boss(int is_boss) {
            this.is_boss = is_boss;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public void setIs_leap(String is_leap) {
            this.is_leap = is_leap;
        }

        public void setIs_no_similar(boolean is_no_similar) {
            this.is_no_similar = is_no_similar;
        }

        public void setName_gossip_hidden_image(String name_gossip_hidden_image) {
            this.name_gossip_hidden_image = name_gossip_hidden_image;
        }

        public void setName_total_analysis(String name_total_analysis) {
            this.name_total_analysis = name_total_analysis;
        }

        public void setPassing_rate_hidden_image(String passing_rate_hidden_image) {
            this.passing_rate_hidden_image = passing_rate_hidden_image;
        }

        public void setPassing_rate_word_hidden_image(String passing_rate_word_hidden_image) {
            this.passing_rate_word_hidden_image = passing_rate_word_hidden_image;
        }

        public void setPopular_analysis(String popular_analysis) {
            this.popular_analysis = popular_analysis;
        }

        public void setPopular_score_hidden_image(String popular_score_hidden_image) {
            this.popular_score_hidden_image = popular_score_hidden_image;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSimilar_company(SimilarCompanyBean similar_company) {
            this.similar_company = similar_company;
        }

        public void setSubs_id(String subs_id) {
            this.subs_id = subs_id;
        }

        public void setTotal_five_score_hidden_image(String total_five_score_hidden_image) {
            this.total_five_score_hidden_image = total_five_score_hidden_image;
        }

        public void setTotal_score_hidden_image(String total_score_hidden_image) {
            this.total_score_hidden_image = total_score_hidden_image;
        }

        public void setUse_word_analysis_hidden_image(String use_word_analysis_hidden_image) {
            this.use_word_analysis_hidden_image = use_word_analysis_hidden_image;
        }

        public void setZtys(String ztys) {
            this.ztys = ztys;
        }

        public void setLine_list(List<LineListBean> line_list) {
            this.line_list = line_list;
        }

        public void setProvince_list(List<ProvinceListBean> province_list) {
            this.province_list = province_list;
        }

        public void setWord_info(List<WordInfoBean> word_info) {
            this.word_info = word_info;
        }

        /**
         * Splits similar companies into two lists. Only first_list has a concrete element type.
         */
        public static class SimilarCompanyBean {
            private List<FirstListBean> first_list;
            /**
             * List<?> accepts a list of any element type. Reads through it yield Object and need a
             * cast, and through this reference the compiler allows only add(null).
             */
            private List<?> second_list;

            public List<FirstListBean> getFirst_list() {
                return first_list;
            }

            public List<?> getSecond_list() {
                return second_list;
            }

            public void setFirst_list(List<FirstListBean> first_list) {
                this.first_list = first_list;
            }

            public void setSecond_list(List<?> second_list) {
                this.second_list = second_list;
            }

            /**
             * One similar-company row. id is an int while company_id is a String, and nothing
             * checks that the two identifiers agree.
             */
            public static class FirstListBean {

                private String big_class_name;
                private String city;
                private String company_id;
                private String company_line;
                private String company_name;
                private int id;
                private String province;
                private String short_name;
                /**
                 * similar_rate is an int with no range enforced. A value such as 85, or 250, is
                 * stored as is, with no scaling or bounds check.
                 */
                private int similar_rate;

                public String getBig_class_name() {
                    return big_class_name;
                }

                public String getCity() {
                    return city;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public String getCompany_line() {
                    return company_line;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getId() {
                    return id;
                }

                public String getProvince() {
                    return province;
                }

                public String getShort_name() {
                    return short_name;
                }

                public int getSimilar_rate() {
                    return similar_rate;
                }

                public void setBig_class_name(String big_class_name) {
                    this.big_class_name = big_class_name;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public void setCompany_line(String company_line) {
                    this.company_line = company_line;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public void setSimilar_rate(int similar_rate) {
                    this.similar_rate = similar_rate;
                }
            }
        }

        /**
         * nums is a String, so ordering rows by it compares text. "100" sorts before "90" because
         * '1' < '9', so parse it to a number before sorting or summing.
         */
        public static class LineListBean {

            private String id;
            private String line;
            private String nums;
            private String short_name;

            public String getId() {
                return id;
            }

            public String getLine() {
                return line;
            }

            public String getNums() {
                return nums;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLine(String line) {
                this.line = line;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }
        }

        /**
         * Same shape as LineListBean with province in place of line. The two classes share no
         * supertype, so code that handles both must treat them separately.
         */
        public static class ProvinceListBean {

            private String id;
            private String nums;
            private String province;
            private String short_name;

            public String getId() {
                return id;
            }

            public String getNums() {
                return nums;
            }

            public String getProvince() {
                return province;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }
        }

        /**
         * One entry of word_info. Every field here, stroke included, is a String, so a count like
         * "12" needs Integer.parseInt before arithmetic, and that throws NumberFormatException on
         * empty or non-numeric text.
         */
        public static class WordInfoBean {

            private String analysis;
            private String five_line;
            private String meaning;
            private String name;
            private String old_word;
            private String phonetic_spell;
            private String radical;
            private String stroke;
            private String word_mean;

            public String getAnalysis() {
                return analysis;
            }

            public String getFive_line() {
                return five_line;
            }

            public String getMeaning() {
                return meaning;
            }

            public String getName() {
                return name;
            }

            public String getOld_word() {
                return old_word;
            }

            public String getPhonetic_spell() {
                return phonetic_spell;
            }

            public String getRadical() {
                return radical;
            }

            public String getStroke() {
                return stroke;
            }

            public String getWord_mean() {
                return word_mean;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public void setFive_line(String five_line) {
                this.five_line = five_line;
            }

            public void setMeaning(String meaning) {
                this.meaning = meaning;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOld_word(String old_word) {
                this.old_word = old_word;
            }

            public void setPhonetic_spell(String phonetic_spell) {
                this.phonetic_spell = phonetic_spell;
            }

            public void setRadical(String radical) {
                this.radical = radical;
            }

            public void setStroke(String stroke) {
                this.stroke = stroke;
            }

            public void setWord_mean(String word_mean) {
                this.word_mean = word_mean;
            }
        }
    }
}
