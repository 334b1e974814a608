/*
 * Acts only on close. It passes the activity and the coupon's data.id, both reached through the
 * held CouponInfoRunnable, to NamePreviewActivity.sendCoupon. Item selection does nothing.
 */
package com.veldara.company.activity;

import com.veldara.company.util.DialogUtils;

class NameCouponDialogListener implements DialogUtils.OrderDialogListener {
    final CouponInfoRunnable c;

    NameCouponDialogListener(CouponInfoRunnable c) {
        this.c = c;
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onClose() {
        //领取优惠券
        NamePreviewActivity.sendCoupon(c.c.activity, c.bean.data.id);
    }
}
