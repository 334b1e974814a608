/*
 * Public-field holder for a list of DataBean entries under a code/message/hasNext/count header;
 * fields are assigned directly and default to 0, false or null.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean  implements Serializable{

    public int code;
    public String message;
    public boolean hasNext;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String createTime;
        public String id;
        public String productCode;
        public String qudaoCode;
        public String remark;
        public String scrollUrl;
        public int operationType;
        public int state;
        public String updateTime;

    }

}
