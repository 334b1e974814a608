/*
 * Holds one response as a tree of plain mutable objects. An envelope with an int code, an int
 * count, a message and a hasNext flag wraps a DataBean of five text fields and a NameInfoBean that
 * gives each of twenty-two aspects its own nested type. Fifteen of those types pair a String
 * analysis with an int stars, AdjacentWordsBean pairs stars with a list of entries, GlyphZpBean
 * has text only, four types hold only an int score, and WordMeaningAnalysisBean splits character
 * detail into a first and a second part. Nothing is computed or validated: every setter stores its
 * argument and every getter returns it, so the tree is filled from outside and read back down
 * chains of getters in which any link may be null.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * 功能描述：音义解析
 */

public class PhoneticMeaningBean {

    /**
     * Zero until setCode is called, so an unset code and a received 0 look the same to anyone
     * reading this bean.
     */
    private int code;
    /**
     * Stored as given; nothing here ties it to the contents of data, which holds a single DataBean
     * rather than a list.
     */
    private int count;
    /**
     * Null until setData is called, so a read such as getData().getName_info() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataBean data;
    /**
     * Null when unset; no default text is supplied.
     */
    private String message;
    /**
     * False by default; its getter is isHasNext, which under the JavaBeans rule for boolean
     * getters gives the property name hasNext.
     */
    private boolean hasNext;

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

    /**
     * Stores the reference without copying, so later changes made through the caller's DataBean
     * show through getData, and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Payload of the response: five String fields and the nested name_info tree. Accessor names
     * keep the fields' underscores, so bean property names equal the field names;
     * getFull_name_meaning, for example, maps to the property full_name_meaning.
     */
    public static class DataBean {

        /**
         * All five String fields start as null. No setter trims them or rejects empty text, so an
         * empty string and a missing value reach callers unchanged and must be told apart by the
         * caller.
         */
        private String expert_comment;
        private String full_name_meaning;
        private String full_name_tonality;
        private String full_name_word_structure;
        private String full_word_meaning;
        /**
         * The only non-String field of DataBean and the root of every aspect result; null until
         * setName_info is called.
         */
        private NameInfoBean name_info;

        public String getExpert_comment() {
            return expert_comment;
        }

        public String getFull_name_meaning() {
            return full_name_meaning;
        }

        public String getFull_name_tonality() {
            return full_name_tonality;
        }

        public String getFull_name_word_structure() {
            return full_name_word_structure;
        }

        public String getFull_word_meaning() {
            return full_word_meaning;
        }

        /**
         * Returns the stored NameInfoBean itself, so edits through it change this DataBean; a full
         * read like getName_info().getRadical().getStars() needs each step checked for null.
         */
        public NameInfoBean getName_info() {
            return name_info;
        }

        public void setExpert_comment(String expert_comment) {
            this.expert_comment = expert_comment;
        }

        public void setFull_name_meaning(String full_name_meaning) {
            this.full_name_meaning = full_name_meaning;
        }

        public void setFull_name_tonality(String full_name_tonality) {
            this.full_name_tonality = full_name_tonality;
        }

        public void setFull_name_word_structure(String full_name_word_structure) {
            this.full_name_word_structure = full_name_word_structure;
        }

        public void setFull_word_meaning(String full_word_meaning) {
            this.full_word_meaning = full_word_meaning;
        }

        public void setName_info(NameInfoBean name_info) {
            this.name_info = name_info;
        }

        /**
         * Gives every aspect its own field and its own nested type even where the shapes match, so
         * each setter accepts only its aspect's type; passing a RadicalBean to setGlyph, for
         * example, does not compile. Each field is null until set, and no getter creates a missing
         * aspect.
         */
        public static class NameInfoBean {

