/*
 * Holds a page of saved records: top-level code, count, message and hasNext sit next to data, a
 * list of DataBean rows, each a flat set of camelCase fields with one getter and one setter per
 * field. Nothing is computed or checked; setters overwrite and getters return what was stored, so
 * an unset String stays null and an unset int reads 0. Unlike NamePreviewBean, the payload is a
 * list, and values NamePreviewBean keeps as ints or nested objects are flattened here into
 * Strings, so moving data between the two needs explicit conversion.
 */
package com.veldara.company.bean;

import java.util.List;

public class NameRecordBean {

    private int code;
    private int count;
    private String message;
    /**
     * count and hasNext are stored separately from data and nothing here ties count to
     * data.size(), so iterate over the list itself rather than using count as its length.
     */
    private boolean hasNext;
    /**
     * setData keeps the caller's list by reference and getData hands back that same list, so
     * changes through either are shared; it is null until set, not an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String except namesNum, dateType and state, which are ints; date-like
     * fields such as createTime, updateTime and birthDate are unparsed text, so sorting or
     * comparing them by time needs a parse first.
     */
    public static class DataBean {

        private String createTime;
        private String updateTime;
        private String id;
        private String userId;
        private String fatherName;
        private String motherName;
        private String subsId;
        /**
         * fixWord and fixPosition are two plain Strings set independently; nothing checks them
         * against each other or against surname.
         */
        private String fixWord;
        private String fixPosition;
        private String zodiac;
        private String nameCharacter;
        private String surname;
        /**
         * isLeap is a String here but an int in OrderDetailBeanTwo, so code mapping between the
         * two must convert it.
         */
        private String isLeap;
        private int namesNum;
        private String testName;
        /**
         * dateType, like state, reads 0 when never set, which cannot be distinguished from an
         * explicit 0.
         */
        private int dateType;
        private String birthDate;
        private String nickName;
        private String threeFive;
        private int state;
        private String constellation;
        private String gender;
        private String birthAddress;
        /**
         * ztys is a single String here, a List<String> in NamePreviewBean.DataBean and an int in
         * OrderDetailBeanTwo; each class keeps its own form.
         */
        private String ztys;
        private String gossip;
        private String luckGod;
        private String personalityTag;
        private String productCode;
        private String qudaoCode;
        private String fiveLineCount;
        /**
         * The five fiveLinePercent fields are Strings, while FiveLinePercentBean in
         * NamePreviewBean holds ints; converting with Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String fiveLinePercentJin;
        private String fiveLinePercentMu;
        private String fiveLinePercentShui;
        private String fiveLinePercentHuo;
        private String fiveLinePercentTu;
        private String cityCode;
        private String headImgUrl;
        private String remark;
        /**
         * phone and mobile are separate fields with no link between them; setting one leaves the
         * other null.
         */
        private String phone;
        private String mobile;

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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getFixWord() {
            return fixWord;
        }

        public void setFixWord(String fixWord) {
            this.fixWord = fixWord;
        }

        public String getFixPosition() {
            return fixPosition;
        }

        public void setFixPosition(String fixPosition) {
            this.fixPosition = fixPosition;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getNameCharacter() {
            return nameCharacter;
        }

        public void setNameCharacter(String nameCharacter) {
            this.nameCharacter = nameCharacter;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getIsLeap() {
            return isLeap;
        }

        public void setIsLeap(String isLeap) {
            this.isLeap = isLeap;
        }

        public int getNamesNum() {
            return namesNum;
        }

        public void setNamesNum(int namesNum) {
            this.namesNum = namesNum;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getThreeFive() {
            return threeFive;
        }

        public void setThreeFive(String threeFive) {
            this.threeFive = threeFive;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthAddress() {
            return birthAddress;
        }

        public void setBirthAddress(String birthAddress) {
            this.birthAddress = birthAddress;
        }

        public String getZtys() {
            return ztys;
        }

        public void setZtys(String ztys) {
            this.ztys = ztys;
        }

        public String getGossip() {
            return gossip;
        }

        public void setGossip(String gossip) {
            this.gossip = gossip;
        }

        public String getLuckGod() {
            return luckGod;
        }

        public void setLuckGod(String luckGod) {
            this.luckGod = luckGod;
        }

        public String getPersonalityTag() {
            return personalityTag;
        }

        public void setPersonalityTag(String personalityTag) {
            this.personalityTag = personalityTag;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getQudaoCode() {
            return qudaoCode;
        }

        public void setQudaoCode(String qudaoCode) {
            this.qudaoCode = qudaoCode;
        }

        public String getFiveLineCount() {
            return fiveLineCount;
        }

        public void setFiveLineCount(String fiveLineCount) {
            this.fiveLineCount = fiveLineCount;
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

        public String getFiveLinePercentHuo() {
            return fiveLinePercentHuo;
        }

        public void setFiveLinePercentHuo(String fiveLinePercentHuo) {
            this.fiveLinePercentHuo = fiveLinePercentHuo;
        }

        public String getFiveLinePercentTu() {
            return fiveLinePercentTu;
        }

        public void setFiveLinePercentTu(String fiveLinePercentTu) {
            this.fiveLinePercentTu = fiveLinePercentTu;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The id accessors sit after the others although id is declared third; declaration order
         * has no effect on behavior.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
