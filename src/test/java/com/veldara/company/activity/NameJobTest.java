/*
 * Follows baby naming against the stub server. The first test fills NameActivity's form, logs in
 * through the dialog that a logged-out submit raises, and checks the preview's three names and a
 * name's details. It then sees the full list refused for an unpaid order. After marking that order
 * paid, the record list reopens the preview with ten names and nothing left to pay. The second
 * test submits field by field to check each validation toast in order. The third opens the tag
 * dialog before any tags have loaded. The class holds only the stub server; Forms and AppDriver
 * supply the taps, dialogs and waits.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static com.veldara.company.activity.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Baby naming: the form, the preview of names, a name's details, payment, and the paid record's full list. */
@RunWith(RobolectricTestRunner.class)
public class NameJobTest {
  private static final String PHONE = "13900001201";
  private final Server server = AppDriver.server();

  @Test
  public void namesForASurnameAndTheFullListOnlyOncePaid() {
    NameActivity form = AppDriver.start(NameActivity.class, null);
    ((EditText) form.findViewById(R.id.nameInput)).setText("李");
    tap(form.findViewById(R.id.femaleIcon));
    Forms.pickTimeAndPlace(form, R.id.birthTimeText, R.id.birthPlaceText);
    tap(form.findViewById(R.id.calendarTypeText)); // the calendar popup: the lunar calendar
    // The popup's calendarOption is the lunar choice, as the assertion after it shows.
    tap(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarOption));
    assertEquals("农历", text(form, R.id.calendarTypeText));
    tap(form.findViewById(R.id.trueSolarText));
    // The tags arrive later, so each failed check taps the field again, reopening the dialog until
    // it lists them.
    await("the tags", () -> { // the stand-in's tags, picked in the tag dialog
      if (Forms.dialogTexts().contains("聪明")) return true;
      tap(form.findViewById(R.id.expectancyText));
      return false;
    });
    Forms.tapOnDialog("聪明");
    Forms.tapOnDialog("善良");
    Forms.confirm();
    // The chosen tags are joined with commas in the order they were tapped.
    assertEquals("聪明,善良", text(form, R.id.expectancyText));
    // Kept to compare with the paid record, which shows it after the lunar-calendar label.
    String birth = text(form, R.id.birthTimeText);
    tap(form.findViewById(R.id.submitButton)); // logged out: the login dialog, then the preview
    await("the login dialog", () -> AppDriver.loginDialog(form) != null);
    AppDriver.loginWith(AppDriver.loginDialog(form), PHONE);

    // After the login the submit continues to the preview by itself, with no second tap.
    NamePreviewActivity preview = AppDriver.next(form, NamePreviewActivity.class);
    RecyclerView names = preview.findViewById(R.id.name_list_recycler);
    // Three names in the free preview; the paid full list below has ten.
    await("the names", () -> names.getAdapter() != null && names.getAdapter().getItemCount() == 3);
    // The names alone don't mean the package and coupon texts are shown, so those are awaited too.
    await("the packages and coupons", () -> screen(preview).contains("您有1张优惠券可用"));
    List<String> shown = screen(preview);
    assertTrue(shown.toString(), shown.containsAll(List.of("姓氏：　　李", "性别：　　女", "李", "lǐ", "可看20套好名方案", "特惠价：¥29.9")));

    tap(names.getChildAt(0).findViewById(R.id.tv_order)); // a preview name's details: the six sections
    NameDetailsActivity details = AppDriver.next(preview, NameDetailsActivity.class);
    int[] sections = {R.id.name_trend_tv_title, R.id.yin_score_tx, R.id.wuxing_count_tx, R.id.three_five_score_tx,
        R.id.zodiac_name_tx, R.id.constellation_name_tx};
    // Each section is empty until the details load; the wait ends only when all six are filled.
    await("the six sections", () -> { for (int id : sections) if (text(details, id).isEmpty()) return false; return true; });

    tap(preview.findViewById(R.id.alipay_button)); // Alipay's stand-in: the payer cancels, the order stays unpaid
    await("Alipay's answer", () -> "取消支付".equals(AppDriver.toast()));
    // The order created by the cancelled Alipay attempt; the same id is marked paid later.
    String order = server.lastOrderId();
    Forms.weChatSaysPaid(); // the app then asks for the full list, which the stand-in serves only for a paid order
    AppDriver.pass(4000);
    await("the refusal", () -> "请先购买起名套餐".equals(AppDriver.toast()));
    RecyclerView unpaidList = preview.findViewById(R.id.more_name_recycler);
    // No adapter means the full list was never filled for the unpaid order.
    assertNull(unpaidList.getAdapter());

