package com.veldara.company.util;

import android.util.Log;

/** Error-level logging of the app, silent while LogSettings has logging off. */
public class LogUtils {
    public static void logError(String tag, String msg) {
        if (LogSettings.Companion.isLog()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
