/*
 * Runs on the UI thread to open the coupon dialog with the name, type, full amount, reduced amount
 * and description from a parsed CouponInfoBean. The dialog's events go to a
 * NameCouponDialogListener built from this runnable.
 */
package com.veldara.company.activity;

import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.util.DialogUtils;

class CouponInfoRunnable implements Runnable {
    final CouponInfoBean bean;
    final NameCouponInfoCallback c;

    CouponInfoRunnable(NameCouponInfoCallback c, CouponInfoBean bean) {
        this.c = c;
        this.bean = bean;
    }

    @Override
    public void run() {
        DialogUtils.showCouponDialog(c.activity, bean.data.name, bean.data.couponType,
                bean.data.couponFullAmt, bean.data.couponLessAmt, bean.data.desc, new NameCouponDialogListener(this));
    }
}
