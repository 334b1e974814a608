/*
 * Drives MyYhqActivity through Robolectric in two roles: as a plain list reached from the Mine
 * tab, and as a picker that a preview screen opens for a result. The first test logs in and checks
 * the list. It then picks a coupon in a name preview and hands the picker's result back to the
 * preview by hand. Backing out of that preview raises the retention-coupon dialog, and the test
 * checks that closing it adds the coupon once. The second test checks the measurement preview's
 * picker, and a picker started directly with an amount its coupon does not reach. The helpers wait
 * for list rows before returning them.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Coupons: the list from the Mine tab, the picker a preview opens, the retention coupon a preview offers once. */
@RunWith(RobolectricTestRunner.class)
public class MyYhqActivityTest {
  /**
   * The stub server the app talks to in this test; the list check reads its log of calls.
   */
  private final Server server = AppDriver.server();

  @Test
  public void listPickerAndTheRetentionCouponClaimedOnce() {
    // The coupons asserted below are the ones the stub server returns for this account.
    MainActivity main = AppDriver.start(MainActivity.class, null);
    AppDriver.login(main, "13900001603");
    List<String> mine = AppDriver.texts(coupons(main).getWindow().getDecorView());
    // The whole list is the failure message, so a failed check prints every text found in the
    // window.
    assertTrue(mine.toString(), mine.containsAll(List.of("我的优惠券", "大师起名优惠券", "¥50元", "满599元使用", "去使用")));
    // The general coupon only exists after the retention claim later in this test, so its absence
    // here is the baseline for that check.
    assertFalse(mine.contains("通用券"));
    // The list must load without this endpoint appearing in the stub's plainAuthorizedCalls log.
    assertFalse(server.plainAuthorizedCalls().contains("api.example/api/coupon/queryUserCoupon"));

    // The extras a name preview reads its form from; reused unchanged to open the second preview
    // below.
    Intent naming = new Intent().putExtra("nameSurname", "李").putExtra("nameMaonOrWoman", "1")
        .putExtra("nameTimeOfBirth", "2020-01-01 10:00").putExtra("nameGregorianCalendar", "1")
        .putExtra("namePlaceOfBirth", "北京").putExtra("nameTrueSolarTime", "0").putExtra("nameExpectancyCharacter", "");
    NamePreviewActivity preview = AppDriver.start(NamePreviewActivity.class, naming);
    TextView discount = preview.findViewById(R.id.discount_text);
    // The count text is only set once the coupon query answers, so the test waits for it; this
    // account has one usable coupon.
    await("the usable coupons", () -> "您有1张优惠券可用".equals(discount.getText().toString()));
    AppDriver.tap(preview.findViewById(R.id.coupon_layout));
    MyYhqActivity picker = AppDriver.next(preview, MyYhqActivity.class);
    View row = row(picker, 0);
    assertTrue(AppDriver.texts(row).containsAll(List.of("起名优惠券", "¥5元", "满29.9元使用")));
    // The local tap idles the main looper after the click, so the picker's result and finish are
    // in place before they are checked.
    tap(row.findViewById(R.id.item_coupon_status));
    assertTrue(picker.isFinishing());
    Intent chosen = shadowOf(picker).getResultIntent();
    // The ¥5 coupon comes back as 500 in amt, an amount in cents: 5 × 100 = 500.
    assertEquals(500, chosen.getIntExtra("amt", 0));
    // Robolectric does not pass results between activities by itself, so the picker's intent is
    // delivered to the preview by hand, paired with the intent the preview started for a result.
    shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
    // Once a coupon is applied, the same view switches from the count to the discount.
    assertEquals("-¥5", discount.getText().toString());

    // leaving the preview offers the retention coupon; closing its dialog claims it
    preview.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Both conditions are needed, because getLatestDialog is null until some dialog has been
    // shown.
    await("the retention coupon", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog offer = ShadowDialog.getLatestDialog();
    // The offered coupon: general, ¥2 off from 9.9 yuan.
    assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).containsAll(List.of("通用券", "¥2元", "满9.9元可用")));
    // Closing the offer is what claims it, as the toast awaited next confirms.
    AppDriver.tap(offer.findViewById(R.id.coupon_close));
    await("the claim", () -> "领取成功，优惠券已放入您的账户".equals(AppDriver.toast()));
    // The list is opened anew from the Mine tab, so it loads again and shows the claimed coupon.
    assertTrue(AppDriver.texts(coupons(main).getWindow().getDecorView()).contains("通用券"));
    // claimed once: the next preview lets the user leave
    NamePreviewActivity again = AppDriver.start(NamePreviewActivity.class, naming);
    // Waits until this preview has loaded its coupons before pressing back.
    await("the preview", () -> discount(again).startsWith("您有"));
    again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // With the coupon already claimed, back finishes the preview instead of offering it again.
    await("the preview to close", again::isFinishing);
    // Counts every shown dialog in the test that holds coupon_close; exactly one means the second
    // back press raised no new offer.
    assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.coupon_close) != null).count());
  }

  @Test
  public void thePickerOffersTheCouponsThePreviewCountsAndNoUnfulfilledOne() {
    MainActivity main = AppDriver.start(MainActivity.class, null);
    AppDriver.login(main, "13900001606");
    // the measurement preview counts the measurement coupons, and its picker offers them
    Intent measuring = new Intent().putExtra("MeasurementSurname", "李明").putExtra("MeasurementMaonOrWoman", "1")
        .putExtra("MeasurementTime", "2020-01-01 10:00").putExtra("MeasurementCalendar", "1")
        .putExtra("MeasurementPlace", "北京").putExtra("MeasurementTrueSolarTime", "0");
    MeasurementPreviewActivity preview = AppDriver.start(MeasurementPreviewActivity.class, measuring);
    TextView count = preview.findViewById(R.id.coupon_text);
    await("the usable coupons", () -> "您有1张优惠券可用".equals(count.getText().toString()));
    AppDriver.tap(preview.findViewById(R.id.coupon_layout));
    // Only the first row of this preview's picker is checked; the measurement coupon there must be
    // enabled, that is, pickable.
    View row = row(AppDriver.next(preview, MyYhqActivity.class), 0);
    assertTrue(AppDriver.texts(row).contains("测名优惠券"));
    assertTrue(row.findViewById(R.id.item_coupon_status).isEnabled());
    // a shop package (399 yuan) doesn't fulfil the master coupon (from 599 yuan): shown, not pickable
    MyYhqActivity picker = AppDriver.start(MyYhqActivity.class, new Intent().putExtra("consumeAmt", "39900").putExtra("greatMasterId", "1"));
    row = row(picker, 0);
    assertTrue(AppDriver.texts(picker.getWindow().getDecorView()).containsAll(List.of("支付选择", "大师起名优惠券")));
    tap(row.findViewById(R.id.item_coupon_status));
    // Tapping a coupon whose minimum is not met neither finishes the picker nor sets a result.
    assertFalse(picker.isFinishing());
    assertNull(shadowOf(picker).getResultIntent());
    AppDriver.tap(picker.findViewById(R.id.back_img));
    // Backing out still returns a result, with amt 0 for no coupon; the -1 default would appear
    // only if the extra were missing.
    assertEquals(0, shadowOf(picker).getResultIntent().getIntExtra("amt", -1));
  }

  /**
   * Opens the coupon list from the Mine tab: selectTab(2) shows that tab so its coupon entry can
   * be tapped. The row wait makes sure the list has loaded before the caller reads the window's
   * texts.
   */
  private static MyYhqActivity coupons(MainActivity main) {
    ((BottomNavigationBar) main.findViewById(R.id.navigationBar)).selectTab(2);
    AppDriver.tap(main.findViewById(R.id.coupon_text));
    MyYhqActivity list = AppDriver.next(main, MyYhqActivity.class);
    row(list, 0);
    return list;
  }

  /**
   * Waits until the RecyclerView has laid out more than index children, then returns that child;
   * index counts laid-out rows, not adapter positions.
   */
  private static View row(MyYhqActivity coupons, int index) {
    RecyclerView list = coupons.findViewById(R.id.order_list_view);
    await("the coupons", () -> list.getChildCount() > index);
    return list.getChildAt(index);
  }

  private static String discount(NamePreviewActivity preview) {
    return ((TextView) preview.findViewById(R.id.discount_text)).getText().toString();
  }

  /**
   * Unlike AppDriver.tap alone, this idles the main looper afterwards, so work the click posted
   * has run before the caller checks anything.
   */
  private static void tap(View view) {
    AppDriver.tap(view);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
