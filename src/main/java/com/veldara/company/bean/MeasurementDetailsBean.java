/*
 * Read-only tree for one name measurement: data holds one object per section, each a nested static
 * class with private fields and getters only. Fields map to JSON keys by their own names, with no
 * SerializedName here, so renaming a field, odd spellings such as meanning included, stops it
 * being filled. Absent keys leave objects and lists null and ints 0, so every section and list
 * needs a null check before use.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * The full measurement of a personal name: popularity charts, characters, sounds, the five
 * elements (luck_god), the gossip (八卦) reading, the three talents and five grids (three_five),
 * zodiac and constellation. Each *_level of sounds is a star count.
 */
public class MeasurementDetailsBean {

    private DataBean data;

    /**
     * Null when the reply has no data object.
     */
    public DataBean getData() { return data; }

    /**
     * Its fields are nine section objects plus the plain total_score and expert_opinion.
     */
    public static class DataBean {
        private Charts charts;
        private Fullname fullname;
        /**
         * An int, so a reply without it reads 0, the same as a real score of zero.
         */
        private int total_score;
        private String expert_opinion;
        private Name name;
        private Sounds sounds;
        private LuckGod luck_god;
        private Gossip gossip;
        private ThreeFive three_five;
        private Zodiac zodiac;
        private Constellation constellation;

        public Charts getCharts() { return charts; }
        public Fullname getFullname() { return fullname; }
        public int getTotal_score() { return total_score; }
        public String getExpert_opinion() { return expert_opinion; }
        public Name getName() { return name; }
        public Sounds getSounds() { return sounds; }
        public LuckGod getLuck_god() { return luck_god; }
        public Gossip getGossip() { return gossip; }
        public ThreeFive getThree_five() { return three_five; }
        public Zodiac getZodiac() { return zodiac; }
        public Constellation getConstellation() { return constellation; }
    }

    /**
     * All three lists hold strings, so chart code must parse each entry to a number; they are
     * separate lists and nothing here ties their lengths together.
     */
    public static class Charts {
        private List<String> year_list;
        private List<String> female_nums_list;
        private List<String> male_nums_list;

        public List<String> getYear_list() { return year_list; }
        public List<String> getFemale_nums_list() { return female_nums_list; }
        public List<String> getMale_nums_list() { return male_nums_list; }
    }

    /**
     * Wraps the JSON array under the key list, one string per entry.
     */
    public static class Fullname {
        private List<String> list;

        public List<String> getList() { return list; }
    }

    /** The name's two characters; man_rate and woman_rate are shares written as decimals. */
    public static class Name {
        private Char first;
        private Char second;
        /**
         * Kept as strings, so "0.62" must be parsed before it can read as 62 percent.
         */
        private String man_rate;
        private String woman_rate;
        private String word;

        public Char getFirst() { return first; }
        public Char getSecond() { return second; }
        public String getMan_rate() { return man_rate; }
        public String getWoman_rate() { return woman_rate; }
        public String getWord() { return word; }
    }

    /** One character; bihua (its strokes) is absent when the name has no such character. */
    public static class Char {
        private Info info;
        /**
         * Integer rather than int so a missing stroke count reads null; an int would read 0 and
         * look like a real count.
         */
        private Integer bihua;

        public Info getInfo() { return info; }
        public Integer getBihua() { return bihua; }
    }

    public static class Info {
        private String word;
        private String name_word_after;

        public String getWord() { return word; }
        public String getName_word_after() { return name_word_after; }
    }

