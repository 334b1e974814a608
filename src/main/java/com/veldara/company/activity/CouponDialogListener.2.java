package com.veldara.company.activity;

import com.veldara.company.util.DialogHelper;

class CouponDialogListener implements DialogHelper.OrderDialogListener {
    final CouponInfoRunnable c;

    CouponDialogListener(CouponInfoRunnable c) {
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
