/*
 * Drives the company-name measurement flow against the shared test server. The first test submits
 * the form with each field missing in turn and checks the toast, logs in when the submit asks, and
 * waits for the locked preview. It applies a coupon returned from MyYhqActivity and creates orders
 * through both pay buttons. It then marks the WeChat order paid at the server, reports success
 * through WXPayEntryActivity, and follows the payment query to the details and then the records.
 * The second test checks that leaving the preview offers the retention coupon only the first time.
 * Every preview opened goes into previews and is unregistered from ObserverRegistry after the
 * test, so its pay callback doesn't reach later tests.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.await;
import static com.veldara.company.AppDriver.texts;
import static com.veldara.company.AppDriver.toast;
import static com.veldara.company.AppDriver.withText;
import static com.veldara.company.activity.CompanyPickersTest.pick;
import static com.veldara.company.activity.CompanyPickersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.wxapi.WXPayEntryActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Company-name measurement: the form, the preview locked until paid, the details once the order is paid, the records. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMeasurementTest {
  /**
   * Initialized for each test instance, so each test re-points the proxy properties and clears
   * earlier screens' pay callbacks.
   */
  private final Server server = AppDriver.server();
  private final List<CompanyMeasurementPreviewActivity> previews = new ArrayList<>();

  @After
  public void forgetPreviews() {
    // Drops each preview's pay callback from the registry, so a later test's payment doesn't reach
    // a preview left from this one.
    for (CompanyMeasurementPreviewActivity p : previews) ObserverRegistry.getInstance().unregister(p);
  }

  @Test
  public void formToLockedPreviewThenToTheDetailsOnceTheOrderIsPaid() {
    CompanyMeasurementActivity form = AppDriver.start(CompanyMeasurementActivity.class, null);
    // each empty field gives its toast, in the code's order
    assertEquals("请先选择城市", submit(form));
    pick(form, form.findViewById(R.id.txt_city), CompanyCityActivity.class, R.id.rv_city, "杭州");
    assertEquals("请填写公司名称", submit(form));
    ((EditText) form.findViewById(R.id.et_company_name)).setText("云帆");
    assertEquals("请先选择行业", submit(form));
    pick(form, form.findViewById(R.id.txt_select_industry), CompanyIndustryActivity.class, R.id.rv_company_industry, "电子商务");
    // The agreement box starts ticked: the first tap clears it so the submit asks for it, and the
    // second tap ticks it again.
    tap(form.findViewById(R.id.iv_checkbox));
    assertEquals("请勾选用户协议", submit(form));
    tap(form.findViewById(R.id.iv_checkbox));
    ((EditText) form.findViewById(R.id.et_legal_person_name)).setText("李明");
    assertEquals("请填写法人出生时间", submit(form));
    // confirmPicker keeps the picker's preselected value; the details later show the address as
    // 北京市北京市东城区 and a time matching the pattern checked below.
    confirmPicker(form, R.id.txt_date);
    assertEquals("请填写法人出生地点", submit(form));
    confirmPicker(form, R.id.txt_address);

    // not logged in: the login dialog, and after the login the submit goes on
    submit(form);
    // The submit that opened the login dialog goes on by itself once the login is done.
    AppDriver.loginWith(AppDriver.loginDialog(form), "13900010002");
    CompanyMeasurementPreviewActivity preview = open(form, CompanyMeasurementPreviewActivity.class);
    previews.add(preview);
    // Waits for the company name with its suffix, the 19.9 price and a count of one usable coupon.
    await("the preview", () -> shows(preview, "云帆有限公司") && shows(preview, "19.9") && shows(preview, "您有1张优惠券可用"));
    assertTrue(shows(preview, "原价：¥39.9元") && shows(preview, "注册地：杭州") && shows(preview, "所选行业：电子商务"));
    // the usable coupon counted there is the one the coupon list offers; chosen, it comes off the price
    tap(preview.findViewById(R.id.rl_coupon));
    MyYhqActivity coupons = open(preview, MyYhqActivity.class);
    await("the coupons", () -> shows(coupons, "测名优惠券"));
    tap(coupons.findViewById(R.id.item_coupon_status));
    // The preview gets the coupon screen's result code and intent through receiveResult, as the
    // system would deliver them when that screen finishes.
    shadowOf(preview).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    // Once the chosen coupon is applied, the preview shows a discount of 3.
    assertTrue(shows(preview, "-¥3"));
    tap(preview.findViewById(R.id.rl_region_info_unlock));
    // Before payment, the unlock button only shows a toast.
    assertEquals("请点击微信或者支付宝进行付费解锁", toast());
    tap(preview.findViewById(R.id.tv_company));
    open(preview, CompanyNameActivity.class);

    // each button creates an order; Alipay's payer cancels, WeChat isn't there: the order stays unpaid
    tap(preview.findViewById(R.id.tv_alipay));
    await("Alipay's answer", () -> "取消支付".equals(toast()));
    // The Alipay order id is kept, so the wait below can tell the new WeChat order from it.
    String alipayOrder = server.lastOrderId();
    tap(preview.findViewById(R.id.tv_wechat));
    await("WeChat's answer", () -> "支付失败".equals(toast()) && !alipayOrder.equals(server.lastOrderId()));
    // Neither failed payment starts another screen from the preview.
    assertNull(shadowOf(preview).peekNextStartedActivity());

    // the test pays the WeChat order and WeChat reports it: the query opens the details
    assertTrue(server.markPaid(server.lastOrderId()));
    PayResp paid = new PayResp();
    paid.errCode = PayResp.ErrCode.ERR_OK;
    // A separately built pay-entry activity receives the success response, as WeChat would deliver
    // it.
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
    // Four seconds of app time pass before the wait for the query to start the details screen.
    AppDriver.pass(4000);
    await("the query", () -> shadowOf(preview).peekNextStartedActivity() != null);
    assertEquals("支付成功", toast());
    CompanyMeasurementDetailsActivity details = open(preview, CompanyMeasurementDetailsActivity.class);
    await("the details", () -> shows(details, "所选城市：杭州"));
    assertTrue(shows(details, "出生地点：北京市北京市东城区") && shows(details, "所选行业：电子商务"));
    List<String> shown = texts(details.getWindow().getDecorView());
    // The birth time must read as a Gregorian date with a four-digit year, a full-width space and
    // a time in HH:mm form.
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("出生时间：公历　\\d{4}年\\d+月\\d+日 \\d\\d:\\d\\d")));

    // its tip leads to the records, which list the paid measurement and open it again
    tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "检测到您有购买公司测名套餐")
        .getRootView().findViewById(R.id.sendPayCopyWxBtn));
    // The tip dialog is found by its text, and the button in its tree starts the records screen;
    // open waits 100 ms before taking it.
    CompanyMeasurementRecordActivity records = open(details, CompanyMeasurementRecordActivity.class);
    RecyclerView list = records.findViewById(R.id.rv_measurement_record);
    await("the records", () -> list.getAdapter() != null);
    // 100 ms more, once the adapter is set, let the rows bind before their texts are read.
    AppDriver.pass(100);
    // The first row shows the legal person, industry, city and name entered above, then its view
    // link.
    assertEquals(List.of("法人信息：李明", "行业类型：电子商务", "注册地：杭州", "公司名称：云帆", "查看"), texts(list).subList(0, 5));
    tap(withText(list, "查看"));
    Intent again = shadowOf(records).getNextStartedActivity();
    // The record's view link starts the details again with the same subscription id.
    assertEquals(details.getIntent().getStringExtra("companyMeasurementSubsId"), again.getStringExtra("companyMeasurementSubsId"));
  }

  @Test
  public void leavingThePreviewOffersTheRetentionCouponOnce() {
    // Logs in over a fresh form; the previews below are then started directly with extras instead
    // of through the form.
    AppDriver.login(AppDriver.start(CompanyMeasurementActivity.class, null), "13900010003");
    CompanyMeasurementPreviewActivity preview = openPreview();
    tap(preview.findViewById(R.id.iv_back));
    // The first back tap shows the retention coupon dialog instead of finishing.
    await("the coupon", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("满9.9元减2元"));
    // Closing the dialog claims the coupon: a toast appears and the usable count rises from 1 to
    // 2.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.coupon_close));
    await("the coupon's claim", () -> "领取成功，优惠券已放入您的账户".equals(toast()) && shows(preview, "您有2张优惠券可用"));
    assertFalse(preview.isFinishing());
    // With the coupon offered once, the next back tap finishes the preview.
    tap(preview.findViewById(R.id.iv_back));
    assertTrue(preview.isFinishing());

    // A second preview in the same test finishes on back, and the latest dialog doesn't show the
    // coupon text.
    CompanyMeasurementPreviewActivity second = openPreview();
    tap(second.findViewById(R.id.iv_back));
    await("the second leave", second::isFinishing);
    assertFalse(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("满9.9元减2元"));
  }

  private CompanyMeasurementPreviewActivity openPreview() {
    // The extras mirror what the form sends, so the preview loads without going through the form.
    CompanyMeasurementPreviewActivity preview = AppDriver.start(CompanyMeasurementPreviewActivity.class, new Intent()
        .putExtra("selectCompanyCity", "杭州").putExtra("selectCompanyName", "云帆").putExtra("selectCompanyType", 1)
        .putExtra("selectCompanyIndustry", "软件").putExtra("isLegalPersonInfor", 1));
    previews.add(preview);
    await("the preview", () -> shows(preview, "云帆有限公司") && shows(preview, "19.9"));
    return preview;
  }

  private static <T extends Activity> T open(Activity from, Class<T> type) {
    // 100 ms of app time let the tap's start be queued before next takes it.
    AppDriver.pass(100);
    return AppDriver.next(from, type);
  }

  private static boolean shows(Activity activity, String text) {
    return texts(activity.getWindow().getDecorView()).contains(text);
  }

  private static String submit(Activity form) {
    // Clearing toasts first makes a tap that shows no toast return null instead of an older toast.
    ShadowToast.reset();
    tap(form.findViewById(R.id.txt_preview));
    return toast();
  }

  private static void confirmPicker(Activity form, int field) {
    tap(form.findViewById(field));
    // Confirms with the dialog's confirm button, keeping whatever the picker preselected.
    tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
  }
}
