/*
 * Wraps a single result object, not a list, in the same code, message, count and hasNext envelope;
 * the result holds text, integer scores, several string lists and a nested object of number and
 * year lists. All members are plain stored values whose getters and setters pass references
 * straight through, so nothing is derived or validated and unset fields read as 0, false or null.
 * Field names use underscores and the accessors keep them, as in getFull_name, so each bean
 * property name matches its field name exactly.
 */
package com.veldara.company.bean;

import java.util.List;

public class ComprehensiveCommentBean {

    private int code;
    private String message;
    private int count;
    private boolean hasNext;
    /**
     * A single DataBean rather than a list, unlike CompanyNameRecordBean; null until setData runs,
     * so callers must check it before reading any score.
     */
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

        /**
         * Underscores carry into the accessor names: getFull_name gives the JavaBeans property
         * full_name, because only the first letter after get is lowercased. Renaming a field to
         * camel case without changing its accessor, or the reverse, splits the field from its
         * property name.
         */
        private String full_name;
        private String five_str;
        private String zodiac;
        private String tonality;
        private String full_name_five;
        private String full_phonetic_spell;
        /**
         * Scores here are ints that default to 0 when never set, so a zero score and an absent
         * score look the same to callers.
         */
        private int total_score;
        private int sounds_score;
        /**
         * An int despite the plural name; it holds one integer, not a collection of tags.
         */
        private int name_meaning_tags;
        private String expert_comment;
        private String name_meaning;
        private int eight_score;
        private String eight_five_word;
        private int zodiac_score;
        /**
         * ConstellationNameBean has a field of the same name typed String, while this one is an
         * int, so values cannot move between the two without conversion.
         */
        private int constellation_score;
        private String constellation_describe;
        private int flag_type;
        private int luck_god_score;
        private String fit_gossip_str;
        /**
         * The four app_full_name lists are separate references with no link between them; nothing
         * here keeps their lengths equal or their indexes aligned, so a caller pairing them by
         * index should compare sizes first.
         */
        private List<String> app_full_name;
        private List<String> app_full_name_five;
        private List<String> app_full_name_traditional;
        private List<String> app_full_phonetic_spell;
        private int three_five_score;
        /**
         * Both ratios are strings, not numbers, so any arithmetic on them needs parsing and a null
         * check at the caller.
         */
        private String maleRatio;
        private String femaleRatio;
        /**
         * Nested object that stays null until set; reading any of its lists needs a null check on
         * this reference first.
         */
        private DetailViewUrlBean detail_view_url;

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getFive_str() {
            return five_str;
        }

