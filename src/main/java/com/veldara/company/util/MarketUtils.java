package com.veldara.company.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 跳转应用市场
 */
public class MarketUtils {
    /**
     * 跳转到应用市场中该包名对应的详情页面
     */
    public static void openAppMarket(Context mContext,String packageName) {

        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The caller may pass a non-Activity context, and starting an activity from one
            // requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mContext.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            LogUtils.logError("onResponse", anfe.getMessage());
            Toast.makeText(mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

}
