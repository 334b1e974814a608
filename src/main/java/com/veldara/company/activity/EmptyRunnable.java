/*
 * A Runnable with an empty run, holding a CompanyNameCouponInfoCallback passed to its constructor.
 */
package com.veldara.company.activity;

class EmptyRunnable implements Runnable {
    final CompanyNameCouponInfoCallback callback;

    EmptyRunnable(CompanyNameCouponInfoCallback couponInfoCallback) {
        this.callback = couponInfoCallback;
    }

    public void run() {
    }
}
