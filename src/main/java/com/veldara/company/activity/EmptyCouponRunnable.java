package com.veldara.company.activity;

class EmptyCouponRunnable implements Runnable {
    final CouponInfoCallback c;

    EmptyCouponRunnable(CouponInfoCallback c) {
        this.c = c;
    }

    @Override
    public void run() {
    }
}
