/*
 * Read-only list of order records filled by field name. Each DataBean carries an order's package
 * text and price along with the person's surname, gender, birth details and mobile. All of these
 * are strings except amt and dateType.
 */
package com.veldara.company.bean;

import java.util.List;

/**
 * The user's master-naming orders. name reads "package(...)"; amt is in fen; gender "1" is male;
 * dateType 1 is the solar calendar.
 */
public class MasterNameRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String attach;
        private String name;
        private int amt;
        private String surname;
        private String gender;
        private int dateType;
        private String birthDate;
        private String birthAddress;
        private String mobile;
        private String createTime;

        public String getAttach() { return attach; }
        public String getName() { return name; }
        /**
         * Fen, so divide by 100 for yuan: amt 9900 is 99.00.
         */
        public int getAmt() { return amt; }
        public String getSurname() { return surname; }
        public String getGender() { return gender; }
        /**
         * An int, so a missing key reads 0, which is not the solar value 1.
         */
        public int getDateType() { return dateType; }
        public String getBirthDate() { return birthDate; }
        public String getBirthAddress() { return birthAddress; }
        public String getMobile() { return mobile; }
        public String getCreateTime() { return createTime; }
    }
}