            /**
             * The only aspect whose detail is a list of entries instead of a single analysis
             * string.
             */
            private AdjacentWordsBean adjacent_words;
            private CulturalImpressionBean cultural_impression;
            private DisparityBean disparity;
            private FinalsConsonantBean finals_consonant;
            private GasResistanceBean gas_resistance;
            /**
             * Holds a GlyphZpBean, the one aspect with analysis text but no stars; it is a
             * separate field and type from glyph below.
             */
            private GlyphZpBean glyph_zp;
            private HomophonicBean homophonic;
            private InitialConsonantBean initial_consonant;
            private ModerateBean moderate;
            private NameReverseBean name_reverse;
            private OpeningAndClosingBean opening_and_closing;
            private PolyphonyBean polyphony;
            private RadicalBean radical;
            private ReadQuicklyBean read_quickly;
            private TemperamentAnalysisBean temperament_analysis;
            /**
             * Distinct from glyph_zp: this GlyphBean carries stars as well as analysis text.
             */
            private GlyphBean glyph;
            /**
             * The only aspect that holds character-level detail, split into first_name and
             * second_name objects.
             */
            private WordMeaningAnalysisBean word_meaning_analysis;
            /**
             * This field and word_yxy_zf hold types with a single int score and no analysis text
             * or stars.
             */
            private WordXinAnalysisBean word_xin_analysis;
            private WordYxyZfBean word_yxy_zf;
            /**
             * Score-only like the two fields above; the score reads 0 when the bean exists but
             * setScore was never called.
             */
            private WordYiAnalysisBean word_yi_analysis;        //字义分析
            /**
             * Also score-only; nothing here combines it with word_yi_analysis or any other score
             * into a total.
             */
            private WordYinAnalysisBean word_yin_analysis;      //字音分析
            /**
             * Unlike the four score fields above, this type carries stars and analysis text like
             * most aspects.
             */
            private NameWordYuyiBean name_word_yuyi;            //名字词意


            /**
             * Getters in this block return the stored reference as is; a null result means that
             * aspect was never set, or was set to null.
             */
            public AdjacentWordsBean getAdjacent_words() {
                return adjacent_words;
            }

            public CulturalImpressionBean getCultural_impression() {
                return cultural_impression;
            }

            public DisparityBean getDisparity() {
                return disparity;
            }

            public FinalsConsonantBean getFinals_consonant() {
                return finals_consonant;
            }

            public GasResistanceBean getGas_resistance() {
                return gas_resistance;
            }

            public GlyphZpBean getGlyph_zp() {
                return glyph_zp;
            }

            public HomophonicBean getHomophonic() {
                return homophonic;
            }

            public InitialConsonantBean getInitial_consonant() {
                return initial_consonant;
            }

            public ModerateBean getModerate() {
                return moderate;
            }

            public NameReverseBean getName_reverse() {
                return name_reverse;
            }

            public OpeningAndClosingBean getOpening_and_closing() {
                return opening_and_closing;
            }

            public PolyphonyBean getPolyphony() {
                return polyphony;
            }

            public RadicalBean getRadical() {
                return radical;
            }

            public ReadQuicklyBean getRead_quickly() {
                return read_quickly;
            }

            public TemperamentAnalysisBean getTemperament_analysis() {
                return temperament_analysis;
            }

            public GlyphBean getGlyph() {
                return glyph;
            }

            public WordMeaningAnalysisBean getWord_meaning_analysis() {
                return word_meaning_analysis;
            }

            /**
             * Each score-only accessor returns null when the aspect is absent, not a bean with
             * score 0, so getWord_xin_analysis().getScore() needs a null check first.
             */
            public WordXinAnalysisBean getWord_xin_analysis(){
                return word_xin_analysis;
            }

            public WordYxyZfBean getWord_yxy_zf(){
                return word_yxy_zf;
            }

            //        字义分析
            public WordYiAnalysisBean getWord_yi_analysis(){
                return word_yi_analysis;
            }

            //        字音分析
            public WordYinAnalysisBean getWord_yin_analysis(){
                return word_yin_analysis;
            }

            //        名字词意
            public NameWordYuyiBean getName_word_yuyi(){
                return name_word_yuyi;
            }


