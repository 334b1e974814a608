/*
 * After a failed name-list request, shows the pay-result dialog with result 2, which gives the
 * network-problem title, and closes the loading dialog.
 */
package com.veldara.company.activity;

class NameNumberFailRunnable implements Runnable {
    final NameNumberCallback n;

    NameNumberFailRunnable(NameNumberCallback n) {
        this.n = n;
    }

    @Override
    public void run() {
        NamePreviewActivity.showPayResult(n.activity, 2);
        NamePreviewActivity.getLoadingDialog(n.activity).dismiss();
    }
}