    public static class Sounds {
        /**
         * name_explain_sounds is the section's own text; each of the nine aspects below pairs a
         * _level with the _desc of the same prefix, for example mingziyinlv_level with
         * mingziyinlv_desc.
         */
        private String name_explain_sounds;
        /**
         * Star counts: a level of 4 is four stars, and an absent level reads 0 stars.
         */
        private int mingziyinlv_level, haoxiehaoji_level, ziyijiesi_level, yuyi_level, wenhuayinxiang_level,
                mingziniandai_level, mingancihui_level, xiebiefuhe_level, mingzixieyin_level;
        private String mingziyinlv_desc, haoxiehaoji_desc, ziyijiesi_desc, yuyi_desc, wenhuayinxiang_desc,
                mingziniandai_desc, mingancihui_desc, xiebiefuhe_desc, mingzixieyin_desc;

        public String getName_explain_sounds() { return name_explain_sounds; }
        public int getMingziyinlv_level() { return mingziyinlv_level; }
        public int getHaoxiehaoji_level() { return haoxiehaoji_level; }
        public int getZiyijiesi_level() { return ziyijiesi_level; }
        public int getYuyi_level() { return yuyi_level; }
        public int getWenhuayinxiang_level() { return wenhuayinxiang_level; }
        public int getMingziniandai_level() { return mingziniandai_level; }
        public int getMingancihui_level() { return mingancihui_level; }
        public int getXiebiefuhe_level() { return xiebiefuhe_level; }
        public int getMingzixieyin_level() { return mingzixieyin_level; }
        public String getMingziyinlv_desc() { return mingziyinlv_desc; }
        public String getHaoxiehaoji_desc() { return haoxiehaoji_desc; }
        public String getZiyijiesi_desc() { return ziyijiesi_desc; }
        public String getYuyi_desc() { return yuyi_desc; }
        public String getWenhuayinxiang_desc() { return wenhuayinxiang_desc; }
        public String getMingziniandai_desc() { return mingziniandai_desc; }
        public String getMingancihui_desc() { return mingancihui_desc; }
        public String getXiebiefuhe_desc() { return xiebiefuhe_desc; }
        public String getMingzixieyin_desc() { return mingzixieyin_desc; }
    }

    /** The five elements; each percent_* is a share out of 100. */
    public static class LuckGod {
        private String name_explain_luck_god;
        private LuckGodParam luck_god_param;
        /**
         * Five independent ints; nothing here checks that they total 100, and a missing one reads
         * 0.
         */
        private int percent_jin, percent_mu, percent_shui, percent_huo, percent_tu;
        private String five_line_explain;
        /**
         * A list of strings, while five_line_explain is a single string.
         */
        private List<String> happy_god_explain;

        public String getName_explain_luck_god() { return name_explain_luck_god; }
        public LuckGodParam getLuck_god_param() { return luck_god_param; }
        public int getPercent_jin() { return percent_jin; }
        public int getPercent_mu() { return percent_mu; }
        public int getPercent_shui() { return percent_shui; }
        public int getPercent_huo() { return percent_huo; }
        public int getPercent_tu() { return percent_tu; }
        public String getFive_line_explain() { return five_line_explain; }
        public List<String> getHappy_god_explain() { return happy_god_explain; }
    }

    public static class LuckGodParam {
        /**
         * Declared on one line, but each list maps to its own key and is null on its own when that
         * key is absent.
         */
        private List<String> ztys_solar, ztys_lunar, four_birth, five_line, layin;

        public List<String> getZtys_solar() { return ztys_solar; }
        public List<String> getZtys_lunar() { return ztys_lunar; }
        public List<String> getFour_birth() { return four_birth; }
        public List<String> getFive_line() { return five_line; }
        public List<String> getLayin() { return layin; }
    }

    public static class Gossip {
        /**
         * explain and gossip_image are lists; the seven fields declared after them are single
         * strings.
         */
        private List<String> explain;
        private List<String> gossip_image;
        private String big_el, total_explain, suggest, success_mean, business_mean, for_name, marry_mean;

        public List<String> getExplain() { return explain; }
        public List<String> getGossip_image() { return gossip_image; }
        public String getBig_el() { return big_el; }
        public String getTotal_explain() { return total_explain; }
        public String getSuggest() { return suggest; }
        public String getSuccess_mean() { return success_mean; }
        public String getBusiness_mean() { return business_mean; }
        public String getFor_name() { return for_name; }
        public String getMarry_mean() { return marry_mean; }
    }

