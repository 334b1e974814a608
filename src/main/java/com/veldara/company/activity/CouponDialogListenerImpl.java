/*
 * Dialog listener whose close action claims the shown coupon by its id through the preview
 * activity; item selection does nothing.
 */
package com.veldara.company.activity;

import com.veldara.company.util.DialogUtils;

class CouponDialogListenerImpl implements DialogUtils.OrderDialogListener {
    final ShowCouponTask task;

    @Override
    public void onClose() {
        CompanyMeasurementPreviewActivity.claimCouponById(task.callback.activity, task.bean.data.id);
    }

    @Override
    public void onItemSelected(int position) {

    }

    CouponDialogListenerImpl(ShowCouponTask task) {
        this.task = task;
    }
}
