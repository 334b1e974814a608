package com.veldara.company.util;

import android.content.Context;
import android.widget.Toast;

/** A short toast, shown from the main thread. */
public class ToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
