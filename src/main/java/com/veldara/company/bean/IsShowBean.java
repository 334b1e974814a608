/*
 * Holds a code and one Beanb that carries paramKey, paramValue and an int enable flag.
 */
package com.veldara.company.bean;

import java.io.Serializable;

public class IsShowBean implements Serializable {

    public int code;
    public Beanb data;

    /**
     * An inner class, not static, so each instance needs an enclosing IsShowBean and keeps a
     * reference to it.
     */
    public class Beanb  implements Serializable{
       public String  paramKey;
       public String  paramValue;
       public int  enable;

    }

}
