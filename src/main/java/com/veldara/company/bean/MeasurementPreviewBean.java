/*
 * Holds the free measurement in four sections typed by MeasurementDetailsBean's nested classes, so
 * a change to Fullname, Name, Sounds or Zodiac there changes how both replies parse.
 */
package com.veldara.company.bean;

/**
 * The free part of a name measurement; its parts have the shapes of MeasurementDetailsBean's.
 */
public class MeasurementPreviewBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * subs_id is the only field of its own here; the rest reuse the shared types.
         */
        private String subs_id;
        private MeasurementDetailsBean.Fullname fullname;
        private MeasurementDetailsBean.Name name;
        private MeasurementDetailsBean.Sounds sounds;
        private MeasurementDetailsBean.Zodiac zodiac;

        public String getSubs_id() { return subs_id; }
        public MeasurementDetailsBean.Fullname getFullname() { return fullname; }
        public MeasurementDetailsBean.Name getName() { return name; }
        public MeasurementDetailsBean.Sounds getSounds() { return sounds; }
        public MeasurementDetailsBean.Zodiac getZodiac() { return zodiac; }
    }
}