        public void setFive_str(String five_str) {
            this.five_str = five_str;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getTonality() {
            return tonality;
        }

        public void setTonality(String tonality) {
            this.tonality = tonality;
        }

        public String getFull_name_five() {
            return full_name_five;
        }

        public void setFull_name_five(String full_name_five) {
            this.full_name_five = full_name_five;
        }

        public String getFull_phonetic_spell() {
            return full_phonetic_spell;
        }

        public void setFull_phonetic_spell(String full_phonetic_spell) {
            this.full_phonetic_spell = full_phonetic_spell;
        }

        public int getTotal_score() {
            return total_score;
        }

        public void setTotal_score(int total_score) {
            this.total_score = total_score;
        }

        public int getSounds_score() {
            return sounds_score;
        }

        public void setSounds_score(int sounds_score) {
            this.sounds_score = sounds_score;
        }

        public int getName_meaning_tags() {
            return name_meaning_tags;
        }

        public void setName_meaning_tags(int name_meaning_tags) {
            this.name_meaning_tags = name_meaning_tags;
        }

        public String getExpert_comment() {
            return expert_comment;
        }

        public void setExpert_comment(String expert_comment) {
            this.expert_comment = expert_comment;
        }

        public String getName_meaning() {
            return name_meaning;
        }

        public void setName_meaning(String name_meaning) {
            this.name_meaning = name_meaning;
        }

        public int getEight_score() {
            return eight_score;
        }

        public void setEight_score(int eight_score) {
            this.eight_score = eight_score;
        }

        public String getEight_five_word() {
            return eight_five_word;
        }

        public void setEight_five_word(String eight_five_word) {
            this.eight_five_word = eight_five_word;
        }

        public int getZodiac_score() {
            return zodiac_score;
        }

        public void setZodiac_score(int zodiac_score) {
            this.zodiac_score = zodiac_score;
        }

        public int getConstellation_score() {
            return constellation_score;
        }

        public void setConstellation_score(int constellation_score) {
            this.constellation_score = constellation_score;
        }

        public String getConstellation_describe() {
            return constellation_describe;
        }

        public void setConstellation_describe(String constellation_describe) {
            this.constellation_describe = constellation_describe;
        }

        public int getFlag_type() {
            return flag_type;
        }

        public void setFlag_type(int flag_type) {
            this.flag_type = flag_type;
        }

        public int getLuck_god_score() {
            return luck_god_score;
        }

        public void setLuck_god_score(int luck_god_score) {
            this.luck_god_score = luck_god_score;
        }

        public String getFit_gossip_str() {
            return fit_gossip_str;
        }

        public void setFit_gossip_str(String fit_gossip_str) {
            this.fit_gossip_str = fit_gossip_str;
        }

        public List<String> getApp_full_name() {
            return app_full_name;
        }

        /**
         * Stores the given list reference as is, so caller and bean share one list; every list
         * setter in this class and in DetailViewUrlBean behaves the same way.
         */
        public void setApp_full_name(List<String> app_full_name) {
            this.app_full_name = app_full_name;
        }

        public List<String> getApp_full_name_five() {
            return app_full_name_five;
        }

        public void setApp_full_name_five(List<String> app_full_name_five) {
            this.app_full_name_five = app_full_name_five;
        }

        public List<String> getApp_full_name_traditional() {
            return app_full_name_traditional;
        }

        public void setApp_full_name_traditional(List<String> app_full_name_traditional) {
            this.app_full_name_traditional = app_full_name_traditional;
        }

        public List<String> getApp_full_phonetic_spell() {
            return app_full_phonetic_spell;
        }

        public void setApp_full_phonetic_spell(List<String> app_full_phonetic_spell) {
            this.app_full_phonetic_spell = app_full_phonetic_spell;
        }

        public int getThree_five_score() {
            return three_five_score;
        }

        public void setThree_five_score(int three_five_score) {
            this.three_five_score = three_five_score;
        }

        public String getMaleRatio() {
            return maleRatio;
        }

        public void setMaleRatio(String maleRatio) {
            this.maleRatio = maleRatio;
        }

        public String getFemaleRatio() {
            return femaleRatio;
        }

        public void setFemaleRatio(String femaleRatio) {
            this.femaleRatio = femaleRatio;
        }

        public DetailViewUrlBean getDetail_view_url() {
            return detail_view_url;
        }

        public void setDetail_view_url(DetailViewUrlBean detail_view_url) {
            this.detail_view_url = detail_view_url;
        }

        /**
         * Holds seven independent lists: male_nums_list and female_nums_list carry Integer
         * elements, and the other five carry String elements, so the same kind of value may need
         * different handling depending on which list it came from.
         */
        public static class DetailViewUrlBean {
            private List<String> first_male_nums;
            private List<String> first_female_nums;
            private List<String> second_male_nums;
            private List<String> second_female_nums;
            /**
             * Elements are boxed Integer, so a null element inside the list throws
             * NullPointerException if unboxed to int without a check.
             */
            private List<Integer> male_nums_list;
            private List<Integer> female_nums_list;
            /**
             * No code here checks that year_list has the same length as the number lists, so
             * index-based pairing should check both sizes before reading.
             */
            private List<String> year_list;

            public List<String> getFirst_male_nums() {
                return first_male_nums;
            }

            public void setFirst_male_nums(List<String> first_male_nums) {
                this.first_male_nums = first_male_nums;
            }

            public List<String> getFirst_female_nums() {
                return first_female_nums;
            }

            public void setFirst_female_nums(List<String> first_female_nums) {
                this.first_female_nums = first_female_nums;
            }

            public List<String> getSecond_male_nums() {
                return second_male_nums;
            }

            public void setSecond_male_nums(List<String> second_male_nums) {
                this.second_male_nums = second_male_nums;
            }

            public List<String> getSecond_female_nums() {
                return second_female_nums;
            }

            public void setSecond_female_nums(List<String> second_female_nums) {
                this.second_female_nums = second_female_nums;
            }

            public List<Integer> getMale_nums_list() {
                return male_nums_list;
            }

            public void setMale_nums_list(List<Integer> male_nums_list) {
                this.male_nums_list = male_nums_list;
            }

            public List<Integer> getFemale_nums_list() {
                return female_nums_list;
            }

            public void setFemale_nums_list(List<Integer> female_nums_list) {
                this.female_nums_list = female_nums_list;
            }

            public List<String> getYear_list() {
                return year_list;
            }

            public void setYear_list(List<String> year_list) {
                this.year_list = year_list;
            }
        }
    }
}