            /**
             * Each setter replaces the whole aspect object instead of merging, so setting a new
             * AdjacentWordsBean drops the previous stars and list together; passing null removes
             * the aspect.
             */
            public void setAdjacent_words(AdjacentWordsBean adjacent_words) {
                this.adjacent_words = adjacent_words;
            }

            public void setCultural_impression(CulturalImpressionBean cultural_impression) {
                this.cultural_impression = cultural_impression;
            }

            public void setDisparity(DisparityBean disparity) {
                this.disparity = disparity;
            }

            public void setFinals_consonant(FinalsConsonantBean finals_consonant) {
                this.finals_consonant = finals_consonant;
            }

            public void setGas_resistance(GasResistanceBean gas_resistance) {
                this.gas_resistance = gas_resistance;
            }

            public void setGlyph_zp(GlyphZpBean glyph_zp) {
                this.glyph_zp = glyph_zp;
            }

            public void setHomophonic(HomophonicBean homophonic) {
                this.homophonic = homophonic;
            }

            public void setInitial_consonant(InitialConsonantBean initial_consonant) {
                this.initial_consonant = initial_consonant;
            }

            public void setModerate(ModerateBean moderate) {
                this.moderate = moderate;
            }

            public void setName_reverse(NameReverseBean name_reverse) {
                this.name_reverse = name_reverse;
            }

            public void setOpening_and_closing(OpeningAndClosingBean opening_and_closing) {
                this.opening_and_closing = opening_and_closing;
            }

            public void setPolyphony(PolyphonyBean polyphony) {
                this.polyphony = polyphony;
            }

            public void setRadical(RadicalBean radical) {
                this.radical = radical;
            }

            public void setRead_quickly(ReadQuicklyBean read_quickly) {
                this.read_quickly = read_quickly;
            }

            public void setTemperament_analysis(TemperamentAnalysisBean temperament_analysis) {
                this.temperament_analysis = temperament_analysis;
            }

            public void setGlyph(GlyphBean glyph) {
                this.glyph = glyph;
            }

            /**
             * Replaces first_name and second_name at once, since both live inside the one
             * WordMeaningAnalysisBean.
             */
            public void setWord_meaning_analysis(WordMeaningAnalysisBean word_meaning_analysis) {
                this.word_meaning_analysis = word_meaning_analysis;
            }


            public void setWord_xin_analysis(WordXinAnalysisBean bean){
                this.word_xin_analysis = bean;
            }

            public void setWord_yxy_zf(WordYxyZfBean bean){
                this.word_yxy_zf = bean;
            }

            //        字义分析
            public void setWord_yi_analysis(WordYiAnalysisBean bean){
                this.word_yi_analysis = bean;
            }

            //        字音分析
            public void setWord_yin_analysis(WordYinAnalysisBean bean){
                this.word_yin_analysis = bean;
            }

            //        名字词意
            public void setName_word_yuyi(NameWordYuyiBean bean){
                this.name_word_yuyi = bean;
            }



            /**
             * The one aspect that pairs stars with a list: stars rates the aspect as a whole,
             * while each AnalysisBean in analysis carries its own three text fields.
             */
            public static class AdjacentWordsBean {

                private int stars;
                /**
                 * Null until set, which differs from an empty list: iterating getAnalysis() on a
                 * bean that was never given a list throws NullPointerException.
                 */
                private List<AnalysisBean> analysis;

                public int getStars() {
                    return stars;
                }

                public List<AnalysisBean> getAnalysis() {
                    return analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }

                /**
                 * Keeps the caller's list object itself. Entries the caller adds or removes
                 * afterwards appear through getAnalysis, and changes made through the getter reach
                 * the caller's list.
                 */
                public void setAnalysis(List<AnalysisBean> analysis) {
                    this.analysis = analysis;
                }

                /**
                 * One entry of the adjacent-words list; its three String fields are independent
                 * and any of them may be null.
                 */
                public static class AnalysisBean {

