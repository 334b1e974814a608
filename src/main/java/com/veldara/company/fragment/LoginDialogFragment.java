/*
 * Each button checks the fields, then post sends the params through HttpUtil's raw-Callback form
 * and hands the reply to an Answer on the main thread, and the text the Answer returns is toasted.
 * The WeChat receiver is registered on the application context in onCreateView and removed in
 * onDestroyView, so a WeChat code is only used while the dialog's view exists. A login counts only
 * when the reply's code is 200 and its data is present.
 */
package com.veldara.company.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldara.company.activity.WebviewActivity;
import com.veldara.company.base.App;
import com.veldara.company.bean.LoginBean;
import com.veldara.company.bean.SendSmsBean;
import com.veldara.company.bean.WeixinLoginBean;
import com.veldara.company.databinding.DialogLoginBinding;
import com.veldara.company.util.PreferenceHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import http.HttpUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The login dialog: phone and SMS code, or WeChat (WXEntryActivity hands the auth code back by
 * its WeiXinLog broadcast). On success it stores token, uId and localNumber (the phone, or a WeChat
 * account's nickname) and sends the login-success broadcast that the waiting screens re-run their
 * action on.
 */
public class LoginDialogFragment extends DialogFragment {
    private static final String HOST = "https://api.example";
    private DialogLoginBinding binding;
    private Context appContext;
    /**
     * Posts to the main looper, because OkHttp calls back on its own threads while toasts and
     * dismissal must run here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered for the WeiXinLog action in onCreateView; an intent without a code extra is
     * ignored, and any other is exchanged at wxLogin.
     */
    private final BroadcastReceiver weixinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            if (code == null) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("code", code);
            post("/common/wxLogin", params, body -> {
                WeixinLoginBean bean = new Gson().fromJson(body, WeixinLoginBean.class);
                boolean ok = bean.getCode() == 200 && bean.getData() != null;
                // The local number is the phone when the account has one, else the nickname: a
                // null or empty phone with nickname set stores the nickname.
                return ok ? loggedIn(bean.getData().getToken(), bean.getData().getId(), TextUtils.isEmpty(bean.getData().getPhone())
                        ? bean.getData().getNickName() : bean.getData().getPhone())
                        : bean.getMessage();
            });
        }
    };

    /**
     * A null return shows no toast, and a RuntimeException thrown while reading is replaced by the
     * generic failure text in post.
     */
    private interface Answer {
        /** Reads a response body on the main thread; returns the message to show. */
        String read(String body);
    }

    public void showDialog(FragmentManager fm, String tag) {
        // Skips when the dialog is already added, and when the manager's state is saved, where
        // show would throw IllegalStateException.
        if (!isAdded() && !fm.isStateSaved()) {
            show(fm, tag);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The application context outlives the dialog, so the receiver, the toasts and replies
        // that arrive after dismissal still have a valid context.
        appContext = context.getApplicationContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLoginBinding.inflate(inflater, container, false);
        // RECEIVER_NOT_EXPORTED means only this app's own broadcasts reach the receiver.
        ContextCompat.registerReceiver(appContext, weixinReceiver, new IntentFilter("WeiXinLog"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        binding.closed.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.cancel1.setOnClickListener(v -> binding.accountText.setText(""));
        binding.cancel2.setOnClickListener(v -> binding.codeText.setText(""));
        // The agreement box is the view's selected state, flipped on each tap; agreed() reads it.
        binding.checkLout.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.ysxywz.setOnClickListener(v -> startActivity(WebviewActivity.newIntent(appContext,
                "用户协议", "http://web.example/userProtocol.html")));
        binding.hqyzj.setOnClickListener(v -> sendCode());
        binding.login.setOnClickListener(v -> login());
        binding.wx.setOnClickListener(v -> {
            if (agreed()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                // The cast requires the application class to be App, which provides the WeChat
                // API.
                IWXAPI api = ((App) appContext).getWxapi();
                if (!api.isWXAppInstalled()) {
                    toast("请先安装微信");
                } else {
                    api.sendReq(req);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each created view registers once and
        // unregisters once.
        appContext.unregisterReceiver(weixinReceiver);
        binding = null;
    }

    private String phone() {
        return binding.accountText.getText().toString().trim();
    }

    private boolean agreed() {
        // Toasts the reminder as a side effect, so call it only where a refusal should be shown.
        if (!binding.checkLout.isSelected()) {
            toast("请先阅读并同意用户协议和隐私政策");
        }
        return binding.checkLout.isSelected();
    }

    private void sendCode() {
        if (phone().isEmpty()) {
            toast("请输入手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone());
        post("/common/getSmsCode", params, body -> {
            SendSmsBean bean = new Gson().fromJson(body, SendSmsBean.class);
            // A non-200 reply shows the server's message, and a null message shows nothing.
            return bean.getCode() == 200 ? "验证码已发送" : bean.getMessage();
        });
    }

    private void login() {
        String phone = phone();
        String code = binding.codeText.getText().toString().trim();
        // Checks run in the order phone, code, agreement, and only the first one that fails is
        // toasted.
        if (phone.isEmpty()) {
            toast("请输入手机号");
        } else if (code.isEmpty()) {
            toast("请输入验证码");
        } else if (agreed()) {
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("smsCode", code);
            post("/common/verifySmsCode", params, body -> {
                LoginBean bean = new Gson().fromJson(body, LoginBean.class);
                boolean ok = bean.getCode() == 200 && bean.getData() != null;
                return ok ? loggedIn(bean.getData().getToken(), bean.getData().getId(), phone) : bean.getMessage();
            });
        }
    }

    /** Stores the login, tells the waiting screens and closes. */
    private String loggedIn(String token, String uId, String phone) {
        // The preferences are written before the broadcast, so a receiver reading them sees the
        // new login; apply updates the in-memory values at once.
        PreferenceHelper.getInstance().putString("token", token);
        PreferenceHelper.getInstance().putString("uId", uId);
        PreferenceHelper.getInstance().putString("localNumber", phone == null ? "" : phone);
        // setPackage keeps the implicit broadcast inside this app.
        Intent intent = new Intent("app.broadcast.loginSuccess");
        intent.putExtra("loginSuccess", "1");
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
        dismissAllowingStateLoss();
        return "登录成功";
    }

    private void post(String path, Map<String, Object> params, Answer answer) {
        HttpUtil.post(params, HOST + path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> toast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, because reading it is network I/O;
                // only the finished string crosses to the main thread.
                String body = response.body().string();
                mainHandler.post(() -> {
                    String message;
                    try {
                        message = answer.read(body);
                    } catch (RuntimeException e) {
                        // Also covers a body that Gson reads as null, such as an empty one, whose
                        // field access then throws NullPointerException.
                        message = "请求失败，请稍后重试";
                    }
                    if (message != null) {
                        toast(message);
                    }
                });
            }
        });
    }

    private void toast(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
