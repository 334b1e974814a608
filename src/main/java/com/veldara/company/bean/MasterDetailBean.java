/*
 * Holds one DataBean that groups a GreatMasterInfoBean record with two lists, packageList and
 * greatChildGoodsList, under a code/message/hasNext/count header. The outer class and each nested
 * type implement Serializable. Package records repeat greatMasterId, and goods records carry
 * greatMasterId and belongGreatName, but nothing here checks that they match greatMasterInfo.id.
 * int fields read 0 when unset.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class MasterDetailBean implements Serializable {

    public int code;
    public String message;
    public boolean hasNext;
    public int count;
    /**
     * A single DataBean that stays null until assigned; its three members are each null until they
     * are set.
     */
    public DataBean data;

    public static class DataBean implements Serializable{

        public GreatMasterInfoBean greatMasterInfo;
        public List<PackageListBean> packageList;
        public List<GreatChildGoodsListBean> greatChildGoodsList;

        public static class GreatMasterInfoBean implements Serializable{
            public String id;
            public String name;
            public int contentType;
            public int isRecommend;
            public String specialty;
            public String specialtyUrl;
            /**
             * scale, praiseRate and grandTotal are Strings here while urgentScale below is an int,
             * so any numeric use of the strings needs parsing.
             */
            public String scale;
            public String empirical;
            public String technicalTitle;
            public String praiseRate;
            public String grandTotal;
            public int sex;
            public String introduction;
            public String photoUrl;
            public String smallPhoto;
            public String bannerUrl;
            public String email;
            public String relatedAccount;
            public String qrCodeUrl;
            public String createTime;
            public String updateTime;
            public String remark;
            public int sortNo;
            public int state;
            public String rushContent;
            public String noRushContent;
            public String urgentContent;
            public String province;
            public String city;
            public String county;
            public String address;
            public String phone;
            public String joinDate;
            public String nameCase;
            public String advisoryUrl;
            public int buyNum;
            public int urgentScale;

        }

        public static class PackageListBean  implements Serializable{
            public String id;
            public String createTime;
            public String updateTime;
            public String name;
            public String namePerson;
            public String nameType;
            public int namesNum;
            public String nameScope;
            public String nameExtension;
            public int packType;
            public String sysType;
            public int amt;
            public int oriPrice;
            public String remark;
            public int nameDays;
            /**
             * Nothing ties this id to greatMasterInfo.id; callers that rely on that link must
             * check it themselves.
             */
            public String greatMasterId;
            public String nameScopeExt;
            public String packageStandDesc;
            public int urgentShow;
            public String packageUrl;
            public String remarkExt;
            public String remarkExt2;
        }

        public static class GreatChildGoodsListBean    implements Serializable{
            public String id;
            public String name;
            public int goodsNum;
            public String intro;
            public int packType;
            public int amt;
            public int oriPrice;
            public String remark;
            public String createTime;
            public String updateTime;
            public String goodsUrl;
            public String introUrl;
            public int state;
            public String greatMasterId;
            public String belongGreatName;
            /**
             * An int in this type but a String in PackageListBean, so sysType values from the two
             * types cannot be compared directly.
             */
            public int sysType;
            public int num;
            /**
             * A Boolean wrapper, so it has three states: null until set, then true or false; using
             * a null value in a condition unboxes it and throws NullPointerException.
             */
            public Boolean isSelected;
        }
    }
}
