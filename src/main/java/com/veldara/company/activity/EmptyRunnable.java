package com.veldara.company.activity;

class EmptyRunnable implements Runnable {
    final CouponInfoCallback callback;

    EmptyRunnable(CouponInfoCallback couponInfoCallback) {
        this.callback = couponInfoCallback;
    }

    public void run() {
    }
}
