/*
 * Holds one order detail as public Serializable fields with no methods, so callers read and write
 * them directly; ints such as state, isUrgent, namesNum, dateType and nameLenght read 0 when
 * unset, while Strings stay null.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class OrderDetailBeanOne implements Serializable {
    public String surname;
    public String ztys;
    public String subsId;
    public int state;
    public int isUrgent;
    public String id;
    public int namesNum;
    public String userId;
    public String birthAddress;
    public String remark;
    public String birthDate;
    public String gender;
    public int dateType;
    public String testName;
    public String fiveLineCount;
    public int nameLenght;
    public String createTime;
    public String updateTime;
    public String fiveLinePercentHuo;
    public String fiveLinePercentJin;
    public String fiveLinePercentMu;
    public String fiveLinePercentShui;

}
