package com.veldara.company.bean;

/**
 * Result of adding a company-name check (核名): one record, read through public fields.
 */
public class AddHeBean {

    public DataBean data;

    public static class DataBean {
        /** 0 when the check was accepted. */
        public int state;
        public String subsId;
        public String nuclearNameResult;
        public String companyLocation;
        public String companyLine;
        public String companyName;
    }
}
