/*
 * Read-only page of names; hasNext is a primitive, so a reply without it reads false and looks
 * like the last page.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * One page of suggested names; hasNext tells whether another page follows. Each word_meaning
 * entry reads "title：value".
 */
public class NameListBean {

    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() { return hasNext; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int name_id;
        private String tk;
        private List<String> name;
        private List<String> phonetic_spell;
        private int total_score;
        /**
         * Split each entry on the full-width colon "：", not ":": "A：B" gives title A and value B.
         */
        private List<String> word_meaning;

        public int getName_id() { return name_id; }
        public String getTk() { return tk; }
        public List<String> getName() { return name; }
        public List<String> getPhonetic_spell() { return phonetic_spell; }
        public int getTotal_score() { return total_score; }
        public List<String> getWord_meaning() { return word_meaning; }
    }
}
