/*
 * Shows the coupon dialog on the UI thread with the parsed coupon's name, type, amounts and
 * description, and its close action claims that coupon.
 */
package com.veldara.company.activity;

import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.util.DialogUtils;

class ShowCouponTask implements Runnable {
    final CouponInfoCallback callback;
    final CouponInfoBean bean;

    @Override
    public void run() {
        DialogUtils.showCouponDialog(callback.activity, bean.data.name, bean.data.couponType, bean.data.couponFullAmt, bean.data.couponLessAmt, bean.data.desc, new CouponDialogListenerImpl(this));
    }

    ShowCouponTask(CouponInfoCallback callback, CouponInfoBean bean) {
        this.callback = callback;
        this.bean = bean;
    }
}
