package com.veldara.company.base;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.veldara.company.ext.AppContextHolder;
import com.veldara.company.util.ActivityLifecycleLogger;
import com.veldara.company.util.DeviceInfoUtils;

/**
 * The Application that the manifest names: holds the app context and the WeChat API, and starts
 * the analytics and crash-report SDKs only once the user has agreed (initAfterAgree).
 */
public class App extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setAppContext(this);
        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    /** Called by LauncherActivity once the user accepts the agreement. */
    public void initAfterAgree() {
        String channel = DeviceInfoUtils.getChannelName2(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setAppChannel(this, channel);
    }
}
