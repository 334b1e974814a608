/*
 * Splash screen that decides whether the user may enter, pulls remote settings into preferences
 * and then moves on to MainActivity. onCreate checks the network first: with no network, a
 * dialog's button goes straight to the main screen. With a network, a stored "isAgree" of "1"
 * fires the four config requests and starts the countdown at once; otherwise the agreement dialog
 * is shown, and agreeing runs onAgreed, which does the same work plus one-time app setup. The
 * requests finish on OkHttp's background threads and write their results into PreferenceHelper,
 * while the countdown or the skip button opens the main screen, possibly before those writes
 * finish.
 */
package com.veldara.company.activity;

import com.veldara.company.ext.AppContextHolder;

import http.HttpUtil;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.App;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AllParamBean;
import com.veldara.company.bean.GetFreeFlagBean;
import com.veldara.company.bean.IsShowBean;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.NetworkUtil;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动应用程序的引导界面Activity，负责展示启动画面、处理用户协议、检查网络并加载初始配置。
 * 该类继承自BaseActivity，并实现了IIdentifierListener接口。
 */
public class LauncherActivity extends BaseActivity implements IIdentifierListener {

    /**
     * 剩余跳过引导页的秒数倒计时
     */
    private int remainingSeconds = 3;
    /**
     * 用于管理倒计时的定时器
     */
    private Timer countdownTimer = null;
    /**
     * 倒计时的任务单元
     */
    private TimerTask countdownTimerTask = null;
    /**
     * 跳过按钮，用户可点击提前进入主页
     */
    private TextView skipView;
    /**
     * 包含所有参数配置信息的Bean对象
     */
    private AllParamBean allParamBean;
    /**
     * 免费功能开关配置信息的Bean对象
     */
    private GetFreeFlagBean getFreeFlagBean;
    /**
     * 用户协议弹窗
     */
    private Dialog agreementDialog;

