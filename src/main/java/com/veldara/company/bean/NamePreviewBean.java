/*
 * Holds one preview result as a tree of plain mutable objects: top-level code, count, message and
 * hasNext sit beside a single DataBean, which owns a SolarBean, a LunarBean with its CnlistBean, a
 * FiveLinePercentBean and a list of ListBean entries. No method computes, validates or converts
 * anything; every getter returns the field as stored and every setter overwrites it. Each level is
 * created empty through its implicit no-argument constructor and then filled through its setters.
 * Unset references stay null and unset numbers read 0 or false, so readers must check for null at
 * each level before walking down the tree.
 */
package com.veldara.company.bean;

import java.util.List;

public class NamePreviewBean {

    private int code;
    private int count;
    private String message;
    /**
     * A single DataBean here, whereas NameRecordBean keeps a list of rows under the same field
     * name, so code handling both must not treat data alike; it stays null until setData is
     * called.
     */
    private DataBean data;
    /**
     * Exposed through isHasNext rather than getHasNext, the JavaBeans form for a boolean, so
     * bean-based tooling sees the property as hasNext; it reads false when never set.
     */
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
     * Field names keep their underscores and the accessor names are built from them, for example
     * five_line_percent with getFive_line_percent, so renaming a field means renaming its accessor
     * pair and anything that matches properties by name.
     */
    public static class DataBean {

        private FiveLinePercentBean five_line_percent;
        private String gossip;
        private String luck_god;
        private String surname;
        private String zodiac;
        private String constellation;
        /**
         * five_line is a list and five_line_count a separate String; neither is derived from the
         * other, so setting one leaves the other unchanged.
         */
        private List<String> five_line;
        private String five_line_count;
        private String gender;
        private String three_five;
        private String birth_address;
        /**
         * setList stores the caller's list without copying and getList returns that same list, so
         * adding or removing ListBean entries through either side changes what the bean reports.
         */
        private List<ListBean> list;
        private String subs_id;
        private List<String> four_birth;
        private List<String> happy_god_explain;
        private List<String> ztys;
        private List<String> satisfied_tone_layin;

        /**
         * solar and lunar are declared after the other fields but their accessors come first; both
         * start null and are independent objects, each with its own date string and list.
         */
        private SolarBean solar;
        private LunarBean lunar;

        public SolarBean getSolar() {
            return solar;
        }

        public void setSolar(SolarBean solar) {
            this.solar = solar;
        }

        public LunarBean getLunar() {
            return lunar;
        }

        public void setLunar(LunarBean lunar) {
            this.lunar = lunar;
        }

        /**
         * Keeps the date as unparsed text next to a list of strings; no format is checked, so any
         * string is accepted and comparisons must parse it first.
         */
        public static class SolarBean {
            private String date;
            private List<String> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }

        public static class LunarBean {
            private String date;
            /**
             * LunarBean carries both an int zodiac_id and a String zodiac, and nothing keeps them
             * in step; an unset zodiac_id reads 0, which cannot be told apart from an explicit 0.
             */
            private int zodiac_id;
            private String zodiac;
            private CnlistBean cnlist;
            private List<String> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getZodiac_id() {
                return zodiac_id;
            }

