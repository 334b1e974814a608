/*
 * Wraps one record in the common envelope of code, message, count and hasNext, with the record's
 * values kept in private fields behind one getter and one setter each. Each getter hands back
 * exactly the value last set, with no parsing, defaults or checks, so unset strings read as null
 * and the record's single int field, dateType, reads as 0. Nearly every record field is a String,
 * including ones named as counts, percentages, flags and dates, which leaves any numeric or date
 * handling to the caller.
 */
package com.veldara.company.bean;

public class FamousMasterNameBean {

    private int code;
    private String message;
    private int count;
    private boolean hasNext;
    /**
     * Null until setData runs; a caller must check it before reading any record field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * state is a String here while CompanyNameRecordBean keeps state as an int, so comparing
         * the two needs conversion, and a null here means the value was never set.
         */
        private String state;
        private String createTime;
        private String updateTime;
        private String remark;
        private String userId;
        private String subsId;
        private String personalityTag;
        private String testName;
        private String surname;
        private String fatherName;
        private String motherName;
        /**
         * fiveLineCount and the five fiveLinePercent fields after it are separate strings; the
         * bean neither checks that they parse nor that the percentages add up to any total, so
         * callers summing them must parse each one and handle null.
         */
        private String fiveLineCount;
        private String fiveLinePercentHuo;
        private String fiveLinePercentJin;
        private String fiveLinePercentMu;
        private String fiveLinePercentShui;
        private String fiveLinePercentTu;
        private String luckGod;
        /**
         * fixPosition and fixWord are stored independently; nothing here requires one to be set
         * when the other is.
         */
        private String fixPosition;
        private String fixWord;
        private String mobile;
        /**
         * Held as a String, so no fixed set of values is enforced; whatever text is set is
         * returned unchanged.
         */
        private String gender;
        private String birthDate;
        private String birthAddress;
        /**
         * isLeap is a String here but an int in CompanyNameRecordBean; code copying between them
         * has to convert, and a null string has no int counterpart.
         */
        private String isLeap;
        private String zodiac;
        private String constellation;
        private String gossip;
        /**
         * ztys is likewise a String here and an int in CompanyNameRecordBean, so the same
         * conversion rule applies.
         */
        private String ztys;
        private String threeFive;
        private String cityCode;
        /**
         * The only int in the record: it reads as 0 when unset, while every other field reads as
         * null, so an absent value shows differently here than in the rest.
         */
        private int dateType;
        private String nameCharacter;

        public String getId() {
            return id;
        }

        /**
         * Stores the id unchanged; no emptiness or uniqueness check runs, so an empty string is
         * kept as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getPersonalityTag() {
            return personalityTag;
        }

        public void setPersonalityTag(String personalityTag) {
            this.personalityTag = personalityTag;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getFatherName() {
            return fatherName;
        }

        public void setFatherName(String fatherName) {
            this.fatherName = fatherName;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public String getFiveLineCount() {
            return fiveLineCount;
        }

        public void setFiveLineCount(String fiveLineCount) {
            this.fiveLineCount = fiveLineCount;
        }

        public String getFiveLinePercentHuo() {
            return fiveLinePercentHuo;
        }

        public void setFiveLinePercentHuo(String fiveLinePercentHuo) {
            this.fiveLinePercentHuo = fiveLinePercentHuo;
        }

        public String getFiveLinePercentJin() {
            return fiveLinePercentJin;
        }

        public void setFiveLinePercentJin(String fiveLinePercentJin) {
            this.fiveLinePercentJin = fiveLinePercentJin;
        }

        public String getFiveLinePercentMu() {
            return fiveLinePercentMu;
        }

        public void setFiveLinePercentMu(String fiveLinePercentMu) {
            this.fiveLinePercentMu = fiveLinePercentMu;
        }

        public String getFiveLinePercentShui() {
            return fiveLinePercentShui;
        }

        public void setFiveLinePercentShui(String fiveLinePercentShui) {
            this.fiveLinePercentShui = fiveLinePercentShui;
        }

        public String getFiveLinePercentTu() {
            return fiveLinePercentTu;
        }

        public void setFiveLinePercentTu(String fiveLinePercentTu) {
            this.fiveLinePercentTu = fiveLinePercentTu;
        }

        public String getLuckGod() {
            return luckGod;
        }

        public void setLuckGod(String luckGod) {
            this.luckGod = luckGod;
        }

        public String getFixPosition() {
            return fixPosition;
        }

        public void setFixPosition(String fixPosition) {
            this.fixPosition = fixPosition;
        }

        public String getFixWord() {
            return fixWord;
        }

        public void setFixWord(String fixWord) {
            this.fixWord = fixWord;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getBirthAddress() {
            return birthAddress;
        }

        public void setBirthAddress(String birthAddress) {
            this.birthAddress = birthAddress;
        }

        public String getIsLeap() {
            return isLeap;
        }

        public void setIsLeap(String isLeap) {
            this.isLeap = isLeap;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getGossip() {
            return gossip;
        }

        public void setGossip(String gossip) {
            this.gossip = gossip;
        }

        public String getZtys() {
            return ztys;
        }

        public void setZtys(String ztys) {
            this.ztys = ztys;
        }

        public String getThreeFive() {
            return threeFive;
        }

        public void setThreeFive(String threeFive) {
            this.threeFive = threeFive;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public String getNameCharacter() {
            return nameCharacter;
        }

        public void setNameCharacter(String nameCharacter) {
            this.nameCharacter = nameCharacter;
        }
    }
}
