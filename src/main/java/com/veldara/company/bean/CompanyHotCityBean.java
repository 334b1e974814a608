package com.veldara.company.bean;

import java.util.List;

/**
 * The hot cities offered when picking a company's city.
 */
public class CompanyHotCityBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String city_name;

        public String getCity_name() { return city_name; }
    }
}
