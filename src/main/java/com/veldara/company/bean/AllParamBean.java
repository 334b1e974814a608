package com.veldara.company.bean;

import java.util.List;

/**
 * The app's server-side settings, one key/value pair per entry.
 */
public class AllParamBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String paramKey;
        private String paramValue;

        public String getParamKey() { return paramKey; }
        public String getParamValue() { return paramValue; }
    }
}
