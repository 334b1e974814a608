/*
 * Drives the name-measurement flow under Robolectric against Server: the form, the login it asks
 * for, the preview with its price and coupon, payment, and the full analysis. WeChat's success
 * answer is replayed twice. The first time, Server has not marked the order paid and the preview
 * must start nothing. After markPaid, the details screen opens with its trend chart and a tip
 * dialog that leads to the records. The second test walks the form's refusals in checking order,
 * ending with a Latin name that the form lets through and Server refuses.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static com.veldara.company.activity.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.data.LineData;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Name measurement: the form, the preview, payment, and once the order is paid the full analysis and the record. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementJobTest {
  /**
   * One phone for both tests; each test logs in with it.
   */
  private static final String PHONE = "13900001202";
  private final Server server = AppDriver.server();

  @Test
  public void previewThenTheFullAnalysisOnceTheOrderIsPaid() {
    MeasurementActivity form = AppDriver.start(MeasurementActivity.class, null);
    ((EditText) form.findViewById(R.id.name_input_text)).setText("王浩宇");
    tap(form.findViewById(R.id.male_text));
    Forms.pickTimeAndPlace(form, R.id.birth_time_text, R.id.birth_place_text);
    tap(form.findViewById(R.id.true_solar_time_text));
    tap(form.findViewById(R.id.submit_name_text)); // logged out: the login dialog, then the preview
    // The dialog appears only after the tap, so it is awaited before the login is typed into it.
    await("the login dialog", () -> AppDriver.loginDialog(form) != null);
    AppDriver.loginWith(AppDriver.loginDialog(form), PHONE);

    MeasurementPreviewActivity preview = AppDriver.next(form, MeasurementPreviewActivity.class);
    // The preview is ready once the zodiac text is filled and the coupon line shows; screen() runs
    // the looper for 10 ms before each read.
    await("the preview", () -> !text(preview, R.id.zodiac_text).isEmpty() && screen(preview).contains("您有1张优惠券可用"));
    assertTrue(screen(preview).containsAll(List.of("王", "浩", "宇", "浩：浩大，广阔", "宇：胸怀宽广，器宇轩昂",
        "姓名测试(完整解析)", "¥ 19.9")));
    assertTrue(text(preview, R.id.sounds_text).startsWith("「王浩宇」读音"));

    tap(preview.findViewById(R.id.ali_pay_tv)); // Alipay's stand-in: the payer cancels
    await("Alipay's answer", () -> "取消支付".equals(AppDriver.toast()));
    // The cancelled Alipay attempt leaves its order as Server's last one, and that is the order
    // paid below.
    String order = server.lastOrderId();
    Forms.weChatSaysPaid(); // the app asks the stand-in, which has no payment: it stays on the preview
    AppDriver.pass(4000);
    long until = System.currentTimeMillis() + 1500;
    // A second and a half of wall time gives the app's check against Server room to answer before
    // the test asserts that no screen was started; a wait that returned at once would prove
    // nothing.
    await("the stand-in's answer", () -> System.currentTimeMillis() > until);
    assertFalse(Forms.started(preview));

    assertTrue(server.markPaid(order));
    // Once the order is paid, the same WeChat answer makes the preview start the details screen.
    Forms.weChatSaysPaid();
    AppDriver.pass(4000);
    await("the details", () -> Forms.started(preview));
    MeasurementDetailsActivity details = AppDriver.next(preview, MeasurementDetailsActivity.class);
    await("the analysis", () -> !text(details, R.id.expertOpinionText).isEmpty());
    List<String> shown = screen(details);
    assertTrue(shown.toString(), shown.containsAll(List.of("王", "浩", "宇", "生肖：马", "“浩宇”名字潮流分析（近50年）")));
    // The chart's data is read from its mData field by reflection: two data sets over ten x
    // values.
    LineData chart = ReflectionHelpers.getField(details.findViewById(R.id.trendChart), "mData");
    assertEquals(2, chart.getDataSets().size());
    assertEquals(10, chart.getXVals().length);
    // A tip dialog shows over the details screen; its tipDialogMy button, tapped next, opens the
    // records.
    assertEquals("检测到您有购买测名套餐", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipDialogTitle)).getText().toString());

    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tipDialogMy)); // to the records
    MeasurementRecordActivity records = AppDriver.next(details, MeasurementRecordActivity.class);
    RecyclerView rows = records.findViewById(R.id.measurement_recycler_view);
    // Waits on the adapter's item count, which, unlike getChildCount, also counts rows not yet
    // laid out.
    await("the paid record", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    assertTrue(screen(records).containsAll(List.of("姓名：　　王浩宇", "性别：　　男")));
    // Opening the record starts a new details screen, which loads the analysis again.
    tap(rows.getChildAt(0).findViewById(R.id.tv_record_view));
    MeasurementDetailsActivity again = AppDriver.next(records, MeasurementDetailsActivity.class);
    await("the record's analysis", () -> !text(again, R.id.expertOpinionText).isEmpty());
  }

  @Test
  public void theFormAndTheStandInRefuseWrongNames() {
    MeasurementActivity form = AppDriver.start(MeasurementActivity.class, null);
    AppDriver.login(form, PHONE);
    EditText name = form.findViewById(R.id.name_input_text);
    // Each submit reports only the first failing check: empty name, a name with a digit, birth
    // time, birth place, then the agreement.
    assertEquals("请先填写姓名", submit(form));
    name.setText("王2");
    assertEquals("请填写正确的姓名", submit(form));
    name.setText("王浩宇");
    assertEquals("请选择出生时间", submit(form));
    tap(form.findViewById(R.id.birth_time_text));
    // Opening the time picker and confirming sets only the time, so the place is what is missing
    // next.
    Forms.confirm();
    assertEquals("请选择出生地点", submit(form));
    Forms.pickTimeAndPlace(form, R.id.birth_time_text, R.id.birth_place_text);
    ImageView agreement = form.findViewById(R.id.link_checkbox_img);
    tap(agreement);
    // The box starts ticked; one tap swaps it to the unchecked drawable, and the submit is then
    // refused without starting a screen.
    assertEquals(R.drawable.icon_checkbox_unchecked, shadowOf(agreement.getDrawable()).getCreatedFromResId());
    assertEquals("请勾选用户协议", submit(form));
    assertFalse(Forms.started(form));
    tap(agreement);
    assertEquals(R.drawable.icon_checkbox_checked, shadowOf(agreement.getDrawable()).getCreatedFromResId());
    name.setText("Tom"); // the app's pattern lets a short Latin name through; the stand-in refuses it and the preview closes
    submit(form);
    MeasurementPreviewActivity preview = AppDriver.next(form, MeasurementPreviewActivity.class);
    // The preview opens, gets Server's refusal and finishes itself; the toast carries the refusal.
    await("the refusal", () -> preview.isFinishing());
    assertEquals("暂只支持中文姓名测试", AppDriver.toast());
  }

  /**
   * Taps submit and returns the latest toast, which is the message the checks in this test
   * compare.
   */
  private static String submit(MeasurementActivity form) {
    tap(form.findViewById(R.id.submit_name_text));
    return AppDriver.toast();
  }

  private static List<String> screen(Activity a) {
    // Gives the looper 10 ms before collecting every text under the window's decor view.
    AppDriver.pass(10);
    return AppDriver.texts(a.getWindow().getDecorView());
  }
}
