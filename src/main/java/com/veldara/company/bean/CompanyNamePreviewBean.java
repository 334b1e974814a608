/*
 * Holds a preview result as a tree of mutable beans: the top level carries a code, count, flag and
 * message plus one DataBean, which holds a BossInfoBean and a list of NameListBean entries.
 * BossInfoBean nests further groups: BaziGridBean with five String lists, FiveLineAnalysisBean
 * with five int counters, GregorianInfoBean and LunarInfoBean with date parts as Strings, and a
 * list of XiyongshenPercentBean pairs. No method computes or validates; each getter returns what
 * its setter last stored, and nested objects and lists are kept by reference without copying.
 * Field names use underscores, so the property names derived from the accessors contain them too.
 */
package com.veldara.company.bean;

import java.util.List;

public class CompanyNamePreviewBean {

    /**
     * Same header fields as CompanyNameListBean; code and count start at 0 and hasNext at false,
     * so unset and explicit zero or false cannot be told apart.
     */
    private int code;
    /**
     * Not tied to data in any way: data here is a single object, not a list, so no size in this
     * class backs this number.
     */
    private int count;
    private boolean hasNext;
    private String message;
    /**
     * One DataBean rather than a list; it stays null until setData is called, so a chain like
     * getData().getBoss_info() throws NullPointerException when it was never assigned.
     */
    private DataBean data;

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
     * Groups the boss_info record, several company properties and the list of name entries. The
     * class is static so it can be created without an outer instance, and each of its nested
     * classes is static for the same reason.
     */
    public static class DataBean {

        /**
         * Null until setBoss_info is called; the object is stored by reference, so changes made
         * through the caller's copy are visible here.
         */
        private BossInfoBean boss_info;
        private String company_line;
        private String company_location;
        /**
         * Primitive int paired with the String company_type_show; nothing keeps the two
         * consistent, and an unset type reads as 0 while the display text reads as null.
         */
        private int company_type;
        private String company_type_show;
        /**
         * A String, as subsId is in CompanyNameListBean.DataBean, so the two can be compared with
         * equals without conversion.
         */
        private String subs_id;
        /**
         * Null until set; entries keep whatever order the list was given, and nothing here sorts
         * them or removes duplicates, so two entries with the same id both stay.
         */
        private List<NameListBean> name_list;

        public BossInfoBean getBoss_info() {
            return boss_info;
        }

        public String getCompany_line() {
            return company_line;
        }

        public String getCompany_location() {
            return company_location;
        }

        public int getCompany_type() {
            return company_type;
        }

        public String getCompany_type_show() {
            return company_type_show;
        }

        public String getSubs_id() {
            return subs_id;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setBoss_info(BossInfoBean boss_info) {
            this.boss_info = boss_info;
        }

        public void setCompany_line(String company_line) {
            this.company_line = company_line;
        }

        public void setCompany_location(String company_location) {
            this.company_location = company_location;
        }

        public void setCompany_type(int company_type) {
            this.company_type = company_type;
        }

        public void setCompany_type_show(String company_type_show) {
            this.company_type_show = company_type_show;
        }

        public void setSubs_id(String subs_id) {
            this.subs_id = subs_id;
        }

        /**
         * Stores the caller's list without copying; adding to it afterwards from either side
         * changes the name_list this bean returns.
         */
        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }



        /**
         * Record reached through DataBean.getBoss_info(). Its int fields date_type, is_leap, sex
         * and ztys default to 0; every String, nested object and list defaults to null, so each
         * nested access needs its own null check.
         */
        public static class BossInfoBean {

