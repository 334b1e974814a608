/*
 * Static helpers used around the app. requestFreeFlag posts the app's product and channel to a
 * config endpoint, and on the UI thread it stores each returned flag in PreferenceHelper, where
 * isFreeFlag later reads one of them back. Two other methods post report data: one sends a payload
 * that includes the device IP found by the address helpers, and the other sends a module click
 * with the stored token. The two QR dialogs show the stored account and QR image, copy the account
 * and open WeChat, and close themselves after 10 seconds. The rest are small UI helpers.
 */
package com.veldara.company.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.bean.GetFreeFlagBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoUtils {

    /**
     * Shared by both long-press menus, so they show the same single entry.
     */
    static final String[] saveImageLabels = {"保存图片"};
    static final Bitmap[] cachedBitmaps = new Bitmap[1];

    /**
     * Close-button handler for the WeChat QR dialog. The clicked view is not used.
     */
    private static void dismissDialogOnClick(DialogFactory.BottomDialog imageDialog, View view) {
        imageDialog.dismiss();
    }

    private static void dismissDialogOnCancel(DialogFactory.BottomDialog imageDialog, View view) {
        imageDialog.dismiss();
    }

    /**
     * Copies the trimmed account text and confirms with a toast before launching WeChat, so the
     * toast still shows when the launch then fails and openWechat shows its own message.
     */
    private static void copyAccountOpenWechat(Activity activity, TextView Weixinaccount, View view) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", Weixinaccount.getText().toString().trim());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        openWechat(activity);
    }

    /**
     * Starts WeChat's launcher activity by explicit component. The new-task flag lets a
     * non-Activity context start it. If WeChat is not installed, the ActivityNotFoundException
     * becomes a toast and nothing is thrown to the caller.
     */
    public static void openWechat(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    private static void onSaveImageItemClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Same steps as copyAccountOpenWechat; this copy is wired to the copy button of
     * showQrCodeDialog.
     */
    private static void copyAccountOpenWechatFromDialog(Activity activity, TextView Weixinaccount, View view) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", Weixinaccount.getText().toString().trim());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        openWechat(activity);
    }

    /**
     * Long-press handler for the default dialog's QR image. Returning true consumes the long
     * press, so the view does not also treat it as a click.
     */
    private static boolean showSaveImageMenu(Activity activity, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(saveImageLabels, (dialog, which) -> onSaveImageItemClick(dialog, which));
        builder.show();
        return true;
    }

    /**
     * Long-press handler for the WeChat dialog's QR image, returning true for the same reason.
     */
    private static boolean showSaveImageMenuFromQr(Activity activity, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(saveImageLabels, (dialog, i) -> onQrMenuClick(dialog, i));
        builder.show();
        return true;
    }

    private static void onQrMenuClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Runs from the 10-second timer, after the user may already have closed the dialog or it may
     * never have been shown. A null or hidden dialog is a no-op, and any exception while
     * dismissing is swallowed.
     */
    private static void dismissDialogSafely(DialogFactory.BottomDialog imageDialog) {
        try {
            if (imageDialog == null || !imageDialog.isShowing()) {
                return;
            }
            imageDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Truncates toward zero, unlike dpToPx, which rounds. Example: 292 dp at density 2.625 is
     * 766.5, which gives 766 here.
     */
    private static int dpToPxInt(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * True only when the stored string is exactly "1". That value comes from the server or from
     * the test-account override in applyFreeFlag.
     */
    public static boolean isFreeFlag() {
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isIndividuation() {
        // Defaults to true until setIndividuation has stored a value.
        return PreferenceHelper.getInstance().getBoolean("isIndividuation",true);
    }

    public static void setIndividuation(boolean individuation) {
         PreferenceHelper.getInstance().putBoolean("isIndividuation",individuation);
    }

    //读取控制开关
    public static void requestFreeFlag(Activity activity) {
        // The body carries the product code, the channel name and the version code, serialized by
        // Gson.
        Map<String,Object> map=new HashMap<>(2);
        map.put("productCode","gongsiqumingdaquan");
        map.put("qudaoCode",DeviceInfoUtils.getChannelName2(activity));
        map.put("version",DeviceInfoUtils.getVersionCode2(activity));
        Gson gson=new Gson();
        String param=gson.toJson(map);
        LogUtils.logError("paramStr:{}", param);


        final MediaType json = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(json, param);
        Request request = new Request.Builder().url("https://api.example/common/getFreeFlag")
                .addHeader("content-type", "application/json;charset=utf-8") //设置消息头
                .post(body)
                .build();
        // A new client is built on every call, using SslUtils' socket factory and hostname
        // verifier and a 10-second limit on connect, read and write.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        // The request runs asynchronously, so this method returns at once. A failure is only
        // logged and leaves the stored flags unchanged.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // The body can only be read once, so it is kept as a string and used both for the
                // JSONObject check and for the Gson parse.
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "获取免费控制开关的接口：" + result);
                String code = null;
                String data = null;
                try {
                    // If the JSON is malformed, code stays null and the success check below fails,
                    // so nothing is stored.
                    JSONObject object = new JSONObject(result);
                    code = object.optString("code");
                    data = object.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // optString gives "" for a missing key, so a missing or empty data field also
                // skips the update.
                if ("200".equals(code) && !TextUtils.isEmpty(data)) {
                    //成功
                    GetFreeFlagBean getFreeFlagBean = new Gson().fromJson(result, GetFreeFlagBean.class);
                    // OkHttp calls this callback off the main thread, so the preference writes are
                    // posted to the activity's UI thread.
                    activity.runOnUiThread(()-> {
                        applyFreeFlag(getFreeFlagBean);
                    });

                }
            }

            // Each server flag is copied under its own preference key. The free flag stored first
            // may be overwritten to "1" by the test-account loop below.
            private void applyFreeFlag(GetFreeFlagBean getFreeFlagBean) {
                PreferenceHelper.getInstance().putString("freeColseFlag", getFreeFlagBean.getData().getFreeCloseFlag());
                PreferenceHelper.getInstance().putString("praiseBtnFlag", getFreeFlagBean.getData().praiseBtnFlag);
                PreferenceHelper.getInstance().putString("extOneBtnFlag", getFreeFlagBean.getData().extOneBtnFlag);
                PreferenceHelper.getInstance().putString("nameDetailBtnFlag", getFreeFlagBean.getData().nameDetailBtnFlag);
                PreferenceHelper.getInstance().putString("greateMasterBtnFlag", getFreeFlagBean.getData().greateMasterBtnFlag);
                PreferenceHelper.getInstance().putString("idxBtnFlag", getFreeFlagBean.getData().idxBtnFlag);
                PreferenceHelper.getInstance().putString("testAccount", getFreeFlagBean.getData().testAccount);
                // With no test accounts the server's free flag stands as stored.
                if (TextUtils.isEmpty(getFreeFlagBean.getData().testAccount)) return;
                // Entries are compared exactly, without trimming. Example: with testAccount "a,b"
                // and localNumber "b" the flag becomes "1", but with "a, b" the entry " b" does
                // not match.
                List<String> list = Arrays.asList(getFreeFlagBean.getData().testAccount.split(","));//通过Arrays.asList 转换成List集合

                for (int i=0;i < list.size();i++) {
                    if (list.get(i).equals(PreferenceHelper.getInstance().getString("localNumber"))) {
                        PreferenceHelper.getInstance().putString("freeColseFlag", "1");
                    }
                }
            }
        });
    }


    public static String getLocalIpAddress2() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                for (Enumeration<InetAddress> ads = nif.getInetAddresses(); ads.hasMoreElements(); ) {
                    InetAddress ad = ads.nextElement();
                    if (!ad.isLoopbackAddress()) {
                        // 如果不是loop地址，就返回为string
                        return ad.getHostAddress().toString();
                    }
                }
            }
            // 捕获异常并打印异常信息
        } catch (SocketException ex) {
            LogUtils.logError("Exception", ex.toString());
        }
        return "127.0.0.1";
    }

    /**
     * Returns null in several cases: when there is no connected network, when the network is
     * neither mobile nor Wi-Fi, when no non-loopback IPv4 address exists, or when a
     * SocketException is thrown. Otherwise it returns the first non-loopback IPv4 address found.
     */
    public static String getLocalIpv4Address(Context mContext) {
        ConnectivityManager connManager = (ConnectivityManager) mContext
                .getSystemService(mContext.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // 当前使用移动网络或无线网络
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    || networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        } else {
            //当前无网络连接,请在设置中打开网络
            return null;
        }
        return null;
    }


    public static String intToIpString(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public static String getClientIp(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            //当前无网络连接
            return "127.0.0.1";
        }
        int netTye = activeNetworkInfo.getType();
        int mobileNetType = activeNetworkInfo.getSubtype();
        if (netTye == ConnectivityManager.TYPE_WIFI) {
            return getWifiIpAddress(context);
        } else if (netTye == ConnectivityManager.TYPE_MOBILE) {
            return getLocalIpv4Address(context);
        } else {
            //当前无网络连接
            return "127.0.0.1";
        }
    }

    /**
     * On any exception the returned string is an error message rather than an address, and callers
     * receive it as if it were the IP.
     */
    public static String getWifiIpAddress(Context context) {
        String ipAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddressInt = wifiInfo.getIpAddress();
            ipAddress = intToIpString(ipAddressInt);
        } catch (Exception e) {
            ipAddress = " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
        return ipAddress;
    }

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel. Example: 1 dp at
     * density 1.5 gives 2, where dpToPxInt gives 1.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    //数据上报oppo联盟

    public static void reportOppoData(Context context, String dataType, String sign, String payAmount) {
        // Only the one channel name checked here sends a report. For every other channel the
        // method does nothing.
        String channel = DeviceInfoUtils.getChannelName2(context);
        String param;
        if (channel.equals("oppo")) {
            Map<String,Object> map=new HashMap<>(2);
            Gson gson=new Gson();
            map.put("pkg","com.veldara.company");
            map.put("ouId",PreferenceHelper.getInstance().getString("oaid"));
            map.put("dataType",dataType);
            // For a mobile connection this can be null (see getLocalIpv4Address).
            map.put("clientIp",PromoUtils.getClientIp(context));
            // The payment amount is sent only when the caller supplies a non-empty value.
            if(!TextUtils.isEmpty(payAmount)){
                map.put("payAmount",payAmount);
            }
            param=gson.toJson(map);

            LogUtils.logError("paramStr:{}", param);
            final MediaType json = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(json, param);
            Request request = new Request.Builder().url("https://api.example/api/guest/returnData")
                    .addHeader("content-type", "application/json;charset=utf-8") //设置消息头
                    .post(body)
                    .build();
            // Built the same way as in requestFreeFlag: a new client per call with SslUtils' SSL
            // settings and 10-second limits.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .sslSocketFactory(SslUtils.getSSLSocketFactory())
                    .hostnameVerifier(SslUtils.getHostnameVerifier())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.logError("onFailure", e.getMessage());
                }

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    // The response is only logged and parsed. It changes no stored state.
                    String result = response.body().string();
                    LogUtils.logError("onResponse,{}", "oppo接口：" + result);
                    String code = null;
                    String data = null;
                    try {
                        JSONObject object = new JSONObject(result);
                        code = object.optString("code");
                        data = object.optString("data");
                    } catch (JSONException e) {
                        LogUtils.logError("onResponse", e.getMessage());
                    }
                    if ("200".equals(code)) {
                        //成功
                        if (!TextUtils.isEmpty(data)) {

                        }
                    }
                }
            });
        }
    }

    //显示一个默认二维码弹窗
    public static void showDefaultQrDialog(Activity activity) {
        // No bold-text override and slogans shown, so the layout's own texts stay.
        PromoUtils.showQrCodeDialog(activity, null, true);
    }

    /**
     * A null boldText keeps the layout's text, and a false showSlogan hides the two bottom text
     * views. The account and the QR image URL come from PreferenceHelper each time the dialog
     * opens.
     */
    public static void showQrCodeDialog(Activity activity, String boldText, boolean showSlogan) {
        View view = View.inflate(activity, R.layout.dialog_wx, null);
        DialogFactory.BottomDialog imageDialog = new DialogFactory.BottomDialog(activity, 0, 0, view, R.style.TranslucentDialogStyle);
        ImageView ImageClose = view.findViewById(R.id.dialog_close);
        ImageView WxImage = view.findViewById(R.id.wx_img);
        ImageClose.setOnClickListener(view2 -> dismissDialogOnCancel(imageDialog, view2));
        TextView Weixinaccount = view.findViewById(R.id.weixinaccount);
        TextView copy = view.findViewById(R.id.copy);
        String account = PreferenceHelper.getInstance().getString("weixinaccount");
        Weixinaccount.setText(account);
        copy.setOnClickListener(view2 -> copyAccountOpenWechatFromDialog(activity, Weixinaccount, view2));

        if (boldText != null) {
            TextView textViewBoldContent = view.findViewById(R.id.bold_content);
            textViewBoldContent.setText(boldText);
        }
        if (!showSlogan) {
            view.findViewById(R.id.tv_TextBottom1).setVisibility(View.GONE);
            view.findViewById(R.id.tv_TextBottom2).setVisibility(View.GONE);
        }
        String qrUrl = PreferenceHelper.getInstance().getString("qrCodeUrl");
        Glide.with(activity).load(qrUrl).into(WxImage);
        WxImage.setOnLongClickListener(view2 -> showSaveImageMenu(activity, view2));
        // Outside touches do not close the dialog, so only the close button or the 10-second timer
        // does.
        imageDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = imageDialog.getWindow().getAttributes();
        // Fixes the window width at 292 dp, converted with truncation.
        layoutParams.width = dpToPxInt(292, activity);
        imageDialog.getWindow().setAttributes(layoutParams);
        // Any exception from show is swallowed. The timer below is posted anyway and then finds
        // the dialog not showing.
        try {
            imageDialog.show();
        } catch (Exception e) {
        }
        // The dismiss is posted on the image view, so it runs on the UI thread 10 seconds after
        // the dialog opens.
        WxImage.postDelayed(() -> {
            dismissDialogSafely(imageDialog);
        }, 10 * 1000);
    }

    //显示微信二维码弹窗
    public static void showWeixinQrDialog(Activity activity) {
        // Works like showQrCodeDialog with its own layout and without the text options. It differs
        // in how it loads the image and in when it shows the dialog.
        View view = View.inflate(activity, R.layout.dialog_wx2, null);
        DialogFactory.BottomDialog imageDialog = new DialogFactory.BottomDialog(activity, 0, 0, view, R.style.TranslucentDialogStyle);
        ImageView ImageClose = view.findViewById(R.id.dialog_close);
        ImageView WxImage = view.findViewById(R.id.wx_img);
        ImageClose.setOnClickListener(view2 -> dismissDialogOnClick(imageDialog, view2));

        TextView Weixinaccount = view.findViewById(R.id.weixinaccount);
        TextView copy = view.findViewById(R.id.copy);
        String account = PreferenceHelper.getInstance().getString("weixinaccount");
        Weixinaccount.setText(account);
        copy.setOnClickListener(view2 -> copyAccountOpenWechat(activity, Weixinaccount, view2));

        String qrUrl = PreferenceHelper.getInstance().getString("qrCodeUrl");
        String signature = PreferenceHelper.getInstance().getStringWithDefault("qrCodeUrl_signature", "");
        // The stored signature is part of Glide's cache key, so changing it makes Glide reload the
        // image even when the URL is unchanged. An unset signature falls back to "".
        Glide.with(activity).load(qrUrl).signature(new com.bumptech.glide.signature.ObjectKey(signature)).into(WxImage);

        WxImage.setOnLongClickListener(view2 -> showSaveImageMenuFromQr(activity, view2));
        imageDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = imageDialog.getWindow().getAttributes();
        layoutParams.width = dpToPxInt(292, activity);
        imageDialog.getWindow().setAttributes(layoutParams);
        // The dialog is not shown while the activity is finishing. The timer is still posted, and
        // dismissDialogSafely then finds the dialog not showing.
        if (!activity.isFinishing()) {
            imageDialog.show();
        }
        WxImage.postDelayed(() -> {
            dismissDialogSafely(imageDialog);
        }, 10 * 1000);
    }

    //隐藏键盘
    public static void hideKeyboard(IBinder token, Context mContext) {
        // A null token is a no-op. HIDE_NOT_ALWAYS keeps the keyboard open if the user opened it
        // explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //打开三方应用小程序
    public static void launchMiniProgram(final Context context, final String username, final String path) {
        // The same app ID string is used to create the API and to register it before the request
        // is sent. The result of sendReq is not checked.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

        // After the request, WeChat's launcher activity is also started directly, the same way
        // openWechat does it, with a toast if WeChat is missing.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
     /*
    判断点击区域的view
    */

    public static boolean isOutsideEditText(View v, MotionEvent event) {
        // A null view or a non-EditText view always returns false. Otherwise the event's x and y
        // are compared with the view's window-position bounds using strict inequalities, so a
        // touch on the border counts as outside. Example: at left 100 and top 300 with size
        // 200×50, inside means 100<x<300 and 300<y<350.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /*
      上报功能模块点击数据
     */
    public static void reportModuleClick(Context context, int moduleType, String greatMasterId) {
        // The body carries the module type and the master ID. The request adds a bearer
        // Authorization header built from the stored token.
        Map<String,Object> map=new HashMap<>(2);
        map.put("moduleType",moduleType);
        map.put("greatMasterId",greatMasterId);
        Gson gson=new Gson();
        String param=gson.toJson(map);
        LogUtils.logError("paramStr:{}", param);


        final MediaType json = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(json, param);
        Request request = new Request.Builder().url("https://api.example/userClickModuleCollect")
                .addHeader("content-type", "application/json;charset=utf-8") //设置消息头
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // A successful response with non-empty data is only logged, and no state changes.
                String result = response.body().string();
                String code = null;
                String data = null;
                try {
                    JSONObject object = new JSONObject(result);
                    code = object.optString("code");
                    data = object.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    //成功
                    if (!TextUtils.isEmpty(data)) {
                        LogUtils.logError("dsafasdf", result);
                    }
                }
            }
        });

    }
}
