/*
 * Hosts the account page: it shows login state read from the preference store, links to record,
 * order and web pages, and offers cache clearing, customer-service contacts and account deletion.
 * initView runs in onCreate, on every resume and after a login broadcast, so view state is rebuilt
 * from preferences each time rather than kept in fields. A receiver registered in onCreate and
 * removed in onDestroy reacts to login success by refreshing the views and requesting feature
 * flags. That request rewrites preference keys that initView reads later. Most rows need a stored
 * token; without one, a click opens the login dialog instead.
 */
package com.veldara.company.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.GetFreeFlagBean;
import com.veldara.company.ext.ActivityStack;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CacheCleaner;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * All row listeners set in initView point back to this instance, so every click is routed through
 * the single onClick below.
 */
public class MineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These views are looked up again on each initView call; loginNumberText shows either the
     * stored local number or a login prompt.
     */
    private TextView loginNumberText,couponText,icpText;
    /**
     * loadingDialog is built once in onCreate and reused by cache clearing, while logoutDialog is
     * replaced each time the deletion confirmation opens.
     */
    private AlertDialog loadingDialog, logoutDialog;
    private Dialog accountDialog;
    private RelativeLayout channelLayout,icpLayout;
    private View channelDivider;
    private SwitchCompat individuationSwitch;
    /**
     * Created on first use and then reused, but its content view is replaced on every open.
     */
    private DialogFactory.BottomDialog customerServiceDialog = null;
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // The loading dialog is built before initView so a clear-cache click can show it at once;
        // it is cancelable, so the user can hide it while the delayed clear still runs.
        View logoutView = View.inflate(this, R.layout.alert_dialog_one_btn_loading, null);
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(logoutView).setCancelable(true).create();

        // Binds views, labels and listeners from the current preferences; onResume repeats this,
        // so the first pass is only the initial state.
        initView();
        IntentFilter filter_dynamic = new IntentFilter("app.broadcast.loginSuccess");
        // Registered as not exported, so broadcasts from other apps do not reach the receiver;
        // onDestroy removes the registration.
        ContextCompat.registerReceiver(this, loginReceiver, filter_dynamic, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * finish activity->destory all dialog
     */
    @Override
    protected void onDestroy() {
        // Each dialog is null-checked because accountDialog and logoutDialog exist only after the
        // user opened them, and customerServiceDialog is created lazily; dismissing them here
        // keeps none attached to a finished window.
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(loginReceiver);
        if (loadingDialog != null) loadingDialog.dismiss();
        if (customerServiceDialog != null) customerServiceDialog.dismiss();
        if (accountDialog != null) accountDialog.dismiss();
        if (logoutDialog != null) logoutDialog.dismiss();
    }
    /**
     page resume->refresh the views
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logError("sdafsad","dddddddddddd");
        // Rebuilds the page on every return, so a login, logout or flag change made elsewhere is
        // reflected without restarting the activity.
        initView();
        // initView sets the login button text only for the logged-out case, so the logged-in label
        // is applied here once a token is present.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            TextView loginBtn = findViewById(R.id.mine_common_login_btn);
            loginBtn.setText("退出登录");
        }
    }

    /**
     * Reacts to the in-app login broadcast. It reads the extras bundle directly, so the broadcast
     * must carry one, and only the string "1" under loginSuccess counts as success; anything else
     * is just logged.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //如果loginSuccess为1，则表示登陆成功，执行登陆后的操作
            if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                LogUtils.logError("MineActivity","登录成功");
                // The token check means a success broadcast without a stored token refreshes
                // nothing; with a token, the page switches to its logged-in state at once instead
                // of waiting for the next resume.
                if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    initView();
                    TextView loginBtn = findViewById(R.id.mine_common_login_btn);
                    loginBtn.setText("退出登录");
                    TextView logout = findViewById(R.id.mine_common_logout);
                    logout.setVisibility(View.VISIBLE);
                    loginNumberText.setText(PreferenceHelper.getInstance().getString("localNumber"));
                    // Flags are fetched only after a confirmed login; their values are written to
                    // preferences asynchronously and affect the compass row the next time initView
                    // runs.
                    fetchFreeFlags(MineActivity.this);
                }
            }else {
                LogUtils.logError("MineActivity","广播接收失败");
            }
        }
    };

    /**
     * Looks up every row, sets text and visibility from preferences and routes all clicks to
     * onClick. Repeated calls replace rather than stack click listeners, since a view keeps one
     * click listener at a time.
     */
    private void initView() {
        couponText=(TextView)findViewById(R.id.mine_coupon_text);
        channelLayout = findViewById(R.id.mine_channel_layout);
        channelDivider = findViewById(R.id.mine_channel_divider);
        icpText = findViewById(R.id.mine_icp_number);
        icpLayout = findViewById(R.id.mine_icp_layout);
        individuationSwitch = findViewById(R.id.mine_individuation_switch);
        // The switch both shows and persists the personalisation setting held by PromoUtils; each
        // toggle is written immediately, with no confirm step.
        individuationSwitch.setChecked(PromoUtils.isIndividuation());
        individuationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PromoUtils.setIndividuation(isChecked);

        });
        loginNumberText = findViewById(R.id.mine_common_login_number);
        TextView gotoCompass = findViewById(R.id.mine_common_compass);
        ImageView mineCommonBackImg = findViewById(R.id.mine_common_back_img);
        TextView mineUnifyNamingRecord = findViewById(R.id.mine_unify_naming_record);
        TextView mineHeRecord = findViewById(R.id.mine_he_record);
        TextView mineUnifyMeasurementRecord = findViewById(R.id.mine_unify_measurement_record);
        TextView mineCommonMasterName = findViewById(R.id.mine_common_master_name);
        TextView mineCommonMasterCompany = findViewById(R.id.mine_common_master_company);
        TextView mineCommonMyOrder = findViewById(R.id.mine_common_my_order);
        TextView mine_follow_official_accounts = findViewById(R.id.mine_follow_official_accounts);
        TextView mineCommonMasterWeixin = findViewById(R.id.mine_common_master_weixin);
        TextView mineVersionSwitchAccount = findViewById(R.id.mine_version_switch_account);
        TextView mineVersionPrivacyPolicy = findViewById(R.id.mine_version_privacy_policy);
        TextView mineVersionUserAgreement = findViewById(R.id.mine_version_user_agreement);
        TextView mineCommonClearCache = findViewById(R.id.mine_common_clear_cache);
        TextView mineCommonCallCusService = findViewById(R.id.mine_common_call_cus_service);
        TextView mineCommonLogin = findViewById(R.id.mine_common_login_btn);
        TextView mineUnifyNaming = findViewById(R.id.mine_unify_naming);
        TextView mineUnifyMeasurement = findViewById(R.id.mine_unify_measurement);
        TextView mineCommonLogout = findViewById(R.id.mine_common_logout);

        // A missing or empty token means logged out: the delete-account row is hidden and the
        // number row becomes a login prompt; otherwise the row shows the stored localNumber.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            mineCommonLogout.setVisibility(View.GONE);
            loginNumberText.setText("点击登录");
        } else {
            mineCommonLogout.setVisibility(View.VISIBLE);
            loginNumberText.setText(PreferenceHelper.getInstance().getString("localNumber"));
        }

        mineCommonMasterCompany.setOnClickListener(this);
        mineCommonBackImg.setOnClickListener(this);
        couponText.setOnClickListener(this);
        mineUnifyNamingRecord.setOnClickListener(this);
        mineHeRecord.setOnClickListener(this);
        loginNumberText.setOnClickListener(this);
        icpLayout.setOnClickListener(this);
        mineUnifyMeasurementRecord.setOnClickListener(this);
        mineCommonMasterName.setOnClickListener(this);
        mineCommonMyOrder.setOnClickListener(this);
        mine_follow_official_accounts.setOnClickListener(this);
        mineCommonMasterWeixin.setOnClickListener(this);
        mineVersionSwitchAccount.setOnClickListener(this);
        mineVersionPrivacyPolicy.setOnClickListener(this);
        mineVersionUserAgreement.setOnClickListener(this);
        mineCommonClearCache.setOnClickListener(this);
        mineCommonCallCusService.setOnClickListener(this);
        gotoCompass.setOnClickListener(this);
        mineCommonLogin.setOnClickListener(this);
        mineUnifyNaming.setOnClickListener(this);
        mineUnifyMeasurement.setOnClickListener(this);
        mineCommonLogout.setOnClickListener(this);

        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            mineCommonLogin.setText("点击登录");
        }
        //免费流程
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            gotoCompass.setVisibility(View.GONE);
        } else {//收费
            if (PreferenceHelper.getInstance().getString("extOneBtnFlag").equals("1")) {
                gotoCompass.setVisibility(View.GONE);
            } else {
                gotoCompass.setVisibility(View.VISIBLE);
            }



        }
        // The registration number is shown as text and copied to the clipboard on long press;
        // returning true consumes the long press so no click is delivered after it.
        icpText.setText("湘ICP备20002242号-2A");
        icpText.setOnLongClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label","湘ICP备20002242号-2A");
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast(MineActivity.this, "复制成功");
            return true;
        });

        // When the install channel from DeviceInfoUtils matches one of the three listed names, the
        // channel row and its divider are hidden together; any other value shows both.
        List<String> channelList = new ArrayList<String>();
        channelList.add("huawei");
        channelList.add("xiaomi");
        channelList.add("baidu");
        if (channelList.contains(DeviceInfoUtils.getChannelName2(this))) {
            channelLayout.setVisibility(View.GONE);
            channelDivider.setVisibility(View.GONE);
        } else {
            channelLayout.setVisibility(View.VISIBLE);
            channelDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        // Back closes this page only; nothing else is cleared.
        if (v.getId() == R.id.mine_common_back_img) {
            finish();
        } else if (id == R.id.mine_follow_official_accounts) {
            // Both web pages go through WebviewActivity.newIntent with a title and address, while
            // the policy and agreement rows below build the intent by hand with the webviewTitle
            // and webviewUrl extras.
            startActivity(WebviewActivity.newIntent(this, "关注公众号", "http://html5.service.example/goodName/gzh.html"));
        } else if (id == R.id.mine_common_master_weixin) {
            startActivity(WebviewActivity.newIntent(this, "大师微信", "http://html5.service.example/goodName/dswx.html"));
        } else if (id == R.id.mine_version_switch_account) {
            showAccountDialog();
        } else if (id == R.id.mine_version_privacy_policy) {
            Intent intent2 = new Intent(this, WebviewActivity.class);
            intent2.putExtra("webviewTitle", "隐私政策");
            intent2.putExtra("webviewUrl", "http://xh.service.example/goodCompanyNamePolicy.html");
            startActivity(intent2);
        } else if (id == R.id.mine_version_user_agreement) {
            Intent intent2 = new Intent(this, WebviewActivity.class);
            intent2.putExtra("webviewTitle", "用户协议");
            intent2.putExtra("webviewUrl", "http://xh.service.example/goodCompanyNameProtocal.html");
            startActivity(intent2);
        } else if (id == R.id.mine_common_clear_cache) {
            // The dialog shows first and the cache is cleared 3000 ms later on the main thread, so
            // the spinner stays up for about three seconds; clearCache closes it.
            loadingDialog.show();
            new Handler().postDelayed(this::clearCache, 3000);
        } else if (id == R.id.mine_common_call_cus_service) {
            showCustomerService();
        } else {
            // The coupon and registration rows also land here, so even the external registration
            // link needs a stored token.
            if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                // Each login entry point writes loginTag "0" before opening the login dialog
                // fragment.
                PreferenceHelper.getInstance().putString("loginTag", "0");
                LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
            } else {
                switch (v.getId()) {
                    case R.id.mine_coupon_text:
                        Intent intentCoupon = new Intent(this,MyYhqActivity.class);
                        startActivity(intentCoupon);
                        break;
                    case R.id.mine_icp_layout:
                        Intent intentIcp = new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn/#/home"));
                        startActivity(intentIcp);
                        break;
                    case R.id.mine_he_record:
                        intent = new Intent(this, HeRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_login_number:
                        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                            PreferenceHelper.getInstance().putString("loginTag", "0");
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                        }
                        break;
                    case R.id.mine_unify_naming_record:
                        intent = new Intent(this, NameRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_unify_measurement_record:
                        intent = new Intent(this, MeasurementRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_compass:
                        intent = new Intent(this, WebviewActivity.class);
                        // The compass page gets the stored uId appended as the id query parameter,
                        // and it is passed under the key url rather than the webviewUrl key used
                        // for the policy pages.
                        intent.putExtra("url", "http://s.service.example/compass/index.html#/?id=" + PreferenceHelper.getInstance().getString("uId"));
                        startActivity(intent);
                        break;
                    case R.id.mine_unify_measurement:
                        intent = new Intent(this, CompanyMeasurementRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_unify_naming:
                        intent = new Intent(this, CompanyNameRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_master_name:
                        intent = new Intent(this, MasterNameRecordActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_master_company:
                        intent = new Intent(this, MasterCompanyListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_my_order:
                        intent = new Intent(this, MyOrderActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mine_common_logout:
                        // Deleting the account goes through a confirmation dialog first; the
                        // request itself starts only from that dialog's confirm button.
                        showLogoutConfirm();
                        break;
                    case R.id.mine_common_login_btn:
                        // With a token, this branch only clears the stored token and resets both
                        // labels locally, with no server call; the delete-account row keeps its
                        // visibility until initView runs again.
                        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                            PreferenceHelper.getInstance().putString("loginTag", "0");
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                        } else {
                            Toast.makeText(MineActivity.this, "退出登录成功", Toast.LENGTH_SHORT).show();
                            PreferenceHelper.getInstance().putString("token", "");
                            TextView loginBtn = findViewById(R.id.mine_common_login_btn);
                            loginBtn.setText("点击登录");
                            loginNumberText.setText("点击登录");
                        }
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Inflates a fresh content view on each call and puts it into the dialog, which is created on
     * the first call and reused afterwards, so the listeners always belong to the view being
     * shown.
     */
    private void showCustomerService() {
        View customerServiceView = View.inflate(this, R.layout.dialog_customer_service, null);
        if (customerServiceDialog == null) {
            customerServiceDialog = new DialogFactory.BottomDialog(this, 0, 0, customerServiceView, R.style.pop_anim_style_for_bottom_dialog);
        }
        TextView serviceCus = customerServiceView.findViewById(R.id.dialog_customer_service_qq);
        TextView serviceWx = customerServiceView.findViewById(R.id.dialog_customer_service_wx);
        // Labels show the contact ids stored in preferences; tapping one copies only the raw id,
        // without its label, to the clipboard.
        serviceCus.setText(new StringBuilder().append("客服QQ：").append(PreferenceHelper.getInstance().getString("CustomerServiceQq")).toString());
        serviceWx.setText(new StringBuilder().append("客服微信：").append(PreferenceHelper.getInstance().getString("CustomerServiceWeixin")).toString());
        serviceCus.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(PreferenceHelper.getInstance().getString("CustomerServiceQq"));
            Toast.makeText(MineActivity.this, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show();
        });
        serviceWx.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(PreferenceHelper.getInstance().getString("CustomerServiceWeixin"));
            Toast.makeText(MineActivity.this, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show();
        });
        // Window attributes are set after the content view, and the width is 75% of the screen
        // width, e.g. 810 px on a 1080 px wide display.
        customerServiceDialog.setContentView(customerServiceView);
        customerServiceDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = customerServiceDialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.75);
        dialogWindow.setAttributes(lp);
        customerServiceDialog.show();
    }

    /**
     * Builds a new bottom sheet on every call and keeps it in accountDialog so onDestroy can
     * dismiss the latest one; its width is set to the full display width.
     */
    private void showAccountDialog() {
        accountDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View mNowView = LayoutInflater.from(this).inflate(R.layout.menu_switch_account, null);
        TextView switchToOnline = (TextView) mNowView.findViewById(R.id.menu_one);
        TextView commitNeed = (TextView) mNowView.findViewById(R.id.menu_two);
        switchToOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option runs its action and then closes the sheet.
                onFirstAccountAction();
                accountDialog.dismiss();
            }
        });
        commitNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondAccountAction();
                accountDialog.dismiss();
            }
        });
        accountDialog.setContentView(mNowView);
        Window dialogWindow = accountDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        accountDialog.show();
    }

    /**
     * Runs on the main thread once the delay posted in onClick ends; it clears through
     * CacheCleaner, then toasts completion and closes the loading dialog.
     */
    private void clearCache() {
        CacheCleaner.clearCache(this);
        Toast.makeText(MineActivity.this, "缓存清理完成", Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
    }

    /**
     * Builds a cancel/confirm dialog warning that deleting the account removes all user data;
     * confirm starts requestLogout and leaves the dialog open until the request's callback
     * dismisses it.
     */
    private void showLogoutConfirm() {
        LayoutInflater dialogInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View logoutView = dialogInflater.inflate(R.layout.alert_dialog_cancel_confirm, null);
        TextView logoutTipText = logoutView.findViewById(R.id.logout_content_text);
        TextView logoutCancelBtn = logoutView.findViewById(R.id.alert_btn_cancel);
        TextView logoutConfirmBtn = logoutView.findViewById(R.id.alert_btn_confirm);
        logoutTipText.setText("注销用户，将会清除您所有的用户信息及套餐数据，请谨慎选择");
        logoutCancelBtn.setText("取消");
        logoutConfirmBtn.setText("注销");
        logoutCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        logoutConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogout();
            }
        });
        // show() both creates and displays the dialog, and the result is kept in logoutDialog so
        // the cancel button and the request callbacks can dismiss it.
        logoutDialog = new AlertDialog.Builder(this).setView(logoutView).setCancelable(true).show();
    }

    /**
     * Posts a JSON body to the account deletion endpoint with the stored token as a Bearer
     * Authorization header. The callbacks run on an OkHttp worker thread, so every toast and view
     * change is posted with runOnUiThread.
     */
    private void requestLogout() {
        Map<String, String> param = new HashMap<>(2);
        param.put("", "");
        Gson gson = new Gson();
        String paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        final Request request = new Request.Builder()
                .url("https://api.service.example/api/logoutInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // A new client is built per request, using the socket factory and hostname verifier from
        // SslUtils and 10-second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MineActivity.this, "注销失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        logoutDialog.dismiss();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string and parsed with org.json; on a parse failure
                // resultCode stays null, so the response is handled as an error.
                String str = response.body().string();
                LogUtils.logError("onResponse,{}", "注销登录的接口：" + str);
                String resultCode = null;
                String msg = null;
                try {
                    JSONObject json = new JSONObject(str);
                    resultCode = json.optString("code");
                    msg = json.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only a code equal to the string "200" counts as success. It clears the token,
                // resets the login button, hides the delete row, clears the activity stack through
                // ActivityStack and starts MainActivity before closing the dialog.
                if ("200".equals(resultCode)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MineActivity.this,"注销成功",Toast.LENGTH_SHORT).show();
                            PreferenceHelper.getInstance().putString("token", "");
                            TextView loginBtn = findViewById(R.id.mine_common_login_btn);
                            loginBtn.setText("点击登录");
                            TextView logout = findViewById(R.id.mine_common_logout);
                            logout.setVisibility(View.GONE);
                            ActivityStack.clearAll();
                            startActivity(new Intent(MineActivity.this, MainActivity.class));
                            logoutDialog.dismiss();
                        }
                    });
                }else {
                    // msg is copied into an effectively final local so the Runnable can capture
                    // it; the server's message field is toasted as is.
                    String finalMsg = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MineActivity.this, finalMsg, Toast.LENGTH_SHORT).show();
                            logoutDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    private void onFirstAccountAction() {

    }

    private void onSecondAccountAction() {

    }

    /**
     * Posts product code, channel and version code to the flag endpoint without an Authorization
     * header, then stores the returned switches in preferences on the given activity's UI thread.
     * A network failure is only logged, so the flags stored earlier stay in place.
     */
    private void fetchFreeFlags(Activity ma){
        //初始化另一组接口返回数据
        Map<String, String> param = new HashMap<>(2);
        param.put("productCode", "gongsiqumingdaquan");
        param.put("qudaoCode", DeviceInfoUtils.getChannelName2(ma));
        param.put("version", DeviceInfoUtils.getVersionCode2(ma));
        Gson gson = new Gson();
        String paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        final Request request = new Request.Builder()
                .url("https://api.service.example/common/getFreeFlag")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response2) throws IOException {
                // The body is read once as a string and parsed with org.json; if parsing fails,
                // code stays null and no flag is written.
                String str2 = response2.body().string();
                LogUtils.logError("onResponse,{}", "获取免费控制开关的接口：" + str2);
                String code = null;
                String data = null;
                try {
                    JSONObject json = new JSONObject(str2);
                    code = json.optString("code");
                    data = json.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Flags are applied only when code is "200" and data is a non-empty string; the
                // same body is then parsed a second time with Gson into GetFreeFlagBean for typed
                // access.
                if ("200".equals(code) && !TextUtils.isEmpty(data)){
                    GetFreeFlagBean bean = (new Gson()).fromJson(str2, GetFreeFlagBean.class);
                    ma.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //获取免费开关
                            PreferenceHelper.getInstance().putString("freeColseFlag",bean.getData().getFreeCloseFlag());
                            //收藏按钮
                            PreferenceHelper.getInstance().putString("praiseBtnFlag",bean.getData().praiseBtnFlag);
                            // Each switch is stored as returned by the server; initView reads
                            // freeColseFlag and extOneBtnFlag to decide whether the compass row
                            // shows.
                            PreferenceHelper.getInstance().putString("extOneBtnFlag",bean.getData().extOneBtnFlag);
                            PreferenceHelper.getInstance().putString("nameDetailBtnFlag",bean.getData().nameDetailBtnFlag);
                            PreferenceHelper.getInstance().putString("greateMasterBtnFlag",bean.getData().greateMasterBtnFlag);
                            PreferenceHelper.getInstance().putString("idxBtnFlag",bean.getData().idxBtnFlag);
                            PreferenceHelper.getInstance().putString("testAccount",bean.getData().testAccount);
                            // testAccount holds a comma-separated list of numbers; when it is
                            // empty the loop is skipped and freeColseFlag keeps the server value.
                            if (TextUtils.isEmpty(bean.getData().testAccount)){
                                return;
                            }
                            String testAccount = bean.getData().testAccount;
                            // Any entry equal to the stored localNumber forces freeColseFlag to
                            // "1". For example, testAccount "111,222" with localNumber "222" turns
                            // a server value of "0" into "1". The entries are compared without
                            // trimming, so " 222" would not match.
                            List<String> strList = Arrays.asList(testAccount.split(","));
                            for(int i=0;i<strList.size();i++){
                                if ( strList.get(i).equals(PreferenceHelper.getInstance().getString("localNumber"))){
                                    PreferenceHelper.getInstance().putString("freeColseFlag","1");//白名单的用户单独开放出来
                                }
                            }
                        }
                    });

                }
            }
        });
    }
}