                    private String homophonic;
                    private String pronunciation;
                    private String terms;

                    public String getHomophonic() {
                        return homophonic;
                    }

                    public String getPronunciation() {
                        return pronunciation;
                    }

                    public String getTerms() {
                        return terms;
                    }

                    public void setHomophonic(String homophonic) {
                        this.homophonic = homophonic;
                    }

                    public void setPronunciation(String pronunciation) {
                        this.pronunciation = pronunciation;
                    }

                    public void setTerms(String terms) {
                        this.terms = terms;
                    }
                }
            }

            /**
             * The common aspect shape: one analysis String and one int stars. stars defaults to 0
             * and no range is enforced here, so any bound comes from whoever sets it, and an
             * unrated aspect and a rating of 0 look alike.
             */
            public static class CulturalImpressionBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of NameInfoBean.disparity; same analysis-and-stars shape as
             * CulturalImpressionBean, kept separate so only setDisparity accepts it.
             */
            public static class DisparityBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of finals_consonant; analysis may be null and stars 0 when the aspect object
             * exists but its fields were never set.
             */
            public static class FinalsConsonantBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of gas_resistance; a separate class with the same two fields, so its values
             * cannot be stored through the setters of neighbouring aspects.
             */
            public static class GasResistanceBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * The only aspect type without stars, so code that reads stars from every aspect has
             * to leave glyph_zp out; analysis is null until set.
             */
            public static class GlyphZpBean {

                private String analysis;

                public String getAnalysis() {
                    return analysis;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }
            }

            /**
             * Holds one analysis string for the homophonic aspect as a whole; it is unrelated to
             * the per-entry homophonic field of AdjacentWordsBean.AnalysisBean.
             */
            public static class HomophonicBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of initial_consonant; holds one aspect-level rating, apart from the
             * per-character initials strings in FirstNameBean and SecondNameBean.
             */
            public static class InitialConsonantBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of moderate; analysis text and stars are set independently, so a bean may hold
             * a rating with no text or text with no rating.
             */
            public static class ModerateBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of name_reverse; same two fields as the other rated aspects, each overwritten
             * without checks.
             */
            public static class NameReverseBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of opening_and_closing; stores whatever stars value it is given, negative
             * numbers included.
             */
            public static class OpeningAndClosingBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of polyphony; one analysis string for the whole aspect, not one per character.
             */
            public static class PolyphonyBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Aspect-level radical text and stars; FirstNameBean and SecondNameBean also have a
             * String radical per character, which this type neither reads nor fills.
             */
            public static class RadicalBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of read_quickly; like every rated aspect, its setters overwrite the old value
             * without checks.
             */
            public static class ReadQuicklyBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Type of temperament_analysis; the same analysis-and-stars pair, with stars 0 until
             * set.
             */
            public static class TemperamentAnalysisBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Same shape as the other rated aspects; not linked to GlyphZpBean by inheritance or
             * reference, so the two glyph results are set and read separately.
             */
            public static class GlyphBean {

                private String analysis;
                private int stars;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }

            /**
             * Holds character-level detail in two separate types rather than one. FirstNameBean
             * has an extra int name_meaning_tags, so the two share no common type here and code
             * that reads both must handle them apart.
             */
            public static class WordMeaningAnalysisBean {

                private FirstNameBean first_name;
                private SecondNameBean second_name;

                public FirstNameBean getFirst_name() {
                    return first_name;
                }

                public SecondNameBean getSecond_name() {
                    return second_name;
                }

                public void setFirst_name(FirstNameBean first_name) {
                    this.first_name = first_name;
                }

                public void setSecond_name(SecondNameBean second_name) {
                    this.second_name = second_name;
                }

                /**
                 * Seventeen fields: sixteen Strings plus the int name_meaning_tags, which
                 * SecondNameBean lacks.
                 */
                public static class FirstNameBean {

