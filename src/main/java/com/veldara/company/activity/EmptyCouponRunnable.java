/*
 * A Runnable whose run does nothing, so posting it changes no state.
 */
package com.veldara.company.activity;

class EmptyCouponRunnable implements Runnable {
    final NameCouponInfoCallback c;

    EmptyCouponRunnable(NameCouponInfoCallback c) {
        this.c = c;
    }

    @Override
    public void run() {
    }
}
