package com.veldara.company.util;

/**
 * Holds PayCallback, the pay result that ObserverRegistry passes to every screen that pays.
 */
public class LifecycleEvents {

    public interface PayCallback {
        /** Paid: the screen queries the order a little later. */
        void onPayCheckDelayed();

        void onPayFailed();

        void onPayCancel();
    }
}
