/*
 * Holds a category tree as public fields with no logic. An outer envelope of code, count, hasNext
 * and message wraps a list of top-level entries, and each entry carries its own list of child
 * entries. Every class here implements Serializable, so the whole tree can go through Java
 * serialization as long as the list objects put into it are serializable too.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class ShopClassBean implements Serializable {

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
         * Nesting stops at this level because ChildrenListBean's own childrenList is a String, not
         * a list.
         */
        public List<ChildrenListBean> childrenList;

        public static class ChildrenListBean implements Serializable {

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
