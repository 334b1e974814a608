/*
 * Shows the server's error message as a short toast, then closes the activity's loading dialog.
 * NameNumberCallback posts it when the list response code is not "200".
 */
package com.veldara.company.activity;

import android.widget.Toast;

class NameErrorToastRunnable implements Runnable {
    final NameNumberCallback n;
    final String message;

    NameErrorToastRunnable(NameNumberCallback n, String message) {
        this.n = n;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(n.activity, message, Toast.LENGTH_SHORT).show();
        NamePreviewActivity.getLoadingDialog(n.activity).dismiss();
    }
}
