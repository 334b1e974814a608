/*
 * Checks My orders, opened from the entries on MainActivity's third navigation tab, using orders
 * placed directly through Jobs. Each test logs in with its own phone, places orders, and marks
 * some of them paid at Server. It then reads rows of a tab's RecyclerView through open, item, row
 * and status; open also asserts which pager page the entry opened. The first test checks each
 * status, a re-pay that creates a new order, and a paid row that opens its result. The second lets
 * a re-pay dialog's countdown run out, and the third checks shop and company-check details.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.Jobs;
import com.veldara.company.stub.Server;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders: the tabs the Mine tab opens, re-paying an order that awaits payment, opening a paid one. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
  /**
   * Server marks orders paid and reports the last order id, which tells a re-pay's new order
   * apart.
   */
  private final Server server = AppDriver.server();

  @After
  public void freshAnimationClock() {
    Jobs.resetAnimationClock(); // for later tests: one of these runs the clock on by half an hour
  }

  @Test
  public void ordersShowByTabAndArePaidAgainOrOpened() {
    MainActivity main = AppDriver.start(MainActivity.class, null);
    AppDriver.login(main, "13900001602");
    // Jobs.preview returns the submission id, and each Jobs.order on it returns the order id that
    // markPaid and lastOrderId use.
    String baby = Jobs.preview("https://api.example/getName", Jobs.with(Jobs.PERSON, "surname", "李"));
    Jobs.order(baby, "101"); // no longer payable once the next one is ordered: unpaid
    String waiting = Jobs.order(baby, "102");
    String test = Jobs.preview("http://api.example/detectName", Jobs.with(Jobs.PERSON, "test_name", "李明"));
    server.markPaid(Jobs.order(test, "111"));

    MyOrderActivity all = open(main, R.id.order_layout, 0, 3);
    // The all-orders tab lists the three orders; rows 0 to 2 read paid, awaiting payment and
    // unpaid.
    assertEquals("已支付 待支付 未支付", status(all, R.id.rv_myorders, 0) + " " + status(all, R.id.rv_myorders, 1) + " " + status(all, R.id.rv_myorders, 2));
    // awaiting payment: the re-pay dialog's buttons create a new order at the stand-in, which stays unpaid
    MyOrderActivity toPay = open(main, R.id.order_count_text_1, 1, 1);
    List<String> row = row(toPay, R.id.paid_recycler_view, 0);
    assertEquals(List.of("¥ 49.9", "优选套餐(精选50个好名)"), row.subList(0, 2));
    // A row's texts in order: price, package title, an expiry label, a timestamp (four-digit year,
    // two-digit month and day, then eight digit-or-colon characters), the order's kind and its
    // status.
    assertTrue(row.get(2).startsWith("到期时间：") && row.get(3).matches("\\d{4}-\\d\\d-\\d\\d [\\d:]{8}") && row.get(4).equals("宝宝起名") && row.get(5).equals("待支付"));
    Dialog dialog = repay(toPay, R.id.paid_recycler_view);
    // The dialog fills in its order details later; the surname appearing marks them as loaded.
    await("the order details", () -> AppDriver.texts(dialog.getWindow().getDecorView()).contains("李"));
    assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).containsAll(List.of("男", "北京", "¥ 49.9", "优选套餐(精选50个好名)")));
    tap(dialog.findViewById(R.id.iv_alipay));
    // Paying again makes a new order at Server, distinct from waiting, and Alipay's answer then
    // cancels it.
    await("the new order", () -> !waiting.equals(server.lastOrderId()));
    await("the payer's answer", () -> "取消支付".equals(AppDriver.toast()));
    // unpaid: shown, not clickable
    MyOrderActivity unpaid = open(main, R.id.order_count_text_2, 2, 2);
    // The unpaid tab is waited on for at least two rows, and the status of its second row is read.
    assertEquals("未支付", status(unpaid, R.id.not_paid_recycler_view, 1));
    // paid: opens its result
    MyOrderActivity paid = open(main, R.id.order_count_text_3, 3, 1);
    assertEquals(List.of("¥ 19.9", "姓名测试(完整解析)"), row(paid, R.id.m_order_recycler_view, 0).subList(0, 2));
    click(paid, R.id.m_order_recycler_view, 0);
    await("the result screen", () -> shadowOf(paid).peekNextStartedActivity() != null);
    Intent result = shadowOf(paid).getNextStartedActivity();
    assertEquals(MeasurementDetailsActivity.class.getName(), result.getComponent().getClassName());
    // A paid measurement order starts MeasurementDetailsActivity with the submission id from
    // Jobs.preview as measurementSubsId.
    assertEquals(test, result.getStringExtra("measurementSubsId"));
    // the re-pay dialog that its pay button closed no longer counts down to a time-out
    AppDriver.pass(31 * 60_000);
    assertFalse(ShadowToast.showedToast("已超出支付时间，请重新下单"));
  }

  @Test
  public void aRepayDialogClosesWhenThePayTimeRunsOut() {
    MainActivity main = AppDriver.start(MainActivity.class, null);
    AppDriver.login(main, "13900001604");
    Jobs.order(Jobs.preview("https://api.example/getName", Jobs.with(Jobs.PERSON, "surname", "李")), "101");
    MyOrderActivity toPay = open(main, R.id.order_count_text_1, 1, 1);
    Dialog dialog = repay(toPay, R.id.paid_recycler_view);
    // With no payment, 31 minutes on the clock close the re-pay dialog and show the time-out
    // toast.
    AppDriver.pass(31 * 60_000);
    assertFalse(dialog.isShowing());
    assertEquals("已超出支付时间，请重新下单", AppDriver.toast());
  }

  @Test
  public void shopAndCheckOrdersShowTheirOwnDetails() {
    MainActivity main = AppDriver.start(MainActivity.class, null);
    AppDriver.login(main, "13900001605");
    // A shop preview and order carrying greatMasterId, with isUrgent 0; the re-pay dialog then
    // shows the shop's location and line.
    String shop = Jobs.preview("http://server.example/api/shop/submitShopGreatName", "shopLocation", "广州", "shopLine", "餐饮", "mobile", "13900001605", "greatMasterId", "1");
    Jobs.order(shop, "401", "greatMasterId", "1", "isUrgent", 0);
    Dialog dialog = repay(open(main, R.id.order_count_text_1, 1, 1), R.id.paid_recycler_view);
    await("the shop details", () -> "广州".equals(((TextView) dialog.findViewById(R.id.tv_location)).getText().toString()));
    assertEquals("餐饮", ((TextView) dialog.findViewById(R.id.tv_line)).getText().toString());
    dialog.dismiss();
    // a company-name check is a paid order; once paid it opens its result
    Object[] check = {"companyName", "星河", "companyLocation", "北京", "companyLine", "科技", "companyType", 1};
    server.markPaid(Jobs.order(Jobs.preview("http://api.example/api/addcompanyNuclearName", check), "201"));
    MyOrderActivity paid = open(main, R.id.order_count_text_3, 3, 1);
    click(paid, R.id.m_order_recycler_view, 0);
    await("the result screen", () -> shadowOf(paid).peekNextStartedActivity() != null);
    HeResultActivity result = AppDriver.next(paid, HeResultActivity.class);
    // The expected name contains the location, name and line from the check's fields, in that
    // order.
    await("the check result", () -> AppDriver.texts(result.getWindow().getDecorView()).toString().contains("北京星河科技有限公司"));
  }

  /** Opens My orders from the Mine tab's entry and waits for the list of its start tab. */
  static MyOrderActivity open(MainActivity main, int entry, int tab, int rows) {
    ((BottomNavigationBar) main.findViewById(R.id.navigationBar)).selectTab(2);
    // Selecting the third navigation tab and idling the main looper brings up its entry views
    // before the tap.
    shadowOf(Looper.getMainLooper()).idle();
    tap(main.findViewById(entry));
    MyOrderActivity orders = AppDriver.next(main, MyOrderActivity.class);
    // The entry decides the start page, and asserting it catches an entry that opens the wrong
    // tab.
    assertEquals(tab, ((ViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem());
    AppDriver.pass(500);
    // The array maps a page index to that page's list id, so index 3 reads m_order_recycler_view;
    // it must stay in the pager's page order.
    int list = new int[] {R.id.rv_myorders, R.id.paid_recycler_view, R.id.not_paid_recycler_view, R.id.m_order_recycler_view}[tab];
    RecyclerView view = orders.findViewById(list);
    // Waits for at least rows adapter items, counted by the adapter, so rows off screen count too.
    await("the orders", () -> view.getAdapter() != null && view.getAdapter().getItemCount() >= rows);
    return orders;
  }

  private static View item(MyOrderActivity orders, int list, int index) {
    RecyclerView view = orders.findViewById(list);
    view.scrollToPosition(index);
    shadowOf(Looper.getMainLooper()).idle();
    // Scrolling to the index and idling lays the row out, because findViewHolderForAdapterPosition
    // returns null for a row that is not laid out.
    return view.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.order_container);
  }

  static List<String> row(MyOrderActivity orders, int list, int index) {
    return AppDriver.texts(item(orders, list, index));
  }

  private static String status(MyOrderActivity orders, int list, int index) {
    List<String> row = row(orders, list, index);
    // The status is the last text of the row.
    return row.get(row.size() - 1);
  }

  private static void click(MyOrderActivity orders, int list, int index) {
    tap(item(orders, list, index));
    // Idling after the tap lets the dialog or activity start from the click be queued before it is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Dialog repay(MyOrderActivity orders, int list) {
    click(orders, list, 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The re-pay dialog is taken as the latest dialog, and the assertion fails if the row opened
    // anything else.
    assertTrue(dialog.isShowing() && dialog.findViewById(R.id.iv_alipay) != null);
    return dialog;
  }
}
