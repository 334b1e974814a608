/*
 * When run, shows the coupon dialog filled from the CouponInfoBean's name, type, full and less
 * amounts and description, and attaches a CouponDialogListener that claims this coupon for the
 * callback's activity when the dialog closes.
 */
package com.veldara.company.activity;

import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.util.DialogUtils;

class CouponDialogRunnable implements Runnable {
    final CouponInfoBean bean;
    final CompanyNameCouponInfoCallback callback;

    CouponDialogRunnable(CompanyNameCouponInfoCallback couponInfoCallback, CouponInfoBean couponInfoBean) {
        this.callback = couponInfoCallback;
        this.bean = couponInfoBean;
    }

    public void run() {
        CompanyNamePreviewActivity activity = this.callback.activity;
        CouponInfoBean.DataBean dataBean = this.bean.data;
        DialogUtils.showCouponDialog(activity, dataBean.name, dataBean.couponType, dataBean.couponFullAmt, dataBean.couponLessAmt, dataBean.desc, new CouponDialogListener(this));
    }
}
