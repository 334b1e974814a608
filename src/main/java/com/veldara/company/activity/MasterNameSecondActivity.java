/*
 * Runs the confirmation and payment screen for a name order. onCreate reads the order details from
 * the Intent and posts them to the submitName endpoint; a "200" reply fills the summary views and
 * stores price and subsId. Tapping a pay button sets payChannel, shows the blocking loading dialog
 * and calls submitPayOrder, which sends the amount in hundredths, stores the returned orderId and
 * passes channel-specific data to PayManager. Outcomes come back through the PayCallback methods,
 * and onPayCheckDelayed waits 4000 ms before queryPayResult asks the server for the order state.
 * Every request runs on an OkHttp worker thread and switches to the UI thread before touching
 * views or the dialog.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.FamousMasterNameBean;
import com.veldara.company.bean.PayResultBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.view.DrawableCenterTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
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
 * Implements PayCallback so payment outcomes can be delivered to this screen, and
 * View.OnClickListener so a single onClick serves the back button, both pay buttons and both
 * urgency rows.
 */
public class MasterNameSecondActivity extends BaseActivity implements View.OnClickListener, PayCallback {

  private ImageView backButton;
  /**
   * Bound in initView; their text is filled only by the success handler of submitName.
   */
  private TextView surnameText,genderText,birthAddressText,birthDateText,calendarTypeText,personalityTagText,mobileText,packagesNameText,originalPriceText,
      schemeCountText,payAmountText;
  /**
   * Their backgrounds swap between the selected and unselected drawables to show which urgency
   * option is active.
   */
  private ImageView  urgentCheckIcon, normalCheckIcon;
  private  LinearLayout normalLayout,  urgentLayout;
  /**
   * subsId comes from the submitName reply and is sent with the pay order. orderId comes from the
   * pay-order reply and is later sent as "id" by queryPayResult.
   */
  private String subsId, orderId;
  /**
   * price stays null until submitName succeeds and copies packagesPrice into it. It is parsed with
   * Double.parseDouble, so it must be numeric text. payChannel starts as "ALIPAY" in onCreate and
   * is overwritten by each pay-button tap.
   */
  private String payChannel, packagesName,packagesPrice, price,packagesNamesNum,goodsId;
  /**
   * Either 0 or 1. It is sent as isUrgent and also selects which amount formula submitPayOrder
   * uses.
   */
  private int isUrgent = 0;
  /**
   * The parsed response beans are kept in fields because the UI-thread Runnables read them again
   * after the worker-thread callback has returned.
   */
  private PayResultBean payResultBean;
  private WeiXinPayBean weiXinPayBean;
  private AliPayBean aliPayBean;
  /**
   * Created in onCreate before any request is made. Because it is non-cancelable, it blocks the
   * screen until one of the response or payment handlers dismisses it.
   */
  private AlertDialog loadingDialog;

  // 延迟操作
  private void checkPayResultDelayed() {
    // Runs on the UI thread after the delay set in onPayCheckDelayed. It only logs and then starts
    // the asynchronous status query.
    LogUtils.logError("FamousMasterThirdActiv", "两秒钟过后的操作");
    queryPayResult();
  }

