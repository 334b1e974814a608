/*
 * Reads the package's own PackageInfo and ApplicationInfo from PackageManager and turns every
 * lookup failure or missing value into an empty string, so callers never get null.
 */
package com.veldara.company.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.veldara.company.ext.AppContextHolder;

/** The app's version (code and name) and its channel (the UMENG_CHANNEL meta-data, "" if none). */
public class DeviceInfoUtils {
    public static String getVersionCode2(Context context) {
        PackageInfo info = packageInfo(context);
        // PackageInfoCompat gives the long version code on every API level, printed in decimal: a
        // code of 42 gives "42".
        return info == null ? "" : String.valueOf(PackageInfoCompat.getLongVersionCode(info));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getChannelName2(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A numeric meta-data value comes back as a number object, hence get and toString
            // rather than getString.
            Object channel = app.metaData == null ? null : app.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannelName() {
        // Depends on AppContextHolder being set; before that the lateinit access throws.
        return getChannelName2(AppContextHolder.getAppContext());
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
