package com.veldara.company.bean;

/**
 * Whether a universal coupon can still be claimed.
 */
public class CheckCouponBean {

    public boolean data;
}
