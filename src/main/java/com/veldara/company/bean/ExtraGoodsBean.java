/*
 * Three public fields with no methods: an amount kept as a String, a child id and an int count.
 */
package com.veldara.company.bean;

import java.io.Serializable;

/**
 * Description 额外的商品
 */
public class ExtraGoodsBean implements Serializable {
    public String amt;
    public String childGoodsId;
    public int goodsNum;
}
