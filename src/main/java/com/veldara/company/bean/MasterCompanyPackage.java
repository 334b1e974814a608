/*
 * Public-field holder for a list of DataDTO package records with code, message and count. Unlike
 * the sibling beans, it uses Integer wrappers for most numbers, so a value that was never set
 * stays null instead of 0.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class MasterCompanyPackage implements Serializable {

    /**
     * code and count are Integer, so reading either one into an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer code;
    public String message;
    public Integer count;
    public List<DataDTO> data;

    public static class DataDTO {

        /**
         * amt and urgentScale are primitive ints that default to 0, while the other numeric fields
         * are Integer and default to null.
         */
        public int amt;
        public String createTime;
        public String id;
        public String name;
        public Integer nameDays;
        public String nameExtension;
        public String namePerson;
        public String nameScope;
        public String nameType;
        public Integer namesNum;
        public Integer oriPrice;
        public String remark;
        public String sysType;
        public String updateTime;
        public String  greatMasterId;

        public Integer packType;
        public Integer planId;
        public String packageStandDesc;
        public String packageUrl;

        public Integer urgentShow;
        /**
         * Integer like urgentShow; comparing two Integer values with == compares references, so
         * equals or intValue is needed.
         */
        public Integer whetherBuy;
        public String orderId;
        public int urgentScale;
        public String remarkExt;
        public String remarkExt2;
        public String remarkExt3;
        public String remarkExt4;
        public String remarkExt5;
        public String remarkExt6;
        public String nameScopeExt;
        public String subsId;
        public String userId;


    }
}
