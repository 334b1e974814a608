/*
 * Reacts to the coupon dialog: selecting an item does nothing, and closing the dialog claims the
 * displayed coupon by its id through the activity held by the runnable's callback.
 */
package com.veldara.company.activity;

import com.veldara.company.util.DialogUtils;

class CouponDialogListener implements DialogUtils.OrderDialogListener {
    final CouponDialogRunnable runnable;

    CouponDialogListener(CouponDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onClose() {
        CouponDialogRunnable s = this.runnable;
        CompanyNamePreviewActivity.claimCouponById(s.callback.activity, s.bean.data.id);
    }
}