            private String bazi_analysis;
            /**
             * The nested grid is null until setBaziGrid is called; reading
             * getBazi_grid().getLayin() on an unset record throws NullPointerException.
             */
            private BaziGridBean bazi_grid;
            private String birth_address;
            private String birth_date;
            private String birth_time_show;
            private String boss_name;
            private String cixiyong;
            /**
             * Int code stored next to the String date_type_show; setters never derive one from the
             * other, so they can disagree.
             */
            private int date_type;
            private String date_type_show;
            private FiveLineAnalysisBean five_line_analysis;
            /**
             * A single String, independent of the int counters inside five_line_analysis; nothing
             * checks the two against each other.
             */
            private String five_line_count;
            private GregorianInfoBean gregorian_info;
            /**
             * Stored as int rather than boolean, so any value, such as 2 or -1, is kept unchanged;
             * the code gives it no meaning.
             */
            private int is_leap;
            private String jishen;
            private LunarInfoBean lunar_info;
            /**
             * Int with no range check; any value passed to setSex is stored as given.
             */
            private int sex;
            private String tong_yi_count;
            private String tonglei_str;
            private String xishen;
            private String yilei_str;
            private String zonghe_wangshuai;
            /**
             * A second String stored beside zonghe_wangshuai; neither is derived from the other.
             */
            private String zonghe_wangshuai2;
            /**
             * Int, while ztys_hour and ztys_minute in GregorianInfoBean are Strings and ztys_lunar
             * and ztys_solar in BaziGridBean are lists; no setter updates the others.
             */
            private int ztys;
            private List<String> satisfied_tone_layin;
            /**
             * Entries are stored as given; nothing checks that the percent values stay within 0 to
             * 100 or add up to 100, nor that five_line labels are unique.
             */
            private List<XiyongshenPercentBean> xiyongshen_percent;

            public String getBazi_analysis() {
                return bazi_analysis;
            }

            public BaziGridBean getBazi_grid() {
                return bazi_grid;
            }

            public String getBirth_address() {
                return birth_address;
            }

            public String getBirth_date() {
                return birth_date;
            }

            public String getBirth_time_show() {
                return birth_time_show;
            }

            public String getBoss_name() {
                return boss_name;
            }

            public String getCixiyong() {
                return cixiyong;
            }

            public int getDate_type() {
                return date_type;
            }

            public String getDate_type_show() {
                return date_type_show;
            }

            public FiveLineAnalysisBean getFive_line_analysis() {
                return five_line_analysis;
            }

            public String getFive_line_count() {
                return five_line_count;
            }

            public GregorianInfoBean getGregorian_info() {
                return gregorian_info;
            }

            public int getIs_leap() {
                return is_leap;
            }

            public String getJishen() {
                return jishen;
            }

            public LunarInfoBean getLunar_info() {
                return lunar_info;
            }

            public int getSex() {
                return sex;
            }

            public String getTong_yi_count() {
                return tong_yi_count;
            }

            public String getTonglei_str() {
                return tonglei_str;
            }

            public String getXishen() {
                return xishen;
            }

            public String getYilei_str() {
                return yilei_str;
            }

            public String getZonghe_wangshuai() {
                return zonghe_wangshuai;
            }

            public String getZonghe_wangshuai2() {
                return zonghe_wangshuai2;
            }

            public int getZtys() {
                return ztys;
            }


            /**
             * Returns the stored list itself, so a caller that modifies it changes this record.
             */
            public List<String> getSatisfied_tone_layin() {
                return satisfied_tone_layin;
            }


            public List<XiyongshenPercentBean> getXiyongshen_percent() {
                return xiyongshen_percent;
            }

            public void setBazi_analysis(String bazi_analysis) {
                this.bazi_analysis = bazi_analysis;
            }

            public void setBazi_grid(BaziGridBean bazi_grid) {
                this.bazi_grid = bazi_grid;
            }

            public void setBirth_address(String birth_address) {
                this.birth_address = birth_address;
            }

            public void setBirth_date(String birth_date) {
                this.birth_date = birth_date;
            }

            public void setBirth_time_show(String birth_time_show) {
                this.birth_time_show = birth_time_show;
            }

            public void setBoss_name(String boss_name) {
                this.boss_name = boss_name;
            }

            public void setCixiyong(String cixiyong) {
                this.cixiyong = cixiyong;
            }

            public void setDate_type(int date_type) {
                this.date_type = date_type;
            }

