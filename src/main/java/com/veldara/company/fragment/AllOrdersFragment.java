/*
 * Shows the signed-in user's order list and opens either a payment dialog or a detail screen for a
 * tapped order. Each time the fragment resumes, it looks up its views and shows a loading dialog
 * that cannot be cancelled. Half a second later it posts an empty JSON body, with the stored
 * bearer token, to the order-list endpoint. OkHttp callbacks run off the main thread, so results
 * are posted back through ThreadUtils before any view is touched. Tapping an order either opens a
 * DialogUtils dialog chosen by order type, or, for order state 9, fetches the order's details and
 * starts an activity picked by the same type.
 */
package com.veldara.company.fragment;

import adapter.NewOrderAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.activity.MasterNameRecordActivity;
import com.veldara.company.activity.MasterNameSuccessActivity;
import com.veldara.company.activity.MeasurementDetailsActivity;
import com.veldara.company.activity.MyOrderActivity;
import com.veldara.company.activity.NamePreviewActivity;
import com.veldara.company.base.BaseFragmentTwo;
import com.veldara.company.bean.OrderDetailBeanOne;
import com.veldara.company.bean.OrderDetailBeanTwo;
import com.veldara.company.bean.OrderDetailsBean;
import com.veldara.company.bean.newOrderBean;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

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
 * 订单列表
 */
