/*
 * Holds another order detail shape as public Serializable fields with no methods; isCompany,
 * isBoss, isUrgent, isLeap, sex and ztys are ints that read 0 when unset, so 0 cannot mark
 * absence.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class OrderDetailBeanTwo implements Serializable {
    public String birthAddress;
    public int sex;
    public String remark;
    public String id;
    public String subsId;
    public String shopLocation;
    public String userId;
    public String bossName;
    public String companyLine;
    public String companyLocation;
    public int isCompany;
    public int state;
    public String birthDate;
    public int companyType;
    public String shopLine;
    public int isUrgent;
    public String createTime;
    public int isLeap;
    public int ztys;
    public String updateTime;
    public int isBoss;
    public int dateType;
}
