/*
 * Drives the company-name check screen under Robolectric against the test server. The form helper
 * starts the check screen, logs in on its first submit and picks city and industry with
 * CompanyNameJobTest.pick. The first test buys a five-check package by WeChat, marks the order
 * paid at the server and gets the first result, then uses the package's quota for a second check
 * and follows its links. The second test pays nothing, sees no result, then marks the order paid
 * and opens the result from the records screen. payDialog, check and result each wait on the
 * screen's state before the next step.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Company-name check: login, the form, the pay dialog, a bought check package and its quota, the result. */
@RunWith(RobolectricTestRunner.class)
public class HeJobTest {
  /**
   * The tests read the latest order id and mark orders paid through this.
   */
  private final Server server = AppDriver.server();

  @Test
  public void aBoughtCheckPackageRunsTheCheckAndTheNextOneWithinItsQuota() {
    // Each test logs in with its own number.
    HeActivity he = form("13900001301");
    tap(he.findViewById(R.id.type_combobox));
    // Picks the first company type from the popup; the names here then end in 合伙企业, where the
    // second test, which skips this, gets 有限公司.
    tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv1));
    // the 5-check package, paid by WeChat: the test pays the order and WeChat reports it
    View dialog = payDialog(he, "远航");
    MasterSteps.tapRow(dialog, "核名5次(五次核名)", R.id.layout);
    // The id from before the tap lets the wait tell a new order from an old one.
    String before = server.lastOrderId();
    tap(AppDriver.withText(dialog, "微信支付"));
    await("the order", () -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
    assertFalse(server.plainAuthorizedCalls().contains("api.namesite.example/api/pay/sendPay"));
    // The order is paid at the server first, so WeChat's report finds it paid; the long pass lets
    // the app's follow-up run.
    assertTrue(server.markPaid(server.lastOrderId()));
    MasterSteps.wechatSaysPaid();
    AppDriver.pass(4000);
    HeResultActivity paid = result(he);
    assertEquals("杭州远航软件合伙企业", ((TextView) paid.findViewById(R.id.name_text)).getText().toString());

    // One of the package's five checks went to 远航, so the quota dialog offers 4.
    HeResultActivity result = check(he, "星辰", 4);
    TextView rate = result.findViewById(R.id.pass_rate_text);
    assertEquals("杭州星辰软件合伙企业", ((TextView) result.findViewById(R.id.name_text)).getText().toString());
    // The rate here is a single 高, 中 or 低.
    assertTrue(rate.getText().toString().matches("[高中低]"));
    RecyclerView similar = result.findViewById(R.id.recycler_view);
    // The count matches the similar-names list; three rows give (3条).
    assertEquals("(" + similar.getAdapter().getItemCount() + "条)", ((TextView) result.findViewById(R.id.count_text)).getText().toString());
    AppDriver.show("result", result);

    tap(result.findViewById(R.id.measurement_layout));
    Intent measure = shadowOf(result).getNextStartedActivity();
    assertEquals(CompanyMeasurementActivity.class.getName(), measure.getComponent().getClassName());
    // The measurement screen gets the checked name, the city and the industry as extras.
    assertEquals("星辰 杭州 软件", measure.getStringExtra("zihao") + " " + measure.getStringExtra("city") + " " + measure.getStringExtra("industry"));
    tap(result.findViewById(R.id.master_button));
    AppDriver.next(result, MasterCompanyNameActivity.class);
  }

  @Test
  public void aNewUsersFirstCheckAsksToPayAndShowsNoResultUnpaid() {
    HeActivity he = form("13900001302");
    String before = server.lastOrderId();
    // Pays by Alipay without choosing a package row.
    tap(AppDriver.withText(payDialog(he, "远航"), "支付宝支付"));
    await("the order", () -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
    AppDriver.pass(4000);
    // While the order is unpaid, no result screen is started.
    assertNull(shadowOf(he).getNextStartedActivity());

    // Once the order is paid at the server, the records screen can open its result.
    assertTrue(server.markPaid(server.lastOrderId()));
    HeRecordActivity records = AppDriver.start(HeRecordActivity.class, null);
    RecyclerView rows = records.findViewById(R.id.he_record_recycler_view);
    await("the records", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
    // No company type was picked in this test, so the name ends in 有限公司.
    assertEquals("杭州远航软件有限公司", ((TextView) rows.getChildAt(0).findViewById(R.id.titleTxt)).getText().toString());
    tap(rows.getChildAt(0).findViewById(R.id.viewSure));
    HeResultActivity paid = AppDriver.next(records, HeResultActivity.class);
    await("the paid result", () -> ((TextView) paid.findViewById(R.id.name_text)).length() > 0);
    assertNotEquals("", ((TextView) paid.findViewById(R.id.pass_rate_text)).getText().toString());
  }

  /** The check form as its user fills it: the first tap asks for the login, then city and industry. */
  private static HeActivity form(String phone) {
    HeActivity he = AppDriver.start(HeActivity.class, null);
    // The first submit, before any login, brings up the login dialog.
    tap(he.findViewById(R.id.main_confirm_btn));
    AppDriver.pass(10);
    AppDriver.loginWith(AppDriver.loginDialog(he), phone);
    // After the login, the screen asks for a city first.
    assertEquals("请先选择城市", AppDriver.toast());
    CompanyNameJobTest.pick(he, R.id.main_city_select_txt, CompanyCityActivity.class, R.id.et_city_search, R.id.rv_city, "杭州");
    CompanyNameJobTest.pick(he, R.id.main_industry_select_txt, CompanyIndustryActivity.class,
        R.id.et_company_industry_search, R.id.rv_company_industry, "软件");
    return he;
  }

  /** Checks a name with no checks left: the pay dialog offers the check packages. */
  private static View payDialog(HeActivity he, String name) {
    // The screen's packages must be loaded before a submit can offer them.
    await("the packages", () -> AppDriver.loaded(he, "packagesBean"));
    ((EditText) he.findViewById(R.id.main_company_name_txt)).setText(name);
    tap(he.findViewById(R.id.main_confirm_btn));
    await("the package dialog", () -> {
      // Each poll lets half a second pass before looking for the package dialog's text.
      AppDriver.pass(500);
      return AppDriver.screen(he).contains("核名1次");
    });
    return ShadowDialog.getLatestDialog().getWindow().getDecorView();
  }

  /** Checks a name with one of the checks left, and follows to the result. */
  private static HeResultActivity check(HeActivity he, String name, int left) {
    ((EditText) he.findViewById(R.id.main_company_name_txt)).setText(name);
    tap(he.findViewById(R.id.main_confirm_btn));
    // The dialog names the checks left; tv_open spends one on this name.
    await("the quota dialog", () -> AppDriver.screen(he).contains("使用公司核名剩余次数（" + left + "）次解锁"));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_open));
    return result(he);
  }

  private static HeResultActivity result(HeActivity he) {
    // The check is done once the screen has started another activity; peeking leaves that intent
    // for AppDriver.next.
    await("the check", () -> {
      AppDriver.pass(500);
      return shadowOf(he).peekNextStartedActivity() != null;
    });
    HeResultActivity result = AppDriver.next(he, HeResultActivity.class);
    // The result is ready once its similar-names list has an adapter.
    await("the result", () -> ((RecyclerView) result.findViewById(R.id.recycler_view)).getAdapter() != null);
    return result;
  }
}