            public void setZodiac_id(int zodiac_id) {
                this.zodiac_id = zodiac_id;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public CnlistBean getCnlist() {
                return cnlist;
            }

            public void setCnlist(CnlistBean cnlist) {
                this.cnlist = cnlist;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

            /**
             * day, month, year and hour are four independent strings with no parsing; a part that
             * was never set stays null rather than empty.
             */
            public static class CnlistBean {
                private String day;
                private String month;
                private String year;
                private String hour;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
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

                public String getHour() {
                    return hour;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }
            }
        }

        public FiveLinePercentBean getFive_line_percent() {
            return five_line_percent;
        }

        public void setFive_line_percent(FiveLinePercentBean five_line_percent) {
            this.five_line_percent = five_line_percent;
        }

        public String getGossip() {
            return gossip;
        }

        public void setGossip(String gossip) {
            this.gossip = gossip;
        }

        public String getLuck_god() {
            return luck_god;
        }

        public void setLuck_god(String luck_god) {
            this.luck_god = luck_god;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public List<String> getFive_line() {
            return five_line;
        }

        public void setFive_line(List<String> five_line) {
            this.five_line = five_line;
        }

        public String getFive_line_count() {
            return five_line_count;
        }

        public void setFive_line_count(String five_line_count) {
            this.five_line_count = five_line_count;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getThree_five() {
            return three_five;
        }

        public void setThree_five(String three_five) {
            this.three_five = three_five;
        }

        public String getBirth_address() {
            return birth_address;
        }

        public void setBirth_address(String birth_address) {
            this.birth_address = birth_address;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getSubs_id() {
            return subs_id;
        }

        public void setSubs_id(String subs_id) {
            this.subs_id = subs_id;
        }

        public List<String> getFour_birth() {
            return four_birth;
        }

        public void setFour_birth(List<String> four_birth) {
            this.four_birth = four_birth;
        }

        public List<String> getHappy_god_explain() {
            return happy_god_explain;
        }

        public void setHappy_god_explain(List<String> happy_god_explain) {
            this.happy_god_explain = happy_god_explain;
        }

        public List<String> getZtys() {
            return ztys;
        }

        public void setZtys(List<String> ztys) {
            this.ztys = ztys;
        }

        /**
         * Reads birth_date, whose declaration follows this accessor pair; a Java field is visible
         * throughout its class whatever its position, so the order here does not change behavior.
         */
        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        private String birth_date;

        public List<String> getSatisfied_tone_layin() {
            return satisfied_tone_layin;
        }

        public void setSatisfied_tone_layin(List<String> satisfied_tone_layin) {
            this.satisfied_tone_layin = satisfied_tone_layin;
        }

        /**
         * Five int fields with plain accessors; values are stored exactly as set, with no range
         * check and no running total, and a field never set reads 0. NameRecordBean keeps values
         * under similar names as Strings, so moving data between the two needs a parse or format
         * step.
         */
        public static class FiveLinePercentBean {

            private int shui;
            private int mu;
            private int jin;
            private int tu;
            private int huo;

            public int getShui() {
                return shui;
            }

            public void setShui(int shui) {
                this.shui = shui;
            }

            public int getMu() {
                return mu;
            }

            public void setMu(int mu) {
                this.mu = mu;
            }

            public int getJin() {
                return jin;
            }

            public void setJin(int jin) {
                this.jin = jin;
            }

            public int getTu() {
                return tu;
            }

            public void setTu(int tu) {
                this.tu = tu;
            }

            public int getHuo() {
                return huo;
            }

            public void setHuo(int huo) {
                this.huo = huo;
            }
        }

        /**
         * One entry of DataBean.list; name, five_line, phonetic_spell and word_meaning are
         * separate lists with no shared length enforced, so code walking them by index should
         * check each list's size.
         */
        public static class ListBean {

            private String tk;
            private int three_five_score;
            /**
             * dz_count is a String although the scores around it are ints, so numeric use needs a
             * parse that fails on null or non-numeric text.
             */
            private String dz_count;
            private int sounds_score;
            private List<String> word_meaning;
            private String name_id;
            private int zodiac_score;
            private List<String> five_line;
            private List<String> phonetic_spell;
            private int constellation_score;
            private List<String> name;
            private int luck_god_score;
            private int gossip_score;
            /**
             * total_score is stored, not computed: changing three_five_score, sounds_score,
             * zodiac_score, constellation_score, luck_god_score or gossip_score leaves it
             * unchanged, so a caller editing those must set total_score separately.
             */
            private int total_score;

            public String getTk() {
                return tk;
            }

            public void setTk(String tk) {
                this.tk = tk;
            }

            public int getThree_five_score() {
                return three_five_score;
            }

            public void setThree_five_score(int three_five_score) {
                this.three_five_score = three_five_score;
            }

            public String getDz_count() {
                return dz_count;
            }

            public void setDz_count(String dz_count) {
                this.dz_count = dz_count;
            }

            public int getSounds_score() {
                return sounds_score;
            }

            public void setSounds_score(int sounds_score) {
                this.sounds_score = sounds_score;
            }

            public List<String> getWord_meaning() {
                return word_meaning;
            }

            public void setWord_meaning(List<String> word_meaning) {
                this.word_meaning = word_meaning;
            }

            public String getName_id() {
                return name_id;
            }

            public void setName_id(String name_id) {
                this.name_id = name_id;
            }

            public int getZodiac_score() {
                return zodiac_score;
            }

            public void setZodiac_score(int zodiac_score) {
                this.zodiac_score = zodiac_score;
            }

            public List<String> getFive_line() {
                return five_line;
            }

            public void setFive_line(List<String> five_line) {
                this.five_line = five_line;
            }

            public List<String> getPhonetic_spell() {
                return phonetic_spell;
            }

            public void setPhonetic_spell(List<String> phonetic_spell) {
                this.phonetic_spell = phonetic_spell;
            }

            public int getConstellation_score() {
                return constellation_score;
            }

            public void setConstellation_score(int constellation_score) {
                this.constellation_score = constellation_score;
            }

            public List<String> getName() {
                return name;
            }

            public void setName(List<String> name) {
                this.name = name;
            }

            public int getLuck_god_score() {
                return luck_god_score;
            }

            public void setLuck_god_score(int luck_god_score) {
                this.luck_god_score = luck_god_score;
            }

            public int getGossip_score() {
                return gossip_score;
            }

            public void setGossip_score(int gossip_score) {
                this.gossip_score = gossip_score;
            }

            public int getTotal_score() {
                return total_score;
            }

            public void setTotal_score(int total_score) {
                this.total_score = total_score;
            }
        }
    }
}
