package com.veldara.company.activity;

import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.util.DialogHelper;

class CouponInfoRunnable implements Runnable {
    final CouponInfoBean bean;
    final CouponInfoCallback c;

    CouponInfoRunnable(CouponInfoCallback c, CouponInfoBean bean) {
        this.c = c;
        this.bean = bean;
    }

    @Override
    public void run() {
        DialogHelper.showCouponDialog(c.activity, bean.data.name, bean.data.couponType,
                bean.data.couponFullAmt, bean.data.couponLessAmt, bean.data.desc, new CouponDialogListener(this));
    }
}
