/*
 * Holds a response envelope of code, count, message and hasNext around a DataBean. The DataBean
 * has one ListOneBean summary object and a list of ListBean groups, each with its own list of
 * ManlistBean entries. Every type only stores and returns values: lists are kept by reference,
 * unset objects and lists are null, and ints start at 0.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * 功能描述：同名搜索结果bean
 */

public class SameNameResultBean {

    /**
     * 0 until set; as in the other response beans, a missing code and a received 0 cannot be told
     * apart.
     */
    private int code;
    private int count;
    private DataBean data;
    private String message;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public static class DataBean {

        /**
         * A single object despite its name, unlike list below, which is a List.
         */
        private ListOneBean list_one;
        /**
         * Null until set, so looping over getList() without a check throws NullPointerException;
         * an empty list and a missing one are different states.
         */
        private List<ListBean> list;

        public ListOneBean getList_one() {
            return list_one;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList_one(ListOneBean list_one) {
            this.list_one = list_one;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListOneBean {

            private String name;
            private String number;
            private String title;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getTitle() {
                return title;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One group: title and miaoshu text plus its own manlist. Reading every entry takes two
         * loops, over data's list and then each group's manlist, and either list may be null.
         */
        public static class ListBean {

            private String miaoshu;
            private String title;
            private List<ManlistBean> manlist;

            public String getMiaoshu() {
                return miaoshu;
            }

            public String getTitle() {
                return title;
            }

            public List<ManlistBean> getManlist() {
                return manlist;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Keeps the caller's list itself; later changes to that list show through getManlist.
             */
            public void setManlist(List<ManlistBean> manlist) {
                this.manlist = manlist;
            }

            public static class ManlistBean {

                private String manfole;
                private String progress;

                public String getManfole() {
                    return manfole;
                }

                public String getProgress() {
                    return progress;
                }

                public void setManfole(String manfole) {
                    this.manfole = manfole;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }
            }
        }
    }
}
