/*
 * Runnable posted when the coupon response code is not 200; it does nothing.
 */
package com.veldara.company.activity;

class EmptyCouponTask implements Runnable {
    final CouponInfoCallback callback;

    @Override
    public void run() {
    }

    EmptyCouponTask(CouponInfoCallback callback) {
        this.callback = callback;
    }
}