    public static class ThreeFive {
        private String name_explain_three_five;
        /**
         * This section's own score, separate from total_score in DataBean.
         */
        private int score;
        /**
         * Named info but typed Grids: it holds the five grids, not an Info.
         */
        private Grids info;
        private List<String> image;
        private ThreePowers three_powers;

        public String getName_explain_three_five() { return name_explain_three_five; }
        public int getScore() { return score; }
        public Grids getInfo() { return info; }
        public List<String> getImage() { return image; }
        public ThreePowers getThree_powers() { return three_powers; }
    }

    /** The five grids (天格, 地格, 人格, 外格, 总格): each number and its reading. */
    public static class Grids {
        /**
         * Each grid comes twice: as a string here and as the int num inside the matching *_info
         * Grid, for example sky and sky_info.getNum(); nothing here keeps the two equal.
         */
        private String sky, earth, human, out, total;
        private Grid sky_info, earth_info, human_info, out_info, total_info;

        public String getSky() { return sky; }
        public String getEarth() { return earth; }
        public String getHuman() { return human; }
        public String getOut() { return out; }
        public String getTotal() { return total; }
        public Grid getSky_info() { return sky_info; }
        public Grid getEarth_info() { return earth_info; }
        public Grid getHuman_info() { return human_info; }
        public Grid getOut_info() { return out_info; }
        public Grid getTotal_info() { return total_info; }
    }

    /** analysis contains "吉" for a lucky grid. */
    public static class Grid {
        /**
         * An int, so an absent number reads 0.
         */
        private int num;
        /**
         * A contains test counts any text holding 吉 as lucky, so 半吉 passes as well as 大吉.
         */
        private String analysis;
        /**
         * The field name is the key it reads, so renaming meanning leaves it null for replies that
         * use this spelling.
         */
        private String meanning;

        public int getNum() { return num; }
        public String getAnalysis() { return analysis; }
        public String getMeanning() { return meanning; }
    }

    public static class ThreePowers {
        /**
         * Five strings mapped to five keys; none is required, so each may be null.
         */
        private String meaning, lucky_base, success_lucky, communication_lucky, character_feature;

        public String getMeaning() { return meaning; }
        public String getLucky_base() { return lucky_base; }
        public String getSuccess_lucky() { return success_lucky; }
        public String getCommunication_lucky() { return communication_lucky; }
        public String getCharacter_feature() { return character_feature; }
    }

    /**
     * Same fields as Constellation except shortcoming_arr, which here holds Shortcoming objects
     * rather than plain strings, so code shared between the two must branch on it.
     */
    public static class Zodiac {
        private String explain;
        private String name;
        private int score;
        private List<String> advantage_arr;
        /**
         * Each entry wraps its text, read with getShortcoming().
         */
        private List<Shortcoming> shortcoming_arr;

        public String getExplain() { return explain; }
        public String getName() { return name; }
        public int getScore() { return score; }
        public List<String> getAdvantage_arr() { return advantage_arr; }
        public List<Shortcoming> getShortcoming_arr() { return shortcoming_arr; }
    }

    public static class Shortcoming {
        private String shortcoming;

        public String getShortcoming() { return shortcoming; }
    }

    public static class Constellation {
        private String explain;
        private String name;
        private int score;
        private List<String> advantage_arr;
        /**
         * Plain strings, unlike Zodiac's Shortcoming objects.
         */
        private List<String> shortcoming_arr;

        public String getExplain() { return explain; }
        public String getName() { return name; }
        public int getScore() { return score; }
        public List<String> getAdvantage_arr() { return advantage_arr; }
        public List<String> getShortcoming_arr() { return shortcoming_arr; }
    }
}
