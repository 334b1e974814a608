/*
 * Drives the master personal-naming screens under Robolectric against Server, which the tests read
 * SMS codes and order ids from and mark orders paid on. The main test goes from the package list
 * to the package introduction, then the details screen with an SMS code, then the payment screen
 * with the urgent option. It pays through a replayed WeChat success answer, then checks the
 * records list and the paid tab of My orders. The other two tests check the refusals of the
 * details screen and the package form, in the order those screens check their fields, and how the
 * package pager lays out its pages. Each screen is taken from AppDriver.next, so every step works
 * on the activity the step before it started.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PreferenceHelper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Master personal naming, started by the host: package, details with an SMS-verified phone, urgent payment, records, My orders. */
@RunWith(RobolectricTestRunner.class)
public class MasterPersonalNamingTest {
  /**
   * The test compares Server's lastOrderId before and after a pay tap, so a wait can tell the new
   * order from older ones.
   */
  private final Server server = AppDriver.server();

  @Test
  public void packageToVerifiedDetailsToAPaidUrgentOrderInTheRecordsAndMyOrders() {
    String phone = "13900140003";
    // MainActivity is started first and kept for the My orders check at the end; the wait below
    // keeps the naming screens back until the UserScale preference is non-empty.
    MainActivity main = AppDriver.start(MainActivity.class, null);
    await("the master's urgent scale", () -> !PreferenceHelper.getInstance().getString("UserScale").isEmpty());
    MasterNameActivity home = AppDriver.start(MasterNameActivity.class, new Intent());
    // The same phone is logged in here, typed on the details screen, and later shown on the
    // submitted details and in the record.
    AppDriver.login(home, phone);
    RecyclerView pager = home.findViewById(R.id.master_name_package_page);
    // The first card is tapped only once the pager has an adapter and a laid-out child, because
    // getChildAt(0) is null before that.
    await("the packages", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
    tap(pager.getChildAt(0));
    MasterNameIntroduceActivity intro = AppDriver.next(home, MasterNameIntroduceActivity.class);
    TextView price = intro.findViewById(R.id.tv_price);
    // An empty price view means the details have not arrived, and the text checks below would then
    // run against blank views.
    await("the package details", () -> price.getText().length() > 0);
    List<String> shown = AppDriver.texts(intro.getWindow().getDecorView());
    // The failure message is the whole list of shown texts, so a missing label can be compared
    // with what the screen did show.
    assertTrue(shown.toString(), shown.containsAll(List.of("¥ 299", "10个", "3天", "单字", "双字", "诗词", "典故", "大师起名套餐")));
    tap(intro.findViewById(R.id.btn_select));

    MasterNameFirstActivity first = AppDriver.next(intro, MasterNameFirstActivity.class);
    // Fills every field except the code: surname, female gender, the first birthplace and birth
    // time, two tags, and the phone.
    fillDetails(first, "王", phone);
    tap(first.findViewById(R.id.tv_sendCode));
    // The code the app asked for is read back from Server for this phone, so the wait also proves
    // the send request reached Server.
    await("the SMS code", () -> server.smsCode(phone) != null);
    ((EditText) first.findViewById(R.id.ev_code)).setText(server.smsCode(phone));
    tap(first.findViewById(R.id.next));
    // Each poll calls AppDriver.pass(0) before it peeks; peekNextStartedActivity leaves the start
    // queued, so AppDriver.next below can still take it.
    await("the verified code", () -> {
      AppDriver.pass(0);
      return shadowOf(first).peekNextStartedActivity() != null;
    });

    MasterNameSecondActivity second = AppDriver.next(first, MasterNameSecondActivity.class);
    TextView surname = second.findViewById(R.id.surname);
    // The surname view fills once the submitted details come back; the labels checked next contain
    // full-width spaces and must match character for character.
    await("the submitted details", () -> surname.getText().length() > 0);
    shown = AppDriver.texts(second.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("姓　　氏：王", "性　　别：女", "性格标签：聪明,开朗",
        "手机号码：" + phone, "大师起名", "提供名字方案：10个", "公历")));
    tap(second.findViewById(R.id.layout_urgent));
    // With the urgent option the amount reads 388.7, against the 299 the introduction showed; here
    // there is no space after the sign, unlike the My orders row at the end.
    assertEquals("¥388.7", ((TextView) second.findViewById(R.id.amount)).getText().toString());
    // This may be null when Server has no orders yet; the wait below still works, because
    // equals(null) is false for any new id.
    String before = server.lastOrderId();
    tap(second.findViewById(R.id.wechat_pay));
    await("the order", () -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
    // The paid answer is sent only once the screen's orderId field, read by reflection, equals the
    // new order, so the answer applies to that order.
    MasterSteps.awaitOrderHeld(second, server.lastOrderId());
    // The order is marked paid at Server before WeChat's answer arrives; markPaid returning true
    // confirms that Server knows the id.
    assertTrue(server.markPaid(server.lastOrderId()));
    MasterSteps.wechatSaysPaid();
    AppDriver.pass(4000);
    await("the paid order", () -> "支付成功".equals(AppDriver.toast()));
    AppDriver.next(second, MasterNameSuccessActivity.class);
    // Removes the finished payment screen from ObserverRegistry before the records and My orders
    // screens run.
    ObserverRegistry.getInstance().unregister(second);

    MasterNameRecordActivity records = AppDriver.start(MasterNameRecordActivity.class, new Intent());
    RecyclerView list = records.findViewById(R.id.record_recycler_view);
    // Exactly one row is expected: the order paid above is the only record for this phone.
    await("the records", () -> list.getAdapter() != null && list.getChildCount() == 1);
    assertTrue(AppDriver.texts(list).containsAll(List.of("姓氏：　　王", "性别：　　女", "手机号码：" + phone, "大师起名")));
    // Opens the paid tab (page 3) and waits for a row; the first two texts of row 0 are the price,
    // with a space after the sign, and the package title.
    MyOrderActivity paid = MyOrderActivityTest.open(main, R.id.order_count_text_3, 3, 1);
    assertEquals(List.of("¥ 388.7", "大师起名(大师亲自起名)"), MyOrderActivityTest.row(paid, R.id.m_order_recycler_view, 0).subList(0, 2));
  }

  @Test
  public void theDetailsStepChecksEachFieldAndTheCode() {
    String phone = "13900140013";
    // The details screen is started directly with package extras, so no login and no package
    // choice come first.
    MasterNameFirstActivity first = AppDriver.start(MasterNameFirstActivity.class, new Intent()
        .putExtra("masterPackagesId", "121").putExtra("masterPackagesName", "大师起名")
        .putExtra("masterPackagesPrice", "299").putExtra("masterPackagesNamesNum", "10"));
    View next = first.findViewById(R.id.next);
    EditText surname = first.findViewById(R.id.ev_input_surname), phoneEdit = first.findViewById(R.id.ev_phone);
    // Each tap of next reports only the first missing field, so the fields are filled one at a
    // time in the screen's order: surname, birthplace, birth time, tags, phone, code.
    tap(next);
    assertEquals("请先填写姓氏", AppDriver.toast());
    surname.setText("赵");
    tap(next);
    assertEquals("请先选择出生地", AppDriver.toast());
    MasterSteps.pick(first.findViewById(R.id.tv_birthplace));
    tap(next);
    assertEquals("请选择出生时间", AppDriver.toast());
    MasterSteps.pick(first.findViewById(R.id.tv_birth_time));
    tap(next);
    assertEquals("请选择性格标签", AppDriver.toast());
    awaitTags(first);
    tap(first.findViewById(R.id.tv_character_label));
    AppDriver.pass(0);
    // Saving the tag dialog with nothing ticked gives a message of its own, different from the one
    // next gave when no tag was chosen.
    tap(AppDriver.withText(MasterSteps.dialog(), "保存"));
    assertEquals("请先选择性格标签", AppDriver.toast());
    MasterSteps.tapRow(MasterSteps.dialog(), "稳重", R.id.ll_label_item);
    tap(AppDriver.withText(MasterSteps.dialog(), "保存"));
    tap(next);
    assertEquals("请先填写手机号码", AppDriver.toast());
    // Ten digits: the send-code button refuses an incomplete number.
    phoneEdit.setText("1390014001");
    tap(first.findViewById(R.id.tv_sendCode));
    assertEquals("请输入完整的手机号码", AppDriver.toast());
    phoneEdit.setText(phone);
    tap(next);
    assertEquals("请先填写验证码", AppDriver.toast());
    ((EditText) first.findViewById(R.id.ev_code)).setText("000000");
    tap(next);
    // The refusal is awaited because it comes from Server's answer, not from the form's own
    // checks; after it, no next screen has been started.
    await("the refused code", () -> "验证码错误".equals(AppDriver.toast()));
    assertNull(shadowOf(first).getNextStartedActivity());
  }

  @Test
  public void thePackageFormPagesThePackagesInOrderAndWaitsForTheAgreement() {
    MasterNameActivity home = AppDriver.start(MasterNameActivity.class, new Intent());
    RecyclerView pager = home.findViewById(R.id.master_name_package_page);
    await("the packages", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
    // two packages a page, in the stand-in's order; the next page starts one view width on, after its margin
    assertEquals(List.of("大师起名", "大师精选"), List.of(packageOnPage(pager, 0), packageOnPage(pager, 1)));
    // Scrolls by exactly one view width to the second page; pass(0) lets the layout settle before
    // positions are read.
    pager.scrollBy(pager.getWidth(), 0);
    AppDriver.pass(0);
    assertEquals("大师尊享", packageOnPage(pager, 2));
    // Position 2 is the first item of page two, so after a scroll of one width its left edge sits
    // at the 30-pixel margin, not at 0.
    assertEquals(30, pager.getLayoutManager().findViewByPosition(2).getLeft());

    ((EditText) home.findViewById(R.id.master_name_surname_edit)).setText("周");
    MasterSteps.pick(home.findViewById(R.id.master_name_birth_time));
    MasterSteps.pick(home.findViewById(R.id.master_name_birth_place));
    ((EditText) home.findViewById(R.id.master_phone_edit)).setText("13900140023");
    MasterSteps.tapRow(home.findViewById(R.id.master_name_package_list), "大师精选", R.id.ll_item);
    // The agreement box starts ticked, so this first tap unticks it; next is then refused and
    // starts nothing.
    tap(home.findViewById(R.id.master_name_agree_check));
    tap(home.findViewById(R.id.master_name_next));
    assertEquals("请勾选用户协议", AppDriver.toast());
    assertNull(shadowOf(home).getNextStartedActivity());
    tap(home.findViewById(R.id.master_name_agree_check));
    tap(home.findViewById(R.id.master_name_next));
    // Once ticked again, next skips the details screen and opens the payment screen, carrying the
    // chosen row's package id as masterPackagesId.
    assertEquals("122", AppDriver.next(home, MasterNameSecondActivity.class).getIntent().getStringExtra("masterPackagesId"));
  }

  /**
   * findViewByPosition returns null for a position that is not laid out, so callers ask only for
   * packages on the page now showing.
   */
  private static String packageOnPage(RecyclerView pager, int position) {
    return ((TextView) pager.getLayoutManager().findViewByPosition(position).findViewById(R.id.name_item_text)).getText().toString();
  }

  /** A user taps the tag field once the screen has its tags from the stand-in. */
  private static void awaitTags(MasterNameFirstActivity first) {
    await("the character tags", () -> AppDriver.loaded(first, "tagBean"));
  }

  /**
   * The two tags chosen here are the ones the main test expects on the submitted details; pass(0)
   * after opening the tag dialog lets it show before MasterSteps.dialog() looks it up.
   */
  private static void fillDetails(MasterNameFirstActivity first, String surname, String phone) {
    ((EditText) first.findViewById(R.id.ev_input_surname)).setText(surname);
    tap(first.findViewById(R.id.tv_woman));
    MasterSteps.pick(first.findViewById(R.id.tv_birthplace));
    MasterSteps.pick(first.findViewById(R.id.tv_birth_time));
    awaitTags(first);
    tap(first.findViewById(R.id.tv_character_label));
    AppDriver.pass(0);
    MasterSteps.tapRow(MasterSteps.dialog(), "聪明", R.id.ll_label_item);
    MasterSteps.tapRow(MasterSteps.dialog(), "开朗", R.id.ll_label_item);
    tap(AppDriver.withText(MasterSteps.dialog(), "保存"));
    ((EditText) first.findViewById(R.id.ev_phone)).setText(phone);
  }
}