public class AllOrdersFragment extends BaseFragmentTwo {
    /**
     * Created on the first resume and reused after that; the response callbacks and onDestroy
     * dismiss it.
     */
    private AlertDialog loadingDialog;
    /**
     * Looked up again on every resume, so it always refers to the current view hierarchy.
     */
    private ImageView emptyImageView;
    private RecyclerView recyclerView;
    /**
     * Set in onResume and passed to DialogUtils as the dialog host; the cast throws
     * ClassCastException if the fragment is hosted by any other activity.
     */
    private MyOrderActivity myOrderActivity;

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 2131492986;
    }

    /**
     * Left empty because loading happens in onResume, so the list is fetched again every time the
     * fragment comes back into view.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only after the first onResume, so a fragment destroyed before resuming
        // has nothing to dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the request is scheduled because handleOrdersResponse writes to the view
        // fields it fills.
        initViews();
        // 显示加载对话框
        View dialogView = View.inflate(getActivity(), 2131492966, null);
        if (loadingDialog == null) {
            // Built as not cancellable, so Back cannot close it; only the response paths and
            // onDestroy do.
            loadingDialog = new AlertDialog.Builder(getActivity(), 3)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
        }
        loadingDialog.show();
        myOrderActivity = (MyOrderActivity) getActivity();
        // The 500 ms delay runs requestMyOrders on the UI thread, but the network call itself is
        // made asynchronously by enqueue.
        ThreadUtils.runOnUiThreadDelayed(AllOrdersFragment.this::requestMyOrders, 500);
    }

    private void initViews() {
        recyclerView = getView().findViewById(R.id.rv_myorders);
        // 没有数据时候的背景
        emptyImageView = getView().findViewById(R.id.iv_MyOrderBg);
    }

    /**
     * 请求订单数据
     */
    private void requestMyOrders() {
        // 在这里请求数据
        Map<String, String> paramsMap = new HashMap<>(2);
        // An empty map serializes to "{}", so the list request body carries no filters.
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);
        // 1、构建请求体  json
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // The Authorization header is "Bearer " followed by the token kept in PreferenceHelper;
        // the client built below gives connect, read and write 10-second timeouts each.
        Request request = new Request.Builder().url("https://api.example/order/myOrdersV2")
                // 2、添加header
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // 3、初始化okHttpClient请求
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // 4、发送请求，并获得响应
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts arrive here on an OkHttp worker thread, so
                // dismissing the dialog is posted to the UI thread.
                LogUtils.logError("onFailure", e.getMessage());
                ThreadUtils.runOnUiThread(() -> {
                    dismissDialogOnFailure();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string on the worker thread; it is then logged and
                // parsed.
                String dataInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--全部的接口：" + dataInfo);
                // 获取返回的内容
                String code = null;
                try {
                    // optString turns a numeric code into text, so both {"code":200} and
                    // {"code":"200"} give "200". A missing code gives an empty string, and a body
                    // that is not JSON leaves code null; both take the error branch.
                    code = new JSONObject(dataInfo).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    ThreadUtils.runOnUiThread(() -> {
                        handleOrdersResponse(dataInfo);
                    });
                } else {
                    ThreadUtils.runOnUiThread(() -> {
                        dismissDialogOnError();
                    });
                }
            }

            /**
             * 当请求订单数据失败的时候
             */
            private void dismissDialogOnFailure() {
                // On failure only the dialog is closed, so whatever the list showed before stays
                // visible.
                loadingDialog.dismiss();
            }

            /**
             * 当请求订单失败的时候
             */
            private void dismissDialogOnError() {
                // A reply that is not 200 is treated like a failure: the dialog closes and the
                // views are left as they were.
                loadingDialog.dismiss();
            }

            /**
             * 解析订单列表并展示
             * @param dataInfo
             */
            private void handleOrdersResponse(String dataInfo) {
                // The callback can arrive after the fragment is detached, when getActivity() is
                // null, or while the activity is finishing; touching views then is skipped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Gson maps the whole reply onto newOrderBean; its data list decides whether the
                // list or the empty image is shown.
                newOrderBean bean = new Gson().fromJson(dataInfo, newOrderBean.class);
                if (!bean.data.isEmpty()) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are replaced on every successful load, so
                    // each resume rebuilds the list from scratch.
                    recyclerView.setLayoutManager(new LinearLayoutManager(AllOrdersFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                    NewOrderAdapter zi = new NewOrderAdapter(AllOrdersFragment.this.getActivity(), bean);
                    // The click listener is attached to the new adapter, which passes the tapped
                    // DataBean to handleOrderClick.
                    recyclerView.setAdapter(zi);
                    // 设置item事件
                    zi.setOnItemClickLitener(this::handleOrderClick);
                } else {
                    // An empty data list shows the empty-state image in place of the list.
                    emptyImageView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // 加载完成，隐藏
                loadingDialog.dismiss();
            }

            /**
             * 处理订单点击事件
             * @param bean
             */
            private void handleOrderClick(newOrderBean.DataBean bean) {
                // State 9 is checked before type, so any state-9 order fetches details; for
                // example, state 9 with type 4 leads to CompanyNamePreviewActivity. Otherwise
                // types 0, 1, 2, 5, 7 and 20 open showPayOrderDetailDialog, types 3, 4, 6 and 8
                // open showShopPayDialog, and any other type does nothing.
                if (bean.orderState == 9) {
                    fetchOrderInfo(bean.subsId, bean.orderType);
                } else if (bean.orderType == 0 || bean.orderType == 1 ||
                        bean.orderType == 2 || bean.orderType == 5 || bean.orderType == 7) {
                    // Both listener methods are empty, so selecting or closing the dialog has no
                    // effect in this fragment.
                    DialogUtils.showPayOrderDetailDialog(myOrderActivity, bean, new DialogUtils.OrderDialogListener() {
                        @Override
                        public void onItemSelected(int position) {
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                } else if (bean.orderType == 3 || bean.orderType == 4 || bean.orderType == 6 || bean.orderType == 8) {
                    DialogUtils.showShopPayDialog(myOrderActivity, bean, new DialogUtils.OrderDialogListener() {
                        @Override
                        public void onItemSelected(int position) {
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                } else if (bean.orderType == 20) {
                    DialogUtils.showPayOrderDetailDialog(myOrderActivity, bean, new DialogUtils.OrderDialogListener() {
                        @Override
                        public void onItemSelected(int position) {
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                }
            }
        });
    }

    /**
     * 进行查询订单的详情
     * @param subsId
     * @param orderType
     */
    private void fetchOrderInfo(String subsId, int orderType) {
        // The body becomes, for example, {"subsId":"…","orderType":4}; orderType is boxed as an
        // Integer, so it serializes as a number.
        Map<String, Object> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("subsId", subsId);
        map.put("orderType", orderType);
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        //1.构建请求体： json格式的请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // Sent with the same headers, client setup and timeouts as the list request.
        Request request = new Request.Builder().url("https://api.example/order/getToPaidOrderInfo")
                //2.添加 header
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // 3、初始化OkHttpClient请求
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // 4、发送请求并获取发送结果
        okHttpClient.newCall(request).enqueue(new Callback() {
            // A failure here is only logged: no dialog is shown for this call, and the user gets
            // no feedback.
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String dataInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--全部的接口：" + dataInfo);
                String code = null;
                try {
                    JSONObject json = new JSONObject(dataInfo);
                    code = json.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Replies whose code is not "200" are ignored without any message.
                if ("200".equals(code)) {
                    // 获取到订单的相信的数据
                    OrderDetailsBean bean = new Gson().fromJson(dataInfo, OrderDetailsBean.class);
                    ThreadUtils.runOnUiThread(() -> {
                        // 更新了UI界面
                        navigateToOrderDetail(orderType, bean);
                    });
                }
            }

            /**
             * 跳到订单的详情的信息
             * @param orderType
             * @param bean
             */
            private void navigateToOrderDetail(int orderType, OrderDetailsBean bean) {
                // The same detach and finishing guard as for the list, since the activity may be
                // gone before the reply arrives.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // data.result is parsed a second time into a type-specific bean:
                // OrderDetailBeanOne for types 0, 1, 2, 5 and 7, and OrderDetailBeanTwo for types
                // 3, 4, 6 and 8. Type 20 matches neither branch, so a state-9 order of that type
                // opens nothing.
                if (orderType == 0 || orderType == 1 || orderType == 2 || orderType == 5 || orderType == 7) {
                    OrderDetailBeanOne beanOne = new Gson().fromJson(bean.data.result, OrderDetailBeanOne.class);
                    // Type 1 reports a module click with 4, then opens MeasurementDetailsActivity
                    // with flag 1 and the birth data; "" + dateType sends the calendar type as a
                    // String.
                    if (orderType == 1) {
                        PromoUtils.reportModuleClick(AllOrdersFragment.this.getContext(), 4, "");
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), MeasurementDetailsActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("measurementSurname", beanOne.testName);//姓名
                        intent.putExtra("measurementMaonOrWoman", beanOne.gender);//性别
                        intent.putExtra("measurementTime", beanOne.birthDate);//出生时间
                        intent.putExtra("measurementCalendar", "" + beanOne.dateType);//公农历
                        intent.putExtra("measurementPlace", beanOne.birthAddress);//出生地址
                        intent.putExtra("measurementTrueSolarTime", beanOne.ztys);//真太阳时间
                        intent.putExtra("measurementSubsId", beanOne.subsId);
                        AllOrdersFragment.this.startActivity(intent);
                    } else if (orderType == 0) {
                        // Type 0 opens NamePreviewActivity with the same birth fields under
                        // name-prefixed keys, and getNameRecordDetails fixed to "1".
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), NamePreviewActivity.class);
                        intent.putExtra("nameSurname", beanOne.surname);
                        intent.putExtra("nameMaonOrWoman", beanOne.gender);
                        intent.putExtra("nameTimeOfBirth", beanOne.birthDate);
                        intent.putExtra("nameGregorianCalendar", "" + beanOne.dateType);
                        intent.putExtra("namePlaceOfBirth", beanOne.birthAddress);
                        intent.putExtra("nameTrueSolarTime", beanOne.ztys);
                        intent.putExtra("nameSubsId", beanOne.subsId);
                        intent.putExtra("getNameRecordDetails", "1");
                        AllOrdersFragment.this.startActivity(intent);
                    } else {
                        // Types 2, 5 and 7 open MasterNameRecordActivity without any extras.
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), MasterNameRecordActivity.class);
                        AllOrdersFragment.this.startActivity(intent);
                    }
                } else if (orderType == 3 || orderType == 4 || orderType == 6 || orderType == 8) {
                    OrderDetailBeanTwo beanTwo = new Gson().fromJson(bean.data.result, OrderDetailBeanTwo.class);
                    if (orderType == 4) {
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), CompanyNamePreviewActivity.class);
                        intent.putExtra("companyCity", beanTwo.companyLocation);
                        intent.putExtra("companyIndustry", beanTwo.companyLine);
                        // TextUtils.isEmpty treats null and "" alike, so isLegalPersonInfor is 2
                        // only when a boss name is present and 1 otherwise.
                        if (!TextUtils.isEmpty(beanTwo.bossName)) {
                            intent.putExtra("isLegalPersonInfor", 2);
                        } else {
                            intent.putExtra("isLegalPersonInfor", 1);
                        }
                        intent.putExtra("legalPersonName", beanTwo.bossName);
                        intent.putExtra("legalPersonSex", beanTwo.sex);
                        intent.putExtra("legalPersonBirthDate", beanTwo.birthDate);
                        intent.putExtra("legalPersonDateType", beanTwo.dateType);
                        intent.putExtra("legalPersonBirthAddress", beanTwo.birthAddress);
                        intent.putExtra("legalPersonTrueSolarTime", beanTwo.ztys);
                        // Unlike the type-0 branch, getNameRecordDetails here carries the order's
                        // subsId, not "1".
                        intent.putExtra("getNameRecordDetails", beanTwo.subsId);
                        AllOrdersFragment.this.startActivity(intent);
                    } else if (orderType == 3) {
                        // Type 3 opens CompanyMeasurementDetailsActivity with the subsId and
                        // companyNamingFlag 2.
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), CompanyMeasurementDetailsActivity.class);
                        intent.putExtra("companyMeasurementSubsId", beanTwo.subsId);
                        intent.putExtra("companyNamingFlag", 2);
                        AllOrdersFragment.this.startActivity(intent);
                    } else {
                        // Types 6 and 8 open MasterNameSuccessActivity without any extras.
                        Intent intent = new Intent(AllOrdersFragment.this.getContext(), MasterNameSuccessActivity.class);
                        AllOrdersFragment.this.startActivity(intent);
                    }
                }
            }
        });
    }
}
