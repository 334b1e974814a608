/*
 * Builds and shows the app's modal dialogs: two payment-countdown dialogs for unpaid orders, a
 * package picker, a web-page viewer, an unlock confirmation, a coupon card and a mini-program
 * promo. The two payment dialogs share one flow: parseExpireTime decides whether the order can
 * still be paid, a POST fetches extra order detail whose callback posts a Runnable to the UI
 * thread to fill the views, and a CountDownTimer rendered by formatCountdown closes the dialog at
 * the deadline. Tapping Alipay or WeChat goes through startOrderPayment to routeOrderPayment,
 * which fetches the order's payment data and hands it to one of four MyOrderActivity payment
 * methods chosen by order type. Every dialog is finished by one of three sizing helpers that drop
 * the title bar, set a translucent background and fix the width to a share of the screen.
 */
package com.veldara.company.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.activity.HeActivity;
import com.veldara.company.activity.MyOrderActivity;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.OrderDetailBeanOne;
import com.veldara.company.bean.OrderDetailBeanTwo;
import com.veldara.company.bean.OrderDetailsBean;
import com.veldara.company.bean.ToPayBean;
import com.veldara.company.bean.newOrderBean;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class DialogUtils {
    /**
     * Holds the timer most recently started by either payment dialog; each new payment dialog
     * overwrites it, while the dialog's own dismiss listener cancels the timer it created through
     * a local reference.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Callback for dialog outcomes: onItemSelected receives 1 or 2 from the package picker's two
     * option buttons, and onClose is called by the web, unlock and coupon dialogs just before they
     * dismiss.
     */
    public interface OrderDialogListener {
        void onItemSelected(int i);
        void onClose();
    }

    /**
     * Launches the mini program with a fixed id and start page, then dismisses the promo dialog;
     * the clicked view is passed in but not read.
     */
    private static void openMiniProgram(Context context, Dialog dialog, View v) {
        PromoUtils.launchMiniProgram(context, "YOUR_MINI_PROGRAM_ID", "pages/index/index");
        dialog.dismiss();
    }

    /**
     * Delegates directly to showShopPayDialog with the same arguments.
     */
    public static void showOrderDetailDialog(MyOrderActivity activity, newOrderBean.DataBean bean, OrderDialogListener listener) {
        showShopPayDialog(activity, bean, listener);
    }

    /**
     * Shows the payment dialog for shop-style orders, or only a toast saying the payment time is
     * over when the expiry has already passed.
     */
    public static void showShopPayDialog(final MyOrderActivity activity, final newOrderBean.DataBean bean, final OrderDialogListener listener) {
        long nowTimeMills = System.currentTimeMillis();
        // parseExpireTime returns 0 when the string cannot be parsed, so such an order always
        // takes the expired branch below.
        long endTimeMills = parseExpireTime(bean.exprireTime);

        if (endTimeMills < nowTimeMills) {
            Toast.makeText(activity, "已超出支付时间，请重新下单", Toast.LENGTH_SHORT).show();
        } else {
            final Dialog dialog = new Dialog(activity);
            //点击外部不可关闭
            dialog.setCancelable(false);

            Context context = activity;
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_wait_pay_shop, null);

            TextView tv_line = (TextView)view.findViewById(R.id.tv_line);
            TextView tv_location = (TextView)view.findViewById(R.id.tv_location);
            TextView tv_goodsName = (TextView)view.findViewById(R.id.tv_goodsName);
            TextView tv_price = (TextView)view.findViewById(R.id.tv_price);
            TextView tv_time = (TextView)view.findViewById(R.id.tv_time);
            TextView tv_wait_pay = (TextView)view.findViewById(R.id.tv_wait_pay);

            final ImageView iv_alipay = (ImageView) view.findViewById(R.id.iv_alipay);

            final ImageView iv_wechat = (ImageView)view.findViewById(R.id.iv_wechat);

            // Request body is {"subsId": ..., "orderType": ...}, taken from the list item, and the
            // Authorization header is "Bearer " followed by the stored token.
            Map<String, Object> map = new HashMap<>(2) ;
            Gson gson = new Gson();
            map.put("subsId", bean.subsId);
            map.put("orderType", bean.orderType);

            String paramStr = gson.toJson(map);
            LogUtils.logError("paramStr:{}", paramStr);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
            Request request = new Request.Builder()
                    .url("https://api.example/order/getToPaidOrderInfo")
                    .addHeader("content-type", "application/json;charset=utf-8")
                    .addHeader("Authorization", "Bearer" + " " + PreferenceHelper.getInstance().getString("token"))
                    .post(body)
                    .build();
            // A new client is built for each call, with 10-second connect, read and write
            // timeouts.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .sslSocketFactory(SslUtils.getSSLSocketFactory())
                    .hostnameVerifier(SslUtils.getHostnameVerifier())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            // The request runs asynchronously while the dialog is already being built and shown;
            // the views are filled only when a code "200" reply arrives, and on failure they keep
            // the layout's default text.
            client.newCall(request).enqueue(new ShopDetailCallback(activity, bean, tv_location, tv_line, tv_goodsName, tv_price, tv_time));

            // Not negative, because the expired case was handled above; e.g. an expiry five
            // minutes away gives 300000 ms, ticking once a second.
            long remindAmt = endTimeMills - nowTimeMills;
            final CountDownTimer payTimer = countDownTimer = new CountDownTimer(remindAmt, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick shows "待支付" (awaiting payment) followed by the remaining mm:ss.
                    tv_wait_pay.setText("待支付" + formatCountdown(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // 处理订单超时逻辑
                    dialog.dismiss();
                    Toast.makeText(activity, "已超出支付时间，请重新下单", Toast.LENGTH_SHORT).show();
                    tv_wait_pay.setText("00:00");
                }
            }.start();

            // 支付宝赋能
            iv_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment request is asynchronous, so the dialog closes at once without
                    // waiting for the server.
                    startOrderPayment(activity, bean.orderId, "ALIPAY", bean.couponId);
                    // 隐藏
                    dialog.dismiss();
                }
            });

            // 微信赋能
            iv_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOrderPayment(activity, bean.orderId, "WECHAT", bean.couponId);
                    dialog.dismiss();
                }
            });

            // Cancels the timer whichever way the dialog closes (payment tap, timeout or cancel),
            // so ticks stop updating views of a closed dialog.
            dialog.setOnDismissListener(d -> payTimer.cancel());

            // The narrow helper also calls setCancelable with this argument, after the earlier
            // setCancelable call on this dialog.
            showNarrowDialog(view, dialog, activity, true);
        }
    }

    /**
     * OkHttp callback for the shop payment dialog; it keeps the activity, the list item and the
     * views it must fill, because it finishes after showShopPayDialog has returned.
     */
    static class ShopDetailCallback implements Callback {
        final MyOrderActivity activity;
        final newOrderBean.DataBean bean;
        final TextView tv_location;
        final TextView tv_line;
        final TextView tv_goodsName;
        final TextView tv_price;
        final TextView tv_time;
        ShopDetailCallback(MyOrderActivity activity, newOrderBean.DataBean bean, TextView tv_location, TextView tv_line, TextView tv_goodsName, TextView tv_price, TextView tv_time) {
            this.activity = activity;
            this.bean = bean;
            this.tv_location = tv_location;
            this.tv_line = tv_line;
            this.tv_goodsName = tv_goodsName;
            this.tv_price = tv_price;
            this.tv_time = tv_time;
        }
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure is only logged; the dialog stays open with its default text.
            LogUtils.logError("onFailure", e.getMessage());
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Reads the whole body as one string; OkHttp allows the body to be read only once, so
            // every later step works on this string.
            String result = response.body().string();
            LogUtils.logError("onResponse,{}", "我的订单"+"--全部的接口："+result);
            /*
            *
            * 设置详细的地点
            * */
            String resultCode = null;
            try {
                JSONObject object = new JSONObject(result);
                // optString yields an empty string when "code" is absent; invalid JSON leaves
                // resultCode null. Either way the check below fails and nothing is shown.
                resultCode = object.optString("code");
            } catch (JSONException e) {
                LogUtils.logError("onResponse", e.getMessage());
            }

            if ("200".equals(resultCode)) {
                // The top-level reply is parsed first; its data.result is then parsed again as the
                // order detail.
                OrderDetailsBean orderDetails = new Gson().fromJson(result, OrderDetailsBean.class);
                OrderDetailBeanOne orderDetail = new Gson().fromJson(orderDetails.data.result, OrderDetailBeanOne.class);
                // OkHttp calls onResponse on a background thread, so the view updates are posted
                // to the activity's UI thread.
                activity.runOnUiThread(new ShopDetailUpdater(this,orderDetails));
            }
        }
    }
    /**
     * Runs on the UI thread and fills the shop payment dialog from the reply and the list item.
     */
    static class ShopDetailUpdater implements Runnable {
        final ShopDetailCallback callback;
        final OrderDetailsBean orderDetails;

        @Override
        public void run() {
            int orderType = callback.bean.orderType;
            // For orderType 3, 4 or 6 the location and line come from the company fields of the
            // reply; every other type uses the shop fields.
            if (orderType == 4 || orderType == 3 || orderType == 6) {
                OrderDetailBeanTwo orderDetailTwo = new Gson().fromJson(orderDetails.data.result, OrderDetailBeanTwo.class);
                callback.tv_location.setText(orderDetailTwo.companyLocation);
                callback.tv_line.setText(orderDetailTwo.companyLine);

                // Name, price and creation time come from the list item, not from the reply; the
                // price is prefixed with "¥ " after PriceFormatter.formatPrice.
                callback.tv_goodsName.setText(callback.bean.name);
                callback.tv_price.setText("¥ " + PriceFormatter.formatPrice(callback.bean.realPayAmt));

                callback.tv_time.setText(callback.bean.createTime);
            } else {
                OrderDetailBeanTwo orderDetailTwo = new Gson().fromJson(orderDetails.data.result, OrderDetailBeanTwo.class);
                callback.tv_location.setText(orderDetailTwo.shopLocation);
                callback.tv_line.setText(orderDetailTwo.shopLine);
                callback.tv_goodsName.setText(callback.bean.name);
                callback.tv_price.setText("¥ " + PriceFormatter.formatPrice(callback.bean.realPayAmt));
                callback.tv_time.setText(callback.bean.createTime);
            }
        }
        ShopDetailUpdater(ShopDetailCallback callback, OrderDetailsBean orderDetails) {
            this.callback = callback;
            this.orderDetails = orderDetails;
        }

    }


    /**
     * Same flow as showShopPayDialog, but with a layout that also shows a name, gender and birth
     * details, filled by OrderDetailCallback.
     */
    public static void showPayOrderDetailDialog(final MyOrderActivity activity, final newOrderBean.DataBean bean, final OrderDialogListener listener) {

        long nowTimeMills = System.currentTimeMillis();
        long endTimeMills = parseExpireTime(bean.exprireTime);

        if (endTimeMills < nowTimeMills) {
            Toast.makeText(activity, "已超出支付时间，请重新下单", Toast.LENGTH_SHORT).show();
        } else {
            final Dialog dialog = new Dialog(activity);
            //点击外部不可关闭
            dialog.setCancelable(false);

            Context context = activity;
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_wait_pay_shuz, null);

            TextView tv_wait_pay = (TextView)view.findViewById(R.id.tv_wait_pay);
            TextView tv_name = (TextView)view.findViewById(R.id.tv_name);
            TextView tv_gender = (TextView)view.findViewById(R.id.tv_gender);
            TextView tv_birth = (TextView)view.findViewById(R.id.tv_birth);
            TextView tv_location = (TextView)view.findViewById(R.id.tv_location);
            TextView tv_goodsName = (TextView)view.findViewById(R.id.tv_goodsName);
            TextView tv_price = (TextView)view.findViewById(R.id.tv_price);
            TextView tv_time = (TextView)view.findViewById(R.id.tv_time);

            final ImageView iv_alipay = (ImageView) view.findViewById(R.id.iv_alipay);

            final ImageView iv_wechat = (ImageView)view.findViewById(R.id.iv_wechat);

            Map<String, Object> map = new HashMap<>(2) ;
            Gson gson = new Gson();
            map.put("subsId", bean.subsId);
            map.put("orderType", bean.orderType);

            String paramStr = gson.toJson(map);
            LogUtils.logError("paramStr:{}", paramStr);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
            Request request = new Request.Builder()
                    .url("https://api.example/order/getToPaidOrderInfo")
                    .addHeader("content-type", "application/json;charset=utf-8")
                    .addHeader("Authorization", "Bearer" + " " + PreferenceHelper.getInstance().getString("token"))
                    .post(body)
                    .build();
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .sslSocketFactory(SslUtils.getSSLSocketFactory())
                    .hostnameVerifier(SslUtils.getHostnameVerifier())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            // The views are passed in the constructor's order: name, gender, location, birth,
            // time, price, goods name.
            client.newCall(request).enqueue(new OrderDetailCallback(activity, bean, tv_name, tv_gender, tv_location, tv_birth, tv_time, tv_price, tv_goodsName));

            long remindAmt = endTimeMills - nowTimeMills;
            // Same countdown as in showShopPayDialog; this dialog's timer also replaces the shared
            // static field.
            final CountDownTimer payTimer = countDownTimer = new CountDownTimer(remindAmt, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_wait_pay.setText("待支付" + formatCountdown(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // 处理订单超时逻辑
                    dialog.dismiss();
                    Toast.makeText(activity, "已超出支付时间，请重新下单", Toast.LENGTH_SHORT).show();
                    tv_wait_pay.setText("00:00");
                }
            }.start();

            // 支付宝赋能
            iv_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOrderPayment(activity, bean.orderId, "ALIPAY", bean.couponId);
                    // 隐藏
                    dialog.dismiss();
                }
            });

            // 微信赋能
            iv_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOrderPayment(activity, bean.orderId, "WECHAT", bean.couponId);
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(d -> payTimer.cancel());

            showNarrowDialog(view, dialog, activity, true);
        }
    }
    /**
     * OkHttp callback for the payment dialog with personal details; unlike ShopDetailCallback it
     * hands the parsed OrderDetailBeanOne, not the whole reply, to its updater.
     */
    static class OrderDetailCallback implements Callback {
        final MyOrderActivity activity;
        final newOrderBean.DataBean bean;
        final TextView tv_name;
        final TextView tv_gender;
        final TextView tv_location;
        final TextView tv_birth;
        final TextView tv_time;
        final TextView tv_price;
        final TextView tv_goodsName;
        OrderDetailCallback(MyOrderActivity activity, newOrderBean.DataBean bean, TextView name, TextView tv_gender, TextView tv_location, TextView tv_birth, TextView tv_time, TextView tv_price, TextView tv_goodsName) {
            this.activity = activity;
            this.bean = bean;
            this.tv_name = name;
            this.tv_gender = tv_gender;
            this.tv_location = tv_location;
            this.tv_birth = tv_birth;
            this.tv_time = tv_time;
            this.tv_price = tv_price;
            this.tv_goodsName = tv_goodsName;

        }
        @Override
        public void onFailure(Call call, IOException e) {
            LogUtils.logError("onFailure", e.getMessage());
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Read once into a string; a missing code or invalid JSON leaves resultCode not equal
            // to "200", so the dialog keeps its defaults.
            String result = response.body().string();
            LogUtils.logError("onResponse,{}", "我的订单"+"--全部的接口："+result);
            /*
             *
             * 设置详细的地点
             * */
            String resultCode = null;
            try {
                JSONObject object = new JSONObject(result);
                resultCode = object.optString("code");
            } catch (JSONException e) {
                LogUtils.logError("onResponse", e.getMessage());
            }

            if ("200".equals(resultCode)) {
                OrderDetailsBean orderDetails = new Gson().fromJson(result, OrderDetailsBean.class);
                OrderDetailBeanOne orderDetail = new Gson().fromJson(orderDetails.data.result, OrderDetailBeanOne.class);
                // Posted to the UI thread because this callback runs on an OkHttp background
                // thread.
                activity.runOnUiThread(new OrderDetailUpdater(this,orderDetail));
            }
        }
    }
    /**
     * Runs on the UI thread and writes the parsed order detail and list-item values into the
     * dialog's views.
     */
    static class OrderDetailUpdater implements Runnable {
        final OrderDetailCallback callback;
        final OrderDetailBeanOne orderDetail;

        @Override
        public void run() {
            // orderType 1 shows the detail's testName as the name; any other type shows its
            // surname, and the other fields are set the same way in both branches.
            if (callback.bean.orderType == 1) {
                // 修改 UI
                callback.tv_name.setText(orderDetail.testName);
                // Only "1" shows 男 (male); any other value shows 女 (female).
                if (orderDetail.gender.equals("1")) {
                    callback.tv_gender.setText("男");
                } else {
                    callback.tv_gender.setText("女");
                }
                callback.tv_location.setText(orderDetail.birthAddress);
                callback.tv_birth.setText(orderDetail.birthDate);
                callback.tv_time.setText(orderDetail.createTime);
                // The price comes from the list item's realPayAmt, not from the reply.
                callback.tv_price.setText("¥ " + PriceFormatter.formatPrice(callback.bean.realPayAmt));
                callback.tv_goodsName.setText(callback.bean.name);
            }else {
                callback.tv_name.setText(orderDetail.surname);
                if (orderDetail.gender.equals("1")) {
                    callback.tv_gender.setText("男");
                } else {
                    callback.tv_gender.setText("女");
                }
                callback.tv_location.setText(orderDetail.birthAddress);
                callback.tv_birth.setText(orderDetail.birthDate);
                callback.tv_time.setText(orderDetail.createTime);
                callback.tv_price.setText("¥ " + PriceFormatter.formatPrice(callback.bean.realPayAmt));
                callback.tv_goodsName.setText(callback.bean.name);
            }
        }

        OrderDetailUpdater(OrderDetailCallback callback, OrderDetailBeanOne orderDetail) {
            this.callback = callback;
            this.orderDetail = orderDetail;
        }
    }



    /**
     * 抽离出来的方法，用于显示选择的名字数量弹出框
     * @param activity 上下文
     */
    public static void showPackageSelectDialog(final Activity activity, final HeActivity mActivity, GetNamePackagesBean packageBean, final OrderDialogListener listener) {

        // The picker can be closed by back or an outside tap; the helper below sets that again
        // with true.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);

        List<GetNamePackagesBean.DataBean> mData = new ArrayList<>();
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_name_package_select, null);
        RecyclerView name_list = (RecyclerView) view.findViewById(R.id.name_list);
        TextView option2 = (TextView) view.findViewById(R.id.option2);
        TextView option1 = (TextView) view.findViewById(R.id.option1);

        adapter.SelectablePackageAdapter namePackageAdapter = new adapter.SelectablePackageAdapter(activity,
                packageBean.getData());

        // Selects the first package on the activity before any tap, so the activity already has a
        // selection when the user picks nothing.
        mActivity.selectPackage(0, packageBean.getData());
        namePackageAdapter.setViewClickListener(
                new adapter.SelectablePackageAdapter.PackageClickListener() {
                    @Override
                    public void onPackageClick(int position, List<GetNamePackagesBean.DataBean> dataBeans) {
                        // Moves the adapter's highlight first, then tells the activity which
                        // package and list are chosen.
                        namePackageAdapter.setDefSelect(position);
                        mActivity.selectPackage(position, dataBeans);
                    }
                });

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // option1 reports 1 and option2 reports 2 to the listener, and each then closes
                // the picker.
                listener.onItemSelected(1);
                dialog.dismiss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(2);
                dialog.dismiss();
            }
        });

        // Vertical, not reversed list.
        name_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        name_list.setAdapter(namePackageAdapter);
        showWideDialogCancelable(view, dialog, activity, true);

    }

    /**
     * Shows linkUrl in an embedded WebView; the only way out is the close icon, because the dialog
     * is made non-cancelable.
     */
    public static void showWebDialog(Context context, String linkUrl, OrderDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        //点击外部不可关闭
        dialog.setCancelable(false);

        Context mContext = context;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_order_web_detail, null);
        WebView wv_order = view.findViewById(R.id.wv_order);
        wv_order.loadUrl(linkUrl);

        // 关闭
        ImageView iv_close_order = view.findViewById(R.id.iv_close_order);
        iv_close_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the dialog dismisses.
                listener.onClose();
                dialog.dismiss();
            }
        });

        // Passing false keeps back and outside taps from closing the dialog.
        showWideDialog(view, dialog, context, false);
    }


    /**
     * Shows toastResult and one confirm button whose tap calls listener.onClose and closes the
     * dialog.
     */
    public static void showUnlockConfirmDialog(Activity activity, int unlockType, String toastResult, final OrderDialogListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);

        List<GetNamePackagesBean.DataBean> mData = new ArrayList<>();
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_unlock_result, null);
        TextView tv_open = (TextView) view.findViewById(R.id.tv_open);
        TextView tv_balance = (TextView) view.findViewById(R.id.tv_balance);
        tv_balance.setText(toastResult);
        // The label depends on the message text: a message containing "哦" gets "确认" (confirm), any
        // other gets "确认解锁" (confirm unlock).
        if(toastResult.contains("哦")){
            tv_open.setText("确认");
        }else {
            tv_open.setText("确认解锁");
        }

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
                dialog.dismiss();
            }
        });

        showWideDialogCancelable(view, dialog, activity, true);

    }

    /**
     * Shows a coupon card; the coupon_title view receives couponId, and coupon_content receives
     * title.
     */
    public static void showCouponDialog(Context context, String couponId, int couponType, int limitAmt, int couponAmt, String title, final OrderDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_coupon_new, null);
        TextView coupon_title = (TextView) view.findViewById(R.id.coupon_title);
        TextView coupon_type = (TextView) view.findViewById(R.id.coupon_type);
        TextView coupon_amt = (TextView) view.findViewById(R.id.tv_price);
        TextView coupon_limitamt = (TextView) view.findViewById(R.id.coupon_limitamt);
        TextView coupon_content = view.findViewById(R.id.coupon_content);
        ImageView coupon_close = view.findViewById(R.id.coupon_close);

        coupon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the close icon does nothing, though back and outside taps
                // still close the dialog because it is cancelable.
                if (listener != null) {
                    listener.onClose();
                    dialog.dismiss();
                }

            }
        });

        coupon_content.setText(title);
        coupon_title.setText(couponId);
        // limitAmt and couponAmt are passed through PriceFormatter.formatPrice, which sets how the
        // amount is displayed.
        coupon_limitamt.setText("满" + PriceFormatter.formatPrice(limitAmt) + "元可用");
        // Only couponType 5 sets the "通用券" (general coupon) label; other types keep the layout's
        // text.
        if (couponType == 5) {
            coupon_type.setText("通用券");
        }
        coupon_amt.setText("¥" + PriceFormatter.formatPrice(couponAmt) + "元");

        showNarrowDialog(view, dialog, context, true);
    }

    /**
     * Shows a promo card; tapping the card opens the mini program and closes the dialog, and the
     * close icon only closes it.
     */
    public static void showMiniProgramDialog(Context context, String orderId, String title) {
        final Dialog dialog = new android.app.Dialog(context);
        dialog.setCancelable(false);

        final Context mContext = context;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_promo_miniprogram, null);
        RelativeLayout rl_promo = (RelativeLayout) view.findViewById(R.id.rl_promo);
        ImageView iv_close_order = view.findViewById(R.id.iv_close_order);

        rl_promo.setOnClickListener(v -> {
            openMiniProgram(mContext, dialog, v);
        });

        iv_close_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        showWideDialogCancelable(view, dialog, context, true);
    }

    /**
     * Finishes and shows a dialog at 85% of the screen width with wrapped height;
     * requestWindowFeature must come before setContentView, or Android throws once content has
     * been added.
     */
    public static void showWideDialogCancelable(View view, Dialog dialog, Context context, boolean isCancelable) {
        final Window window;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Replaces any earlier setCancelable call on the same dialog, so the argument here is what
        // holds.
        dialog.setCancelable(isCancelable);
        window = dialog.getWindow();
        // Sets the window background to the translucent color resource around the inflated view.
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.translucent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // e.g. a 1080-pixel-wide screen gives (int)(1080 * 0.85) = 918 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same steps and sizes as showWideDialogCancelable: 85% width, wrapped height, no title,
     * translucent background, with the argument deciding cancelability.
     */
    public static void showWideDialog(View view, Dialog dialog, Context context, boolean isCancelable) {
        final Window window;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(isCancelable);
        window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.translucent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same steps as the wide helpers but at 75% of the screen width; e.g. 1080 pixels gives
     * (int)(1080 * 0.75) = 810.
     */
    public static void showNarrowDialog(View view, Dialog dialog, Context context, boolean isCancelable) {
        final Window window;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(isCancelable);
        window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.translucent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Entry point used by the payment buttons; passes all arguments unchanged to
     * routeOrderPayment.
     */
    static void startOrderPayment(MyOrderActivity activity, String orderId, String payWay, String couponId) {
        routeOrderPayment(activity, orderId, payWay, couponId);
    }

    /**
     * Fetches the order's payment data for orderId, then starts payment on the activity with
     * payWay (the buttons pass "ALIPAY" or "WECHAT") and the optional coupon.
     */
    private static void routeOrderPayment(final MyOrderActivity activity, String orderId, final String payWay, final String couponId) {

        // Body is {"orderId": ...} only; payWay and couponId are kept for the callback.
        Map<String, Object> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("orderId", orderId);
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/order/editOrderInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Failures are only logged, so a failed request starts no payment and gives the user no
        // message.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // This callback runs on an OkHttp background thread, so the activity payment
                // methods below are called off the main thread.
                String result = response.body().string();

                LogUtils.logError("onResponse,{}", "我的订单" + "--全部的接口：" + result);
                String resultCode = null;
                try {
                    JSONObject object = new JSONObject(result);
                    resultCode = object.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // Only code "200" proceeds; a missing code or unparsable reply ends here without a
                // payment.
                if ("200".equals(resultCode)) {
                    ToPayBean toPayBean = new Gson().fromJson(result, ToPayBean.class);
                    // 路由 跳转到不同的页面
                    switch (toPayBean.data.orderType) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                            // TextUtils.isEmpty treats null as empty too, so a coupon is sent only
                            // when couponId has at least one character; otherwise the plain method
                            // is used.
                            if (couponId != null && !TextUtils.isEmpty(couponId)) {
                                activity.sendPackagePayWithCoupon(payWay, toPayBean.data.goodsId, toPayBean.data.subsId, couponId, toPayBean.data.amt);
                            } else {
                                activity.sendPackagePay(payWay, toPayBean.data.goodsId, toPayBean.data.subsId);
                            }
                            break;
                        case 2:
                        case 7:
                        case 5:
                        case 6:
                        case 8:
                            if (couponId != null && !TextUtils.isEmpty(couponId)) {
                                activity.sendGreatMasterPayWithCoupon(payWay, toPayBean.data.goodsId, toPayBean.data.subsId,
                                        toPayBean.data.isUrgent, toPayBean.data.greatMasterId, toPayBean.data.childOrderList, toPayBean.data.amt, couponId);
                            } else {
                                activity.sendGreatMasterPay(payWay, toPayBean.data.goodsId, toPayBean.data.subsId,
                                        toPayBean.data.isUrgent, toPayBean.data.greatMasterId, toPayBean.data.childOrderList, toPayBean.data.amt);

                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the device's default time zone into epoch
     * milliseconds; if parsing throws, the error is logged and 0 is returned.
     */
    public static long parseExpireTime(String exprireTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endDate = 0;
        try {
            Date endData = df.parse(exprireTime);
            endDate = endData.getTime();
        } catch (Exception e) {
            LogUtils.logError("onResponse", e.getMessage());
        }
        return endDate;
    }

    /**
     * Formats milliseconds as zero-padded mm:ss with whole seconds; e.g. 125000 ms gives 125 s, 2
     * min and 5 s, so "02:05". Minutes are not wrapped into hours: 3700000 ms gives "61:40".
     */
    public static String formatCountdown(long millis) {
        // Integer division drops the partial second, so 59999 ms shows "00:59".
        long seconds = millis / 1000;
        int minutes = (int) (seconds / 60);
        int remainingSeconds = (int) (seconds % 60);
        String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsStr = remainingSeconds < 10 ? "0" + remainingSeconds : String.valueOf(remainingSeconds);
        return minutesStr + ":" + secondsStr;
    }

}