    /**
     * 跳转到应用的主页面Activity
     */
    private void launchMainScreen() {
        // Finishing after the start takes the splash off the back stack, so Back from the main
        // screen does not return here. Finishing also leads to onDestroy, which stops the
        // countdown.
        Intent mainIntent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    /**
     * 重新启动倒计时
     */
    private void restartCountdownTimer() {
        // Cancelling any earlier timer and task first keeps a second call from leaving two timers
        // ticking and changing the same counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTimerTask != null) {
            countdownTimerTask.cancel();
        }
        remainingSeconds = 3;

        // 初始化计时器和任务
        countdownTimer = new Timer();
        // Trace from remainingSeconds = 3, one tick per second: 0s shows "跳过 3", 1s "跳过 2", 2s "跳过
        // 1", 3s "点击跳过", 4s "点击跳过" again and then the count is -1, so the main screen opens about
        // four seconds after the start.
        countdownTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, and views may only be changed
                // on the UI thread, so the label update and navigation are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(remainingSeconds < 1){
                            skipView.setText("点击跳过");
                        } else {
                            skipView.setText("跳过 " + remainingSeconds);
                        }
                        // The exit check comes after the label update and uses "< 0" rather than
                        // "< 1", so "点击跳过" stays visible for one full tick before the main screen
                        // opens.
                        if (remainingSeconds < 0) {
                            countdownTimer.cancel();
                            launchMainScreen();
                        }
                        remainingSeconds--;
                    }
                });
            }
        };
        // A zero initial delay makes the first label appear immediately rather than after one
        // second.
        countdownTimer.schedule(countdownTimerTask, 0, 1000); // 每秒更新一次
    }

    /**
     * 显示用户协议对话框
     */
    @SuppressLint("JavascriptInterface")
    private void showAgreementDialog() {
        // Inflating with a null parent means the layout's root size is not applied; the dialog
        // window's size is set further down instead.
        View content = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.poster_six_dia_content_protocol, null);

        TextView title = content.findViewById(R.id.poster_six_dia_text_title);
        ImageView imgView =  content.findViewById(R.id.poster_six_dia_img_cancel);
        TextView text =  content.findViewById(R.id.poster_six_dia_text_content);
        title.setText("用户协议及隐私政策");

        // Html.fromHtml turns the anchor tags into URLSpans, which the block below replaces.
        text.setText(Html.fromHtml("<b><font color=\"#666666\">请您务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供及时通讯，内容分享等服务，我们需要收集你的设备信息，操作日志等个人信息。<br>你可以阅读</font></b><a href=\"http://web.app.example/goodCompanyNameProtocal.html\"><font color=\"#FFA11A\">《用户协议》</font></a><a href=\"http://web.app.example/goodCompanyNamePolicy.html\"><font color=\"#FFA11A\">《隐私政策》</font></a><b><font color=\"#666666\">了解详细信息。如你同意，请点击“同意”开始接受我们的服务。</font></b>"));
        text.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence display = text.getText();
        // 用自定义样式的可点击链接替换原有的URLSpan
        if (display instanceof Spannable) {
            int end = display.length();
            Spannable sp = (Spannable) text.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(display);
            style.clearSpans();
            for (URLSpan url : urls) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a link out of the
                // clickable range.
                style.setSpan(new LinkSpan(url.getURL()),
                            sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.setText(style);
        }

        TextView agreeView = content.findViewById(R.id.poster_six_dia_text_cancel);
        // onAgreed runs 200 ms after the click rather than directly inside the listener.
        agreeView.setOnClickListener(v->{
            agreeView.postDelayed(this::onAgreed, 200L);
        });
        TextView rejectView = content.findViewById(R.id.poster_six_dia_text_ok);
        // onRefuseClick closes the dialog and the activity without saving "isAgree", so the next
        // launch shows the dialog again.
        rejectView.setOnClickListener(this::onRefuseClick);

        agreementDialog = new Dialog(this);
        agreementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        agreementDialog.setContentView(content);
        // With cancelable false, Back and outside touches cannot close the dialog, so the user
        // must press one of its two buttons.
        agreementDialog.setCancelable(false);

        Window window = agreementDialog.getWindow();
        // A transparent window background lets the layout's own background show. The width is
        // fixed at 300 dp, converted to pixels, and the height follows the content.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_00000000)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = PromoUtils.dpToPx(this, 300.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        agreementDialog.show();
    }

    /**
     * Clickable span that draws each agreement link in a fixed colour without underline and opens
     * its URL in DialogUtils' web dialog; both listener callbacks are empty, so closing that
     * dialog triggers nothing here.
     */
    private class LinkSpan extends ClickableSpan {
        private String url;
        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#476180"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            DialogUtils.showWebDialog(LauncherActivity.this, url, new DialogUtils.OrderDialogListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onItemSelected(int position) {
                }

            });
        }
    }

    /**
     * 拒绝用户协议的处理逻辑
     */
    private void onRefuseClick(View v) {
        // Finishing here ends the launch flow, because nothing else is started.
        agreementDialog.dismiss();
        finish();
    }

    /**
     * 启动时异步获取指定参数
     */
    private void fetchParam(String right) {
        // Posts a single paramKey. A value is stored only when the reply has code "200" and a
        // non-empty "data", and only for the two keys checked below; any other key is ignored. The
        // write happens on the callback thread, not the UI thread.
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("paramKey", right);
        HttpUtil.request(paramMap, "https://api.app.example/common/getParamByKey", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                LogUtils.logError("onResponse,{}", "是否隐藏罗盘八字：" + data);

                // If the body is not valid JSON, code stays null, so the "200" check fails and
                // nothing is stored.
                String code = null;
                String info = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    info = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code) && !TextUtils.isEmpty(info)) {
                    // The whole body is parsed a second time, now into IsShowBean, and its
                    // paramKey decides which preference key gets paramValue.
                    IsShowBean isShowBean = new Gson().fromJson(data, IsShowBean.class);
                    if (isShowBean.data.paramKey.equals("gsqm_luopan")) {
                        PreferenceHelper.getInstance().putString("gsqm_luopan", isShowBean.data.paramValue);
                    } else if (isShowBean.data.paramKey.equals("gsqm_suanmingjie")) {
                        PreferenceHelper.getInstance().putString("gsqm_suanmingjie", isShowBean.data.paramValue);
                    }
                }
            }
        });
    }

    /**
     * 初始化视图组件，并为跳过按钮设置点击事件监听器
     */
    private void initView() {
        // skipView is set only here. restartCountdownTimer uses it, so the countdown may only
        // start after initView has run, as both paths in onCreate ensure.
        skipView = (TextView) findViewById(R.id.tv_skip);
        skipView.setOnClickListener(this::onSkipClick);
    }

    /**
     * 网络不可用时提示对话框确认按钮点击事件处理方法
     */
    private void onNoNetworkConfirm(DialogInterface dialogInterface, int which) {
        // Even with no network, the user still reaches the main screen once the notice is
        // confirmed.
        dialogInterface.dismiss();
        launchMainScreen();
    }

    /**
     * 用户同意后的初始化处理逻辑
     */
    private void onAgreed() {
        // 关闭用户协议弹窗
        agreementDialog.dismiss();

        // 如果上下文为App类型，则执行同意协议后的初始化
        if (AppContextHolder.getAppContext() instanceof App) {
            ((App) AppContextHolder.getAppContext()).initAfterAgree();
        }

        // 异步加载配置参数
        fetchParam("gsqm_suanmingjie");
        // initAfterAgree has already run above, before these requests. All four requests run in
        // parallel and none of them waits on the others or on the countdown.
        fetchParam("gsqm_luopan");
        fetchAllParams();
        fetchFreeFlag();

        // 记录用户已同意状态
        PreferenceHelper.getInstance().putString("isAgree", "1");

        // 启动倒计时逻辑
        restartCountdownTimer();
    }

    /**
     * 实现IIdentifierListener接口中的方法，处理OAID获取回调逻辑
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // The OAID is stored as returned, without any check for a missing value.
        String OAID = idSupplier.getOAID();
        PreferenceHelper.getInstance().putString("oaid", OAID);
    }

    /**
     * Activity创建生命周期回调方法，在此进行界面初始化和基础配置
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag and layout are set before the network check, so the splash layout
        // shows behind either dialog.
        super.onCreate(savedInstanceState);
        // 设置全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 加载并显示启动页面布局文件
        setContentView(R.layout.activity_splash);

        // 检查网络连接状态
        if (NetworkUtil.isNetworkAvailable(this)) {
            // initView runs only when the network is available, which is also the only branch that
            // can start the countdown.
            initView(); // 初始化控件
            // 根据用户是否已同意条款决定后续行为
            if (PreferenceHelper.getInstance().getString("isAgree").equals("1")) {
                // The returning-user path makes the same four requests as onAgreed but skips
                // initAfterAgree and does not write "isAgree" again.
                fetchParam("gsqm_suanmingjie");
                fetchParam("gsqm_luopan");
                fetchAllParams();
                fetchFreeFlag();
                restartCountdownTimer(); // 已同意则直接开始倒计时
            } else {
                // Nothing else starts here. The countdown begins only from onAgreed, after the
                // user accepts.
                showAgreementDialog(); // 未同意则弹出协议对话框
            }
        } else {
            // 网络不可用时显示提示对话框
            new android.app.AlertDialog.Builder(this)
                    .setMessage("当前无可用网络，请连接网络后再重新进入程序")
                    .setPositiveButton("确定", this::onNoNetworkConfirm)
                    .show();
        }
    }

    /**
     * Activity销毁生命周期回调方法，在此释放资源避免内存泄漏
     */
    @Override
    protected void onDestroy() {
        // Cancelling both objects keeps later ticks from updating views or opening the main screen
        // after this activity is gone.
        super.onDestroy();
        // 取消倒计时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // 取消倒计时任务
        if (countdownTimerTask != null) {
            countdownTimerTask.cancel();
        }
    }

    /**
     * 获取所有参数并保存到本地
     */
    private void fetchAllParams() {
        // Sends no parameters and only checks that code is "200", without checking that "data" is
        // non-empty. The parsed bean goes into the allParamBean field, and the copy into
        // preferences runs on the UI thread.
        HttpUtil.request(null, "https://api.app.example/common/getAllParam", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                LogUtils.logError("onResponse,{}", "获取所有参数的接口：" + data);

                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    allParamBean = new Gson().fromJson(data, AllParamBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each entry's paramKey is matched against seven fixed names, and each
                            // match is stored under the same name. Unknown keys fall through the
                            // switch, and a key that appears twice keeps its last value.
                            for (int i = 0; i < allParamBean.getData().size(); i++) {
                                switch (allParamBean.getData().get(i).getParamKey()){
                                    case "shareTitle":
                                        String shareTitle = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("shareTitle", shareTitle);
                                        break;
                                    case "shareContent":
                                        String shareContent = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("shareContent", shareContent);
                                        break;
                                    case "shareUrl":
                                        String shareUrl = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("shareUrl", shareUrl);
                                        break;
                                    case "gsqmIsWeixinPay":
                                        String gsqmIsWeixinPay = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("gsqmIsWeixinPay", gsqmIsWeixinPay);
                                        break;
                                    case "CustomerServiceQq":
                                        String CustomerServiceQq = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("CustomerServiceQq", CustomerServiceQq);
                                        break;
                                    case "CustomerServiceWeixin":
                                        String CustomerServiceWeixin = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("CustomerServiceWeixin", CustomerServiceWeixin);
                                        break;
                                    case "isUpdataVersion":
                                        String isUpdataVersion = allParamBean.getData().get(i).getParamValue();
                                        PreferenceHelper.getInstance().putString("isUpdataVersion", isUpdataVersion);
                                        break;
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取免费控制开关并保存到本地，测试账号强制开启
     */
    private void fetchFreeFlag() {
        // Reads the feature switches, stores them on the UI thread, and then may override
        // "freeColseFlag" for listed test accounts. It runs only when code is "200" and "data" is
        // non-empty.
        HttpUtil.request(null, "https://api.app.example/common/getFreeFlag", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                LogUtils.logError("onResponse,{}", "获取免费控制开关的接口：" + data);

                String code = null;
                String info = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    info = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code) && !TextUtils.isEmpty(info)) {
                    getFreeFlagBean = new Gson().fromJson(data, GetFreeFlagBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // All seven values are written before the test-account check, so
                            // "freeColseFlag" first holds the server value even if it is
                            // overwritten below.
                            PreferenceHelper.getInstance().putString("freeColseFlag", getFreeFlagBean.getData().getFreeCloseFlag());
                            PreferenceHelper.getInstance().putString("praiseBtnFlag", getFreeFlagBean.getData().praiseBtnFlag);
                            PreferenceHelper.getInstance().putString("extOneBtnFlag", getFreeFlagBean.getData().extOneBtnFlag);
                            PreferenceHelper.getInstance().putString("nameDetailBtnFlag", getFreeFlagBean.getData().nameDetailBtnFlag);
                            PreferenceHelper.getInstance().putString("greateMasterBtnFlag", getFreeFlagBean.getData().greateMasterBtnFlag);
                            PreferenceHelper.getInstance().putString("idxBtnFlag", getFreeFlagBean.getData().idxBtnFlag);
                            PreferenceHelper.getInstance().putString("testAccount", getFreeFlagBean.getData().testAccount);

                            // With no test-account list, the server's value of "freeColseFlag"
                            // stays as written.
                            if(TextUtils.isEmpty(getFreeFlagBean.getData().testAccount)){
                                return;
                            }

                            // The list is split on commas with no trimming, and each entry is
                            // compared exactly with the stored "localNumber". For example,
                            // "111,222" with localNumber "222" sets "freeColseFlag" to "1", but
                            // "111, 222" does not, because the second entry is " 222".
                            List<String> testAccList = Arrays.asList(getFreeFlagBean.getData().testAccount.split(","));
                            String localNumbers = PreferenceHelper.getInstance().getString("localNumber");
                            for (int i = 0; i < testAccList.size(); i++) {
                                if(testAccList.get(i).equals(localNumbers)){
                                    PreferenceHelper.getInstance().putString("freeColseFlag", "1");
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 点击跳过按钮直接进入主页
     */
    private void onSkipClick(View view) {
        // Skipping does not cancel the timer here. The finish inside launchMainScreen leads to
        // onDestroy, which cancels it.
        launchMainScreen();
    }
}