                    private String diction;
                    private String five_line;
                    private String initials;
                    private String name_meaning;
                    /**
                     * The only non-String field here; it reads 0 when never set, so a missing tag
                     * value and a tag of 0 look the same.
                     */
                    private int name_meaning_tags;
                    private String old_word;
                    private String phonetic_spell;
                    private String pronunciation;
                    private String radical;
                    /**
                     * real_stroke and the stroke field below are two separate Strings; nothing
                     * here derives one from the other or checks that they agree.
                     */
                    private String real_stroke;
                    private String stroke;
                    private String word;
                    private String word_analysis;
                    private String word_structure;
                    private String word_tone;
                    private String word_vowel;
                    /**
                     * Per-character word_yuyi text, separate from the name-level name_word_yuyi
                     * aspect held in NameInfoBean.
                     */
                    private String word_yuyi;

                    public String getDiction() {
                        return diction;
                    }

                    public String getFive_line() {
                        return five_line;
                    }

                    public String getInitials() {
                        return initials;
                    }

                    public String getName_meaning() {
                        return name_meaning;
                    }

                    public int getName_meaning_tags() {
                        return name_meaning_tags;
                    }

                    public String getOld_word() {
                        return old_word;
                    }

                    public String getPhonetic_spell() {
                        return phonetic_spell;
                    }

                    public String getPronunciation() {
                        return pronunciation;
                    }

                    public String getRadical() {
                        return radical;
                    }

                    public String getReal_stroke() {
                        return real_stroke;
                    }

                    public String getStroke() {
                        return stroke;
                    }

                    public String getWord() {
                        return word;
                    }

                    public String getWord_analysis() {
                        return word_analysis;
                    }

                    public String getWord_structure() {
                        return word_structure;
                    }

                    public String getWord_tone() {
                        return word_tone;
                    }

                    public String getWord_vowel() {
                        return word_vowel;
                    }

                    public String getWord_yuyi() {
                        return word_yuyi;
                    }

                    public void setDiction(String diction) {
                        this.diction = diction;
                    }

                    public void setFive_line(String five_line) {
                        this.five_line = five_line;
                    }

                    public void setInitials(String initials) {
                        this.initials = initials;
                    }

                    public void setName_meaning(String name_meaning) {
                        this.name_meaning = name_meaning;
                    }

                    /**
                     * Takes an int, while every other setter in this type takes a String.
                     */
                    public void setName_meaning_tags(int name_meaning_tags) {
                        this.name_meaning_tags = name_meaning_tags;
                    }

                    public void setOld_word(String old_word) {
                        this.old_word = old_word;
                    }

                    public void setPhonetic_spell(String phonetic_spell) {
                        this.phonetic_spell = phonetic_spell;
                    }

                    public void setPronunciation(String pronunciation) {
                        this.pronunciation = pronunciation;
                    }

                    public void setRadical(String radical) {
                        this.radical = radical;
                    }

                    public void setReal_stroke(String real_stroke) {
                        this.real_stroke = real_stroke;
                    }

                    public void setStroke(String stroke) {
                        this.stroke = stroke;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWord_analysis(String word_analysis) {
                        this.word_analysis = word_analysis;
                    }

                    public void setWord_structure(String word_structure) {
                        this.word_structure = word_structure;
                    }

                    public void setWord_tone(String word_tone) {
                        this.word_tone = word_tone;
                    }

                    public void setWord_vowel(String word_vowel) {
                        this.word_vowel = word_vowel;
                    }

                    public void setWord_yuyi(String word_yuyi) {
                        this.word_yuyi = word_yuyi;
                    }
                }

                /**
                 * Same sixteen String fields as FirstNameBean, in the same order, but without
                 * name_meaning_tags. A field added to one of the two types is not added to the
                 * other, so they must be edited together to stay alike.
                 */
                public static class SecondNameBean {