            public void setDate_type_show(String date_type_show) {
                this.date_type_show = date_type_show;
            }

            public void setFive_line_analysis(FiveLineAnalysisBean five_line_analysis) {
                this.five_line_analysis = five_line_analysis;
            }

            public void setFive_line_count(String five_line_count) {
                this.five_line_count = five_line_count;
            }

            public void setGregorian_info(GregorianInfoBean gregorian_info) {
                this.gregorian_info = gregorian_info;
            }

            public void setIs_leap(int is_leap) {
                this.is_leap = is_leap;
            }

            public void setJishen(String jishen) {
                this.jishen = jishen;
            }

            public void setLunar_info(LunarInfoBean lunar_info) {
                this.lunar_info = lunar_info;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setTong_yi_count(String tong_yi_count) {
                this.tong_yi_count = tong_yi_count;
            }

            public void setTonglei_str(String tonglei_str) {
                this.tonglei_str = tonglei_str;
            }

            public void setXishen(String xishen) {
                this.xishen = xishen;
            }

            public void setYilei_str(String yilei_str) {
                this.yilei_str = yilei_str;
            }

            public void setZonghe_wangshuai(String zonghe_wangshuai) {
                this.zonghe_wangshuai = zonghe_wangshuai;
            }

            public void setZonghe_wangshuai2(String zonghe_wangshuai2) {
                this.zonghe_wangshuai2 = zonghe_wangshuai2;
            }

            public void setZtys(int ztys) {
                this.ztys = ztys;
            }


            public void setSatisfied_tone_layin(List<String> satisfied_tone_layin) {
                this.satisfied_tone_layin = satisfied_tone_layin;
            }

            /**
             * Keeps the caller's list reference; passing null clears it and later reads return
             * null.
             */
            public void setXiyongshen_percent(List<XiyongshenPercentBean> xiyongshen_percent) {
                this.xiyongshen_percent = xiyongshen_percent;
            }

            /**
             * Five independent String lists. Nothing requires them to be non-null or of equal
             * length, so code that reads them side by side must check each size; get(3) on a list
             * of three elements throws IndexOutOfBoundsException.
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

                public List<String> getFour_birth() {
                    return four_birth;
                }

                public List<String> getLayin() {
                    return layin;
                }

                public List<String> getZtys_lunar() {
                    return ztys_lunar;
                }

                public List<String> getZtys_solar() {
                    return ztys_solar;
                }

                public void setFive_line(List<String> five_line) {
                    this.five_line = five_line;
                }

                public void setFour_birth(List<String> four_birth) {
                    this.four_birth = four_birth;
                }

                public void setLayin(List<String> layin) {
                    this.layin = layin;
                }

                public void setZtys_lunar(List<String> ztys_lunar) {
                    this.ztys_lunar = ztys_lunar;
                }

                public void setZtys_solar(List<String> ztys_solar) {
                    this.ztys_solar = ztys_solar;
                }
            }

            /**
             * Free text in analysis_str next to five int counters with the suffixes h, j, m, s and
             * t. The counters default to 0 and accept negative values; no method sums them or
             * relates them to the text.
             */
            public static class FiveLineAnalysisBean {

                private String analysis_str;
                /**
                 * Primitive ints, so a counter that was never set reads as 0, the same as an
                 * explicit count of zero.
                 */
                private int count_h;
                private int count_j;
                private int count_m;
                private int count_s;
                private int count_t;

                public String getAnalysis_str() {
                    return analysis_str;
                }

                public int getCount_h() {
                    return count_h;
                }

                public int getCount_j() {
                    return count_j;
                }

                public int getCount_m() {
                    return count_m;
                }

                public int getCount_s() {
                    return count_s;
                }

                public int getCount_t() {
                    return count_t;
                }

                public void setAnalysis_str(String analysis_str) {
                    this.analysis_str = analysis_str;
                }

                public void setCount_h(int count_h) {
                    this.count_h = count_h;
                }

                public void setCount_j(int count_j) {
                    this.count_j = count_j;
                }

                public void setCount_m(int count_m) {
                    this.count_m = count_m;
                }

                public void setCount_s(int count_s) {
                    this.count_s = count_s;
                }

                public void setCount_t(int count_t) {
                    this.count_t = count_t;
                }
            }

            /**
             * Date and time parts as separate Strings rather than a date object. Nothing checks
             * ranges or format, so a month of "13" or an empty hour is stored as given, and
             * building a date means parsing each part. ztys_hour and ztys_minute sit beside hour
             * and minute with no conversion between them.
             */
            public static class GregorianInfoBean {

                private String day;
                private String hour;
                private String minute;
                private String month;
                private String year;
                private String ztys_hour;
                private String ztys_minute;

                public String getDay() {
                    return day;
                }

                public String getHour() {
                    return hour;
                }

                public String getMinute() {
                    return minute;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }

                public String getZtys_hour() {
                    return ztys_hour;
                }

                public String getZtys_minute() {
                    return ztys_minute;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setMinute(String minute) {
                    this.minute = minute;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public void setZtys_hour(String ztys_hour) {
                    this.ztys_hour = ztys_hour;
                }

                public void setZtys_minute(String ztys_minute) {
                    this.ztys_minute = ztys_minute;
                }
            }

            /**
             * Shares the day, hour, month and year field names with GregorianInfoBean but is a
             * separate type. It has no minute field and adds the Strings year_cnera and
             * year_zodiac, so an instance of one cannot stand in for the other.
             */
            public static class LunarInfoBean {

                private String day;
                private String hour;
                private String month;
                private String year;
                private String year_cnera;
                private String year_zodiac;

                public String getDay() {
                    return day;
                }

                public String getHour() {
                    return hour;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }

                public String getYear_cnera() {
                    return year_cnera;
                }

                public String getYear_zodiac() {
                    return year_zodiac;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public void setYear_cnera(String year_cnera) {
                    this.year_cnera = year_cnera;
                }

                public void setYear_zodiac(String year_zodiac) {
                    this.year_zodiac = year_zodiac;
                }
            }

            /**
             * One pair of a String label and an int percent. An entry whose percent was never set
             * reads as 0, which a caller cannot tell apart from a real 0.
             */
            public static class XiyongshenPercentBean {

                private String five_line;
                private int percent;

                public String getFive_line() {
                    return five_line;
                }

                public int getPercent() {
                    return percent;
                }

                public void setFive_line(String five_line) {
                    this.five_line = five_line;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }
            }
        }

        /**
         * One name entry in the preview. Compared with CompanyNameListBean.DataBean, it uses
         * underscore names, keeps id, auspicious_score and total_score as int, and adds is_boss
         * and is_company. It lacks createTime, updateTime, remark, nameId, subsId and userId, so
         * converting between the two means parsing the Strings there and formatting the ints here.
         */
        public static class NameListBean {

            private String auspicious_analysis;
            /**
             * An int here but a String in the list bean; an unset score reads as 0, where the list
             * bean gives null.
             */
            private int auspicious_score;
            private String big_class_name;
            private String company_line;
            private String company_name;
            private String culture_score;
            private String earth_num;
            private String eight_score;
            private String entry_nums;
            private String financial_analysis;
            private String fire_num;
            /**
             * Primitive int, so an entry whose id was never set reads as 0 and looks like a real
             * id of 0.
             */
            private int id;
            /**
             * is_boss and is_company are ints rather than booleans; both start at 0, and any other
             * value is stored unchanged.
             */
            private int is_boss;
            private int is_company;
            private String metal_num;
            private String name_length;
            private String passing_rate;
            private String passing_rate_level;
            private String popular_score;
            private String short_name;
            private String sound_score;
            private String total_five;
            /**
             * total_five_score stays a String while total_score just below is an int, so the two
             * score fields of one entry need different handling.
             */
            private String total_five_score;
            /**
             * No range check; a negative total or one above any expected maximum is kept as given.
             */
            private int total_score;
            private String use_word_analysis;
            private String water_num;
            private String wood_num;

            public String getAuspicious_analysis() {
                return auspicious_analysis;
            }

            public int getAuspicious_score() {
                return auspicious_score;
            }

            public String getBig_class_name() {
                return big_class_name;
            }

            public String getCompany_line() {
                return company_line;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCulture_score() {
                return culture_score;
            }

            public String getEarth_num() {
                return earth_num;
            }

            public String getEight_score() {
                return eight_score;
            }

            public String getEntry_nums() {
                return entry_nums;
            }

            public String getFinancial_analysis() {
                return financial_analysis;
            }

            public String getFire_num() {
                return fire_num;
            }

            /**
             * Returns the primitive id, never null, so a missing id cannot be detected from this
             * getter alone.
             */
            public int getId() {
                return id;
            }

            public int getIs_boss() {
                return is_boss;
            }

            public int getIs_company() {
                return is_company;
            }

            public String getMetal_num() {
                return metal_num;
            }

            public String getName_length() {
                return name_length;
            }

            public String getPassing_rate() {
                return passing_rate;
            }

            public String getPassing_rate_level() {
                return passing_rate_level;
            }

            public String getPopular_score() {
                return popular_score;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getSound_score() {
                return sound_score;
            }

            public String getTotal_five() {
                return total_five;
            }

            public String getTotal_five_score() {
                return total_five_score;
            }

            public int getTotal_score() {
                return total_score;
            }

            public String getUse_word_analysis() {
                return use_word_analysis;
            }

            public String getWater_num() {
                return water_num;
            }

            public String getWood_num() {
                return wood_num;
            }

            public void setAuspicious_analysis(String auspicious_analysis) {
                this.auspicious_analysis = auspicious_analysis;
            }

            public void setAuspicious_score(int auspicious_score) {
                this.auspicious_score = auspicious_score;
            }

            public void setBig_class_name(String big_class_name) {
                this.big_class_name = big_class_name;
            }

            public void setCompany_line(String company_line) {
                this.company_line = company_line;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setCulture_score(String culture_score) {
                this.culture_score = culture_score;
            }

            public void setEarth_num(String earth_num) {
                this.earth_num = earth_num;
            }

            public void setEight_score(String eight_score) {
                this.eight_score = eight_score;
            }

            public void setEntry_nums(String entry_nums) {
                this.entry_nums = entry_nums;
            }

            public void setFinancial_analysis(String financial_analysis) {
                this.financial_analysis = financial_analysis;
            }

            public void setFire_num(String fire_num) {
                this.fire_num = fire_num;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_boss(int is_boss) {
                this.is_boss = is_boss;
            }

            public void setIs_company(int is_company) {
                this.is_company = is_company;
            }

            public void setMetal_num(String metal_num) {
                this.metal_num = metal_num;
            }

            public void setName_length(String name_length) {
                this.name_length = name_length;
            }

            public void setPassing_rate(String passing_rate) {
                this.passing_rate = passing_rate;
            }

            public void setPassing_rate_level(String passing_rate_level) {
                this.passing_rate_level = passing_rate_level;
            }

            public void setPopular_score(String popular_score) {
                this.popular_score = popular_score;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public void setSound_score(String sound_score) {
                this.sound_score = sound_score;
            }

            public void setTotal_five(String total_five) {
                this.total_five = total_five;
            }

            public void setTotal_five_score(String total_five_score) {
                this.total_five_score = total_five_score;
            }

            /**
             * Overwrites the total without touching the component score Strings; nothing
             * recomputes or checks it against them.
             */
            public void setTotal_score(int total_score) {
                this.total_score = total_score;
            }

            public void setUse_word_analysis(String use_word_analysis) {
                this.use_word_analysis = use_word_analysis;
            }

            /**
             * The five *_num Strings (earth, fire, metal, water, wood) are set independently;
             * nothing sums them or checks them against total_five.
             */
            public void setWater_num(String water_num) {
                this.water_num = water_num;
            }

            public void setWood_num(String wood_num) {
                this.wood_num = wood_num;
            }
        }
    }
}
