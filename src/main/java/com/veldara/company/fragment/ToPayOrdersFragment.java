/*
 * Loads the user's orders in state 2 from the order list endpoint each time the fragment resumes,
 * and shows them in a vertical list or an empty-state image when none come back. onResume binds
 * the views, shows a non-cancelable loading dialog and, 500 ms later on the main thread, starts an
 * asynchronous POST. The OkHttp callback runs off the main thread, so there it reads only the
 * response code and hands the body back to the main thread for display. Every path that ends the
 * request dismisses the same loadingDialog, so it must exist before the request starts. Tapping a
 * row opens one of two detail dialogs chosen by order type.
 */
package com.veldara.company.fragment;

import adapter.NewOrderAdapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.activity.MyOrderActivity;
import com.veldara.company.base.BaseFragmentTwo;
import com.veldara.company.bean.newOrderBean;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.OrderCallback;

import java.io.IOException;
import java.util.HashMap;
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
 * 已支付的订单
 */
public class ToPayOrdersFragment extends BaseFragmentTwo {

    /**
     * Looked up again on every resume by initViews, so they follow the current view hierarchy.
     */
    private RecyclerView ordersRecyclerView;
    private ImageView emptyView;
    /**
     * Created on the first resume and reused afterwards; each outcome of a request dismisses it.
     */
    private AlertDialog loadingDialog;
    /**
     * Host activity cast on resume; the detail dialogs are shown on it.
     */
    private MyOrderActivity orderActivity;

    /**
     * Tells the base class that this fragment shows loading with a dialog.
     */
    @Override
    protected boolean usesDialogLoading() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_topay;
    }

    /**
     * Left empty: setup and loading happen in onResume instead, so they repeat each time the
     * fragment comes back.
     */
    @Override
    protected void initData() {

    }

    /**
     * Requires the fragment's view to exist, since getView() is dereferenced directly.
     */
    private void initViews() {
        ordersRecyclerView = getView().findViewById(R.id.paid_recycler_view);
        emptyView = getView().findViewById(R.id.paid_empty_view);
    }

    /**
     * 我的订单-已支付列表View
     */
    private void loadToPayOrders() {
        String json;
        // The body carries a single field; with state 2 it serializes to {"orderState":"2"}.
        Map<String, String> jsonMap = new HashMap<>(2);
        jsonMap.put("orderState", "2");
        // 已支付状态
        Gson gson = new Gson();
        json = gson.toJson(jsonMap);
        LogUtils.logError("paramStr:{}", json);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), json);

        // The bearer token is read from preferences when the request is built, so a newly saved
        // token is used on the next resume.
        Request request =
                new Request.Builder().url("https://shop.example/order/myOrdersV2")
                        .addHeader("content-type", "application/json;charset=utf-8")
                        .addHeader("Authorization",
                                "Bearer " + PreferenceHelper.getInstance().getString("token"))
                        .post(requestBody).build();
        // A new client is built for each request, with 10-second connect, read and write limits;
        // exceeding any of them ends in onFailure.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS) // 设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS) // 设置发送超时时间
                .build();
        client.newCall(request).enqueue(new Callback() {
            // Runs only on the main thread, posted from onResponse. If the activity is gone or
            // finishing it returns before touching any view. Otherwise it parses the body into
            // newOrderBean and either binds a fresh adapter and click handler or shows the empty
            // image, then dismisses the loading dialog.
            private void handleOrderResponse(String finalResponse) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                newOrderBean myOrderBean =
                        new Gson().fromJson(finalResponse, newOrderBean.class);
                // Non-empty data shows the list, hides the empty image and attaches a new adapter
                // built from the whole parsed bean.
                if (!myOrderBean.data.isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                    ordersRecyclerView.setVisibility(View.VISIBLE);
                    ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                            RecyclerView.VERTICAL, false));
                    NewOrderAdapter orderAdapter = new NewOrderAdapter(getActivity(),
                            myOrderBean);
                    ordersRecyclerView.setAdapter(orderAdapter);
                    orderAdapter.setOnItemClickLitener(new OrderCallback() {
                        @Override
                        public void onOrderSelected(newOrderBean.DataBean data) {
                            // Orders in state 9 open nothing. Otherwise the order type picks the
                            // dialog: types 0, 1, 2, 5, 7 and 20 get the pay-order detail dialog,
                            // types 3, 4, 6 and 8 get the plain order detail dialog, and any other
                            // type matches no case and opens nothing. For example, an order in
                            // state 2 with type 4 opens showOrderDetailDialog.
                            if (data.orderState != 9) {
                                switch (data.orderType) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 5:
                                    case 7:
                                        // Neither listener callback does anything in this
                                        // fragment, so selecting an item or closing the dialog
                                        // leaves the list as it is.
                                        DialogUtils.showPayOrderDetailDialog(orderActivity,
                                                data,
                                                new DialogUtils.OrderDialogListener() {
                                                    @Override
                                                    public void onItemSelected(int position) {
                                                    }

                                                    @Override
                                                    public void onClose() {
                                                    }
                                                });
                                        break;
                                    case 3:
                                    case 4:
                                    case 6:
                                    case 8:
                                        DialogUtils.showOrderDetailDialog(orderActivity, data,
                                                new DialogUtils.OrderDialogListener() {
                                                    @Override
                                                    public void onItemSelected(int position) {
                                                    }

                                                    @Override
                                                    public void onClose() {
                                                    }
                                                });
                                        break;
                                    case 20:
                                        DialogUtils.showPayOrderDetailDialog(orderActivity,
                                                data,
                                                new DialogUtils.OrderDialogListener() {
                                                    @Override
                                                    public void onItemSelected(int position) {
                                                    }

                                                    @Override
                                                    public void onClose() {
                                                    }
                                                });
                                        break;
                                }
                            }
                        }
                    });
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    ordersRecyclerView.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }

            // Network errors and timeouts only log and hide the dialog on the main thread; the
            // list and the empty image keep their previous state.
            @Override
            public void onFailure(Call call, IOException e) {
                // 当网络请求失败时隐藏加载动画
                LogUtils.logError("onFailure", e.getMessage());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string on OkHttp's worker thread, before any UI work
                // is posted.
                String finalResponse = response.body().string();

                LogUtils.logError("onResponse,{}", "我的订单--已支付的接口：" + finalResponse);

                // code stays null when the body is not a JSON object, and optString gives an empty
                // string when the key is missing; both fail the "200" check below and only dismiss
                // the dialog.
                String code = null;
                try {
                    JSONObject j = new JSONObject(finalResponse);
                    code = j.optString("code");

                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // handleOrderResponse checks again on the main thread; this earlier check
                    // dismisses the dialog instead of posting display work when the activity is
                    // already gone.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> handleOrderResponse(finalResponse));
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are resolved before the dialog is shown and the request is scheduled, so the
        // callback writes into the current view.
        initViews();
        // 初始化时显示加载动画
        View dialogView = View.inflate(getActivity(), R.layout.loading_blank_dialog, null);
        // Built only once; later resumes show the same dialog again.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT).setView(dialogView).setCancelable(false)
                    .create();
        }
        loadingDialog.show();
        // Throws ClassCastException if the host activity is not a MyOrderActivity.
        orderActivity = (MyOrderActivity) getActivity();
        // 使用主线程延迟执行数据初始化
        ThreadUtils.runOnUiThreadDelayed(this::loadToPayOrders, 500);
    }
}
