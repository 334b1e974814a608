/*
 * Has the same envelope and entry fields as ShopClassBean, except that each entry's childrenList
 * is a single String rather than a list of objects. An instance therefore carries a flat list of
 * categories with no nested child objects. ChildrenListBean repeats the child field set but,
 * unlike its enclosing classes, does not implement Serializable.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class ShopClassBean2 implements Serializable {

    public int code;
    public int count;
    public boolean hasNext;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int classId;
        public String className;
        public String createTime;
        public String fiveLine;
        public String id;
        public String isShow;
        public String keyWord;
        public String menuType;
        public String nums;
        public int parentId;
        public String parentName;
        public String remark;
        public String updateTime;
        /**
         * A String here where ShopClassBean holds a List, so any child structure has to be parsed
         * from this text by the caller.
         */
        public String childrenList;

        public static class ChildrenListBean {

            public String childrenList;
            public int classId;
            public String className;
            public String createTime;
            public String fiveLine;
            public String id;
            public String isShow;
            public String keyWord;
            public String menuType;
            public String nums;
            public int parentId;
            public String parentName;
            public String remark;
            public String updateTime;
        }
    }
}
