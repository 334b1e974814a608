/*
 * Read-only two-level tree: nothing here sets the private fields, so they come from parsing by
 * name (class_name, children_list, line_name), and a missing list reads null, not empty.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * Industry classes, each with its lines of business.
 */
public class CompanyIndustryBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String class_name;
        private List<ChildrenListBean> children_list;

        public String getClass_name() { return class_name; }
        public List<ChildrenListBean> getChildren_list() { return children_list; }

        public static class ChildrenListBean {
            private String line_name;

            public String getLine_name() { return line_name; }
        }
    }
}