    assertTrue(server.markPaid(order));
    NameRecordActivity records = AppDriver.start(NameRecordActivity.class, null);
    RecyclerView rows = records.findViewById(R.id.order_list_view);
    await("the paid record", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    // The record shows 20 names, the number the package offers, and the form's birth time after
    // the lunar label.
    assertTrue(screen(records).containsAll(List.of("姓名：　　李", "性别：　　女", "20个", "出生时间：农历" + birth)));
    tap(rows.getChildAt(0).findViewById(R.id.name_record_see));
    NamePreviewActivity paid = AppDriver.next(records, NamePreviewActivity.class);
    RecyclerView full = paid.findViewById(R.id.more_name_recycler);
    await("the full list", () -> full.getAdapter() != null && full.getAdapter().getItemCount() == 10);
    // Once the order is paid, the preview hides both the pay button and the package list.
    assertFalse(paid.findViewById(R.id.alipay_button).isShown()); // nothing left to pay for
    assertFalse(paid.findViewById(R.id.package_list).isShown());
    // Scrolling and a short pass give position 9 a view holder; findViewHolderForAdapterPosition
    // returns null for rows that are not laid out.
    full.scrollToPosition(9); // a name beyond the three of the preview
    AppDriver.pass(10);
    tap(full.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.details_tv));
    NameDetailsActivity fullDetails = AppDriver.next(paid, NameDetailsActivity.class);
    // The tenth row carries id "10", passed as a string extra.
    assertEquals("10", fullDetails.getIntent().getStringExtra("nameId")); // the name's id, as the details screen reads it
    await("a listed name's details", () -> !text(fullDetails, R.id.three_five_score_tx).isEmpty());
  }

  @Test
  public void theFormRefusesMissingOrWrongFields() {
    NameActivity form = AppDriver.start(NameActivity.class, null);
    AppDriver.login(form, PHONE);
    EditText surname = form.findViewById(R.id.nameInput);
    // Each submit returns the toast it raised. The checks run in this order: surname empty,
    // surname wrong, birth time, birth place, agreement.
    assertEquals("请先填写姓氏", submit(form));
    surname.setText("欧阳娜");
    // A three-character surname is refused; the two-character one passes this check.
    assertEquals("请填写正确姓氏", submit(form));
    surname.setText("欧阳");
    assertEquals("请选择出生时间", submit(form));
    tap(form.findViewById(R.id.birthTimeText));
    // Confirming the time picker sets only the time, so the place check fails next.
    Forms.confirm();
    assertEquals("请选择出生地点", submit(form));
    Forms.pickTimeAndPlace(form, R.id.birthTimeText, R.id.birthPlaceText);
    // The agreement starts checked, so this tap unchecks it, as the toast shows.
    tap(form.findViewById(R.id.agreementCheck));
    assertEquals("请勾选用户协议", submit(form));
    tap(form.findViewById(R.id.expectancyText)); // at most six tags
    // The seventh tap goes past the limit of six and raises the toast, while the counter stays at
    // 6/6.
    for (String tag : List.of("聪明", "善良", "开朗", "稳重", "勇敢", "文雅", "勤奋")) Forms.tapOnDialog(tag);
    assertEquals("最多只能选择6个标签", AppDriver.toast());
    assertTrue(Forms.dialogTexts().contains("(已选择6/6个)"));
    // None of the refused submits started another activity.
    assertFalse(Forms.started(form));
  }

  @Test
  public void theTagFieldTappedBeforeTheTagsCameOpensAnEmptyList() {
    // Built directly, with no stub server and no wait, so the tags have not arrived when the field
    // is clicked; the dialog must still open, with an empty adapter rather than none.
    NameActivity form = Robolectric.buildActivity(NameActivity.class).create().get();
    form.findViewById(R.id.expectancyText).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  private static String submit(NameActivity form) {
    tap(form.findViewById(R.id.submitButton));
    return AppDriver.toast();
  }

  /**
   * Lets a short pass run first so pending work reaches the screen, then collects every text in
   * the window.
   */
  private static List<String> screen(android.app.Activity a) {
    AppDriver.pass(10);
    return AppDriver.texts(a.getWindow().getDecorView());
  }
}
