/*
 * Public-field holder for one fullName with a count, an int passRate and a list of SimilarityBean
 * entries, each of which carries its own fullName and a String similarityRate.
 */
package com.veldara.company.bean;

import java.io.Serializable;
import java.util.List;

public class HeResult2 implements Serializable {

      public String  fullName;
    public int count;
    public int passRate;
    public List<SimilarityBean> similarity;

    public static class SimilarityBean {
        public String  fullName;
        public String  similarityRate;
        public String  jiance;
        public String  analysis;
    }
}