                    private String diction;
                    private String five_line;
                    private String initials;
                    /**
                     * Unlike FirstNameBean, no int tag accompanies name_meaning here, and this
                     * type has no getName_meaning_tags.
                     */
                    private String name_meaning;
                    private String old_word;
                    private String phonetic_spell;
                    private String pronunciation;
                    private String radical;
                    private String real_stroke;
                    private String stroke;
                    private String word;
                    private String word_analysis;
                    private String word_structure;
                    private String word_tone;
                    private String word_vowel;
                    private String word_yuyi;

                    public String getDiction() {
                        return diction;
                    }

                    public String getFive_line() {
                        return five_line;
                    }

                    public String getInitials() {
                        return initials;
                    }

                    public String getName_meaning() {
                        return name_meaning;
                    }

                    public String getOld_word() {
                        return old_word;
                    }

                    public String getPhonetic_spell() {
                        return phonetic_spell;
                    }

                    public String getPronunciation() {
                        return pronunciation;
                    }

                    public String getRadical() {
                        return radical;
                    }

                    public String getReal_stroke() {
                        return real_stroke;
                    }

                    public String getStroke() {
                        return stroke;
                    }

                    public String getWord() {
                        return word;
                    }

                    public String getWord_analysis() {
                        return word_analysis;
                    }

                    public String getWord_structure() {
                        return word_structure;
                    }

                    public String getWord_tone() {
                        return word_tone;
                    }

                    public String getWord_vowel() {
                        return word_vowel;
                    }

                    public String getWord_yuyi() {
                        return word_yuyi;
                    }

                    public void setDiction(String diction) {
                        this.diction = diction;
                    }

                    public void setFive_line(String five_line) {
                        this.five_line = five_line;
                    }

                    public void setInitials(String initials) {
                        this.initials = initials;
                    }

                    public void setName_meaning(String name_meaning) {
                        this.name_meaning = name_meaning;
                    }

                    public void setOld_word(String old_word) {
                        this.old_word = old_word;
                    }

                    public void setPhonetic_spell(String phonetic_spell) {
                        this.phonetic_spell = phonetic_spell;
                    }

                    public void setPronunciation(String pronunciation) {
                        this.pronunciation = pronunciation;
                    }

                    public void setRadical(String radical) {
                        this.radical = radical;
                    }

                    public void setReal_stroke(String real_stroke) {
                        this.real_stroke = real_stroke;
                    }

                    public void setStroke(String stroke) {
                        this.stroke = stroke;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWord_analysis(String word_analysis) {
                        this.word_analysis = word_analysis;
                    }

                    public void setWord_structure(String word_structure) {
                        this.word_structure = word_structure;
                    }

                    public void setWord_tone(String word_tone) {
                        this.word_tone = word_tone;
                    }

                    public void setWord_vowel(String word_vowel) {
                        this.word_vowel = word_vowel;
                    }

                    public void setWord_yuyi(String word_yuyi) {
                        this.word_yuyi = word_yuyi;
                    }
                }
            }

            //字义分析
            public static class WordYiAnalysisBean{
                /**
                 * Defaults to 0 when setScore is never called; this type carries no stars or
                 * analysis text, unlike most aspects.
                 */
                private int score;

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            //字音分析
            public static class WordYinAnalysisBean{
                /**
                 * Same single int shape as WordYiAnalysisBean, kept as its own type so
                 * setWord_yin_analysis accepts only this one.
                 */
                private int score;

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            /**
             * Score-only type for word_xin_analysis; nothing here constrains the score's range or
             * sign.
             */
            public static class WordXinAnalysisBean{
                private int score;

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            /**
             * Fourth score-only type, for word_yxy_zf; the score may be any int, and nothing here
             * checks or scales it.
             */
            public static class WordYxyZfBean{
                private int score;

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            //名字词意评测
            public static class NameWordYuyiBean{
                /**
                 * Same stars-and-analysis pair as the rated aspects, declared with stars first;
                 * stars is 0 and analysis null until set.
                 */
                private int stars;
                private String analysis;

                public String getAnalysis() {
                    return analysis;
                }

                public int getStars() {
                    return stars;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setStars(int stars) {
                    this.stars = stars;
                }
            }
        }
    }
}