  private void submitPayOrder(){

    // Builds the pay-order body from the current fields. subsId, price and isUrgent must already
    // have been set by submitName and onClick.
    Map<String, Object> params = new HashMap<>(2);
    params.put("goodsId", goodsId);
    params.put("payChannel", payChannel);
    params.put("isUrgent", isUrgent);//是否加急（0:否 1:是）
    if (isUrgent == 1){//如果加急了，金额会多算
      // Worked example: with price "100" and UserScale "0.3", the total is 100 + 100*0.3 = 130,
      // then ×100 = 13000, and formatAmount returns "13000". UserScale must parse as a number;
      // onClick sets isUrgent to 1 only when UserScale is non-empty.
      params.put("amt", formatAmount((Double.parseDouble(price) + Double.parseDouble(price) * Double.parseDouble(PreferenceHelper.getInstance().getString("UserScale"))) * 100));
    }else {
      // Worked example: with price "19.9", 19.9*100 evaluates to 1989.9999999999998, and
      // formatAmount rounds it so "1990" is sent.
      params.put("amt", formatAmount(Double.parseDouble(price) * 100));
    }
    params.put("orderType", 1);
    params.put("source", 4);
    params.put("subsId", subsId);//本次结果返回的新订阅记录ID

    params.put("version", DeviceInfoUtils.getVersionCode2(MasterNameSecondActivity.this));
    Gson gson = new Gson();
    String paramStr = gson.toJson(params);
    LogUtils.logError("paramStr:{}",paramStr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramStr);
    Request request = new Request.Builder()
        .url("https://api.example/api/pay/sendPay")//网络请求路径
        .addHeader("content-type","application/json;charset=utf-8")//请求头
        .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
        .post(body)//传递的数据
        .build();

    // A new client is built for each request from newBuilder. It uses the SslUtils socket factory
    // and hostname verifier with 10-second timeouts, and the same setup appears again in
    // queryPayResult and submitName.
    OkHttpClient client = new OkHttpClient();
    OkHttpClient.Builder builder = client.newBuilder()
        .sslSocketFactory(SslUtils.getSSLSocketFactory())
        .hostnameVerifier(SslUtils.getHostnameVerifier());
    OkHttpClient okHttpClient =  builder
        .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
        .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
        .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
        .build();

    okHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        LogUtils.logError("onFailure",e.getMessage());
        // Transport failure: the toast and the dialog dismissal must run on the UI thread because
        // this callback runs on an OkHttp worker thread.
        runOnUiThread(() -> {
          Toast.makeText(MasterNameSecondActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
          MasterNameSecondActivity.this.getLoadingDialog().dismiss();
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        //这个onResponse,不是主线程的
        String data = response.body().string();//返回的数据
        LogUtils.logError("onResponse,{}","某大师起名支付订单的接口："+data);
        // If the body is not JSON, code stays null. "200".equals(null) is then false, so control
        // falls to the error branch with a null message.
        JSONObject jsonObject = null;
        String code = null;
        String msg = null;
        try {
          jsonObject = new JSONObject(data);
          code = jsonObject.optString("code");
          msg = jsonObject.optString("message");
        } catch (JSONException e) {
          LogUtils.logError("onResponse",e.getMessage());
        }
        // The branch is chosen from payChannel as read when the response arrives, through
        // getPayChannel.
        if ("200".equals(code)) {
          if (getPayChannel().equals("WECHAT")){
            LogUtils.logError("FamousMasterThirdActivi","微信支付");
            // The whole body is parsed again into the channel's bean, and its data.code must equal
            // "SUCCESS" before the payment is started.
            MasterNameSecondActivity.this.setWeiXinPayBean(new Gson().fromJson(data, WeiXinPayBean.class));
            if (MasterNameSecondActivity.this.getWeiXinPayBean().getData().getCode().equals("SUCCESS")){
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  String appid = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getAppid();
                  String partnerid = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getPartnerid();
                  String prepayid = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getPrepayid();
                  String packageX = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getPackageX();
                  String noncestr = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getNoncestr();
                  String timestamp = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getTimestamp();
                  String sign = MasterNameSecondActivity.this.getWeiXinPayBean().getData().getSign();
                  // 保存订单id
                  MasterNameSecondActivity.this.setOrderId(MasterNameSecondActivity.this.getWeiXinPayBean().getData().getOrderId());
                  PayManager.init(MasterNameSecondActivity.this);
                  // Joins seven fields into one string with the separators ! @ # $ & * between
                  // them, in this fixed order, and hands it to PayManager as payment type 1.
                  PayManager.handlePayment(1,appid + "!" + partnerid + "@" + prepayid + "#" +
                      packageX + "$" + noncestr + "&" + timestamp + "*" + sign);

                }
              });
            } else {
              runOnUiThread(() -> {
                Toast.makeText(MasterNameSecondActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                MasterNameSecondActivity.this.getLoadingDialog().dismiss();
              });
            }
          }else if (getPayChannel().equals("ALIPAY")){
            LogUtils.logError("FamousMasterThirdActivi","支付宝支付");
            MasterNameSecondActivity.this.setAliPayBean(new Gson().fromJson(data, AliPayBean.class));
            if (MasterNameSecondActivity.this.getAliPayBean().getData().getCode().equals("SUCCESS")){
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  // Only orderInfo and orderId are taken from this reply; orderInfo goes to
                  // PayManager as payment type 2.
                  String orderInfo = MasterNameSecondActivity.this.getAliPayBean().getData().getOrderInfo();
                  // 保存订单id
                  MasterNameSecondActivity.this.setOrderId(MasterNameSecondActivity.this.getAliPayBean().getData().getOrderId());
                  PayManager.init(MasterNameSecondActivity.this);
                  PayManager.handlePayment(2, orderInfo);
                }
              });
            }
          }
        } else { // 提交支付订单接口异常的情况
          // Copies msg into a local that is never reassigned so the Runnable can capture it. msg
          // itself is assigned twice, so it is not effectively final.
          String message = msg;
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(MasterNameSecondActivity.this, message, Toast.LENGTH_SHORT).show();
              MasterNameSecondActivity.this.getLoadingDialog().dismiss();
            }
          });
        }
      }
    });
  }

  /**
   * Turns a cent amount into text. It first rounds to six decimal places to absorb floating-point
   * noise, then drops the fraction when the result is whole. For example, 1250.0 becomes "1250",
   * 1250.5 becomes "1250.5" and 1989.9999999999998 becomes "1990".
   */
  public static String formatAmount(double amount) {
    // Locale.ROOT makes the decimal separator '.', which Double.parseDouble requires whatever the
    // device locale is.
    double value = Double.parseDouble(String.format(Locale.ROOT, "%.6f", amount));
    // Math.round returns a long; the difference is zero only when value has no fractional part,
    // and only then is the long form printed without ".0".
    if (Math.round(value) - value == 0) {
      // If the number is a whole number, convert it to long before converting it to a string.
      return String.valueOf((long) value);
    } else {
      // If the number is not a whole number, return the number itself as a string.
      return String.valueOf(value);
    }
  }

  // 查看订单支付结果
  private void queryPayResult(){

    LogUtils.logError("FamousMasterThirdActiv","发起支付结果验证请求");
    Map<String, Object> params = new HashMap<>(2);
    // orderId is whatever the last successful pay-order reply stored; it stays null if none has
    // succeeded yet.
    params.put("id", this.orderId);

    Gson gson = new Gson();
    String paramStr = gson.toJson(params);
    LogUtils.logError("paramStr:{}",paramStr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramStr);
    Request request = new Request.Builder()
        .url("https://api.example/api/pay/query")//网络请求路径
        .addHeader("content-type","application/json;charset=utf-8")//请求头
        .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
        .post(body)//传递的数据
        .build();

    OkHttpClient client = new OkHttpClient();
    OkHttpClient.Builder builder = client.newBuilder()
        .sslSocketFactory(SslUtils.getSSLSocketFactory())
        .hostnameVerifier(SslUtils.getHostnameVerifier());
    OkHttpClient okHttpClient =  builder
        .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
        .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
        .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
        .build();

    okHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        LogUtils.logError("onFailure",e.getMessage());
        runOnUiThread(() -> {
          Toast.makeText(MasterNameSecondActivity.this, "支付结果查询失败", Toast.LENGTH_SHORT).show();
          MasterNameSecondActivity.this.getLoadingDialog().dismiss();
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String data = response.body().string();//返回的数据
        LogUtils.logError("onResponse,{}","某大师起名的支付结果验证接口："+data);
        // If parsing fails, this block shows the toast and dismisses the dialog itself, and code
        // stays null so the "200" branch below is skipped.
        JSONObject jsonObject = null;
        String code = null;
        try {
          jsonObject = new JSONObject(data);
          code = jsonObject.optString("code");
        } catch (JSONException e) {
          LogUtils.logError("onResponse",e.getMessage());
          runOnUiThread(() -> {
            Toast.makeText(MasterNameSecondActivity.this, "支付结果查询失败", Toast.LENGTH_SHORT).show();
            MasterNameSecondActivity.this.getLoadingDialog().dismiss();
          });
        }
        // Only a "200" reply is acted on; other codes produce no UI change here.
        if ("200".equals(code)) {
          payResultBean = new Gson().fromJson(data, PayResultBean.class);
          MasterNameSecondActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // An orderState of 9 counts as paid. The screen reports the amount through
              // PromoUtils, toasts, and opens MasterNameSuccessActivity with showDialog "1". Any
              // other state shows "支付未完成" and leaves the user on this screen.
              if (MasterNameSecondActivity.this.payResultBean.getData().getOrderState() == 9){
                // The amount is turned into a string by concatenating it with an empty string.
                PromoUtils.reportOppoData(MasterNameSecondActivity.this,"2","0",payResultBean.getData().getAmt() + "");
                Toast.makeText(MasterNameSecondActivity.this,"支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MasterNameSecondActivity.this, MasterNameSuccessActivity.class);
                intent.putExtra("showDialog", "1");
                startActivity(intent);
                MasterNameSecondActivity.this.getLoadingDialog().dismiss();
              } else {
                Toast.makeText(MasterNameSecondActivity.this,"支付未完成", Toast.LENGTH_SHORT).show();
                MasterNameSecondActivity.this.getLoadingDialog().dismiss();
              }
            }
          });
        }
      }
    });
  }

  @Override
  public void onPayCheckDelayed() {

    // Waits 4000 ms on the UI thread and then calls checkPayResultDelayed, which starts the
    // asynchronous query.
    ThreadUtils.runOnUiThreadDelayed(() -> checkPayResultDelayed(), 4000L);
  }

  /**
   * 支付失败回调
   */
  @Override
  public void onPayFailed() {

    // Unlike the network callbacks, this uses the loadingDialog field directly rather than
    // getLoadingDialog.
    PayManager.showToast("支付失败");
    loadingDialog.dismiss();
  }

  /**
   * 取消支付回调
   */
  @Override
  public void onPayCancel() {

    PayManager.showToast("取消支付");
    loadingDialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    // Each pay button sets payChannel before calling submitPayOrder, because that request sends it
    // and its response handler branches on it.
    switch (view.getId()){
      case R.id.back:
        finish();
        break;
      case R.id.wechat_pay:
        payChannel = "WECHAT";
        loadingDialog.show();
        submitPayOrder();
        break;
      case R.id.alipay:
        payChannel = "ALIPAY";
        loadingDialog.show();
        submitPayOrder();
        break;
      case R.id.layout_urgent:
        // If no UserScale is stored, the tap is ignored and the current urgency choice and amount
        // stay unchanged.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("UserScale"))) {
          break;
        }
        isUrgent = 1;
        // Shows the surcharged price in yuan, without the ×100 applied when sending. With price
        // "100" and UserScale "0.3", it shows "¥130.0" because a double is concatenated.
        payAmountText.setText("¥" + (Double.parseDouble(price) + Double.parseDouble(price) * Double.parseDouble(PreferenceHelper.getInstance().getString("UserScale"))));
        urgentCheckIcon.setBackground(getResources().getDrawable(R.drawable.bg_speedup_selected));
        normalCheckIcon.setBackground(getResources().getDrawable(R.drawable.bg_speedup_select_before));
        break;
      case R.id.layout_normal:
        // Restores the plain price and resets isUrgent, so the next pay order uses the unscaled
        // formula.
        payAmountText.setText("¥" + price);
        isUrgent = 0;
        urgentCheckIcon.setBackground(getResources().getDrawable(R.drawable.bg_speedup_select_before));
        normalCheckIcon.setBackground(getResources().getDrawable(R.drawable.bg_speedup_selected));
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_famous_master_name_second);
    // 注册当前类为观察者
    ObserverRegistry.getInstance().register(this);
    View dialogView = View.inflate(this, R.layout.dialog_custom_loading,null);
    // The dialog must exist before it is shown below and before any request callback calls
    // getLoadingDialog.
    loadingDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT)
        .setView(dialogView)
        .setCancelable(false)
        .create();
    // Order details passed by the previous screen; the package extras are kept in fields because
    // the submitName success handler and later payment steps read them.
    Intent intent = getIntent();
    String surname = intent.getStringExtra("masterSurname");
    String gender = intent.getStringExtra("masterManOrWoman");
    String birthAddress = intent.getStringExtra("masterPlaceOfBirth");
    String birthDate = intent.getStringExtra("masterTime");
    String dateType = intent.getStringExtra("masterCalendar");
    String personalityTag = intent.getStringExtra("masterCharacterLabel");
    String mobile = intent.getStringExtra("masterPhone");
    goodsId = intent.getStringExtra("masterPackagesId");
    packagesName = intent.getStringExtra("masterPackagesName");
    packagesPrice = intent.getStringExtra("masterPackagesPrice");
    packagesNamesNum = intent.getStringExtra("masterPackagesNamesNum");
    // Default channel until a pay button is tapped.
    payChannel = "ALIPAY";
    // Stays open until submitName's callback dismisses it, so the pay and urgency controls cannot
    // be used before price and subsId are set.
    loadingDialog.show();
    // initView must run before submitName because the success handler writes into the views it
    // binds.
    initView();
    submitName(surname, gender, birthAddress,  birthDate,dateType,mobile, personalityTag);
  }

  private void submitName(String surname, String gender, String birthAddress, String birthDate,String dateType,String mobile, String personalityTag){

    // These keys use snake_case; their values are passed through unchanged from the Intent extras.
    Map<String, Object> params = new HashMap<>(2);
    params.put("surname", surname);
    params.put("gender", gender);
    params.put("birth_date", birthDate);
    params.put("date_type", dateType);//1是公历，否则是农历
    params.put("birth_address", birthAddress);//出生地点
    params.put("mobile", mobile);//取名人联系电话
    params.put("personalityTag", personalityTag);//性格标签

    Gson gson = new Gson();
    String paramStr = gson.toJson(params);
    LogUtils.logError("paramStr:{}",paramStr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramStr);
    Request request = new Request.Builder()
        .url("https://api.example/submitName")//网络请求路径
        .addHeader("content-type","application/json;charset=utf-8")//请求头
        .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
        .post(body)//传递的数据
        .build();

    OkHttpClient client = new OkHttpClient();
    OkHttpClient.Builder builder = client.newBuilder()
        .sslSocketFactory(SslUtils.getSSLSocketFactory())
        .hostnameVerifier(SslUtils.getHostnameVerifier());
    OkHttpClient okHttpClient =  builder
        .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
        .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
        .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
        .build();

    okHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        LogUtils.logError("onFailure",e.getMessage());
        MasterNameSecondActivity.this.runOnUiThread(() -> {
          Toast.makeText(MasterNameSecondActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
          MasterNameSecondActivity.this.getLoadingDialog().dismiss();
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        //这个onResponse,不是主线程的
        String data = response.body().string();//返回的数据
        LogUtils.logError("onResponse,{}","某大师起名提交姓名参数的接口："+data);
        JSONObject jsonObject = null;
        String code = null;
        String msg = null;
        try {
          jsonObject = new JSONObject(data);
          code = jsonObject.optString("code");
          msg = jsonObject.optString("message");
        } catch (JSONException e) {
          LogUtils.logError("onResponse",e.getMessage());
        }
        // On success, the reply fills the summary. Gender "1" is shown as male and anything else
        // as female, and dateType 1 is shown as 公历 and anything else as 农历.
        if ("200".equals(code)) {
          MasterNameSecondActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              FamousMasterNameBean bean = new Gson().fromJson(data,FamousMasterNameBean.class);
              surnameText.setText("姓　　氏：" + bean.getData().getSurname());
              if (bean.getData().getGender().equals("1")){
                genderText.setText("性　　别：" + "男");
              }else {
                genderText.setText("性　　别：" + "女");
              }
              birthAddressText.setText("出生地点：" + bean.getData().getBirthAddress());
              birthDateText.setText(bean.getData().getBirthDate());
              if (bean.getData().getDateType() ==1){
                calendarTypeText.setText("公历");
              } else {
                calendarTypeText.setText("农历");
              }
              personalityTagText.setText("性格标签：" + bean.getData().getPersonalityTag());
              // Html.fromHtml keeps the label black while the number keeps the view's own color.
              mobileText.setText(Html.fromHtml("<font color='#000000'>手机号码：</font>" + bean.getData().getMobile()));
              packagesNameText.setText(packagesName);
              originalPriceText.setText("¥ " + packagesPrice);
              payAmountText.setText("¥ " + packagesPrice);
              // The only place price is assigned; the urgency options and submitPayOrder depend on
              // it.
              price = packagesPrice;
              schemeCountText.setText("提供名字方案：" + packagesNamesNum + "个");
              // Stored for submitPayOrder, which sends it as subsId.
              subsId = bean.getData().getSubsId();
              // 关闭加载框
              MasterNameSecondActivity.this.getLoadingDialog().dismiss();
            }
          });
        } else if ("315".equals(code)) {

          String message = msg;
          MasterNameSecondActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(MasterNameSecondActivity.this, message, Toast.LENGTH_LONG).show();
              MasterNameSecondActivity.this.finish();
              MasterNameSecondActivity.this.getLoadingDialog().dismiss();
            }
          });
        } else {//提交姓名参数异常的情况
          String message = msg;
          MasterNameSecondActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(MasterNameSecondActivity.this, message, Toast.LENGTH_LONG).show();
              MasterNameSecondActivity.this.getLoadingDialog().dismiss();
            }
          });
        }
      }
    });
  }

  /**
   * Binds the views and registers this activity as the click listener. Urgency rows and pay
   * buttons both go through onClick.
   */
  private void initView() {
    backButton = findViewById(R.id.back);
    surnameText = findViewById(R.id.surname);
    genderText = findViewById(R.id.sex);
    birthAddressText = findViewById(R.id.placeOfBirth);
    birthDateText = findViewById(R.id.time);
    calendarTypeText = findViewById(R.id.calendar);
    personalityTagText = findViewById(R.id.personality_tag);
    mobileText = findViewById(R.id.phone);
    packagesNameText = findViewById(R.id.package_name);
    originalPriceText = findViewById(R.id.original_price);
    schemeCountText = findViewById(R.id.schemeCountText);
    payAmountText = findViewById(R.id.amount);
    normalLayout = findViewById(R.id.layout_normal);
    urgentLayout = findViewById(R.id.layout_urgent);
    urgentLayout.setOnClickListener(this);
    normalLayout.setOnClickListener(this);
    urgentCheckIcon = findViewById(R.id.urgent_check);
    normalCheckIcon = findViewById(R.id.normal_check);
    DrawableCenterTextView weChatPay,alipay;
    weChatPay = findViewById(R.id.wechat_pay);
    alipay = findViewById(R.id.alipay);
    // When gsqmIsWeixinPay is "1", the WECHAT button is hidden, leaving only the ALIPAY button
    // visible. Any other value, including one that does not match, leaves it shown.
    if (PreferenceHelper.getInstance().getString("gsqmIsWeixinPay").equals("1")){
      weChatPay.setVisibility(View.GONE);
    }
    TextView normalText,urgentText;
    normalText = findViewById(R.id.text_normal);
    urgentText = findViewById(R.id.text_urgent);
    // HTML sets the label colors and the smaller hint text; these strings are only shown and never
    // parsed.
    normalText.setText(Html.fromHtml("<font color = \"#000000\">不加急</font>" + "<small>" + "<font color = \"#808080\">（将于购买后三个工作日内推送起名方案）</font>" + "</small>"));
    urgentText.setText(Html.fromHtml("<font color = \"#000000\">加急起名</font>" + "<small>" + "<font color = \"#EA2727\">推荐</font>" + "</small>" +
        "<small>" + "<font color = \"#808080\"> (最快3小时內推送起名方案，加急费用为总套餐价格的30%，当日18:00后的订单将于次日推送）</small>" + "</font>"));

    backButton.setOnClickListener(this);
    // 微信支付
    weChatPay.setOnClickListener(this);
    // 支付宝支付
    alipay.setOnClickListener(this);

  }

  /**
   * 销毁Activity时执行此方法
   */
  @Override
  protected void onDestroy() {
    // Unregisters from ObserverRegistry and dismisses the dialog if it was created.
    super.onDestroy();
    ObserverRegistry.getInstance().unregister(this);
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * The accessors below let the anonymous callback classes reach the instance state through the
   * outer reference.
   */
  private AlertDialog getLoadingDialog() {
    return loadingDialog;
  }

  private void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  private void setAliPayBean(AliPayBean aliPayBean) {
    this.aliPayBean = aliPayBean;
  }

  private AliPayBean getAliPayBean() {
    return aliPayBean;
  }

  private void setWeiXinPayBean(WeiXinPayBean weiXinPayBean) {
    this.weiXinPayBean = weiXinPayBean;
  }

  private WeiXinPayBean getWeiXinPayBean() {
    return weiXinPayBean;
  }

  /**
   * Read by the pay-order response handler to pick the WECHAT or ALIPAY branch.
   */
  private String getPayChannel() {
    return payChannel;
  }
}
