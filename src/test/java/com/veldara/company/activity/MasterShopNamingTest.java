/*
 * Drives the master shop-naming screens under Robolectric against Server. The main test picks a
 * shop package through the package list and its detail screen, fills the form with MasterSteps'
 * pickers, and logs in when submit asks for it. It then checks the order summary. An Alipay tap
 * creates an order that ends cancelled; a WeChat tap creates a second order, which is marked paid
 * at Server before WeChat's success answer is replayed. The second test checks each refusal of
 * submit in order, and that the smaller package hides the legal-person block and skips its check.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import com.veldara.company.util.ObserverRegistry;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Master shop naming: shop packages and industries, the order at the stand-in, payment, the user's list. */
@RunWith(RobolectricTestRunner.class)
public class MasterShopNamingTest {
  /**
   * Server's last order id tells each pay tap's new order apart from the one before it.
   */
  private final Server server = AppDriver.server();

  @Test
  public void shopPackageScreensLeadToAnUnpaidOrderThatOpensOnlyOncePaid() {
    String phone = "13900140002";
    MasterCompanyNameActivity2 home = AppDriver.start(MasterCompanyNameActivity2.class, new Intent());
    tap(home.findViewById(R.id.rl_package));
    CompanyNamePackageActivity2 packages = AppDriver.next(home, CompanyNamePackageActivity2.class);
    RecyclerView cards = packages.findViewById(R.id.rv_package);
    await("the package cards", () -> cards.getAdapter() != null && cards.getChildCount() > 0);
    assertTrue(AppDriver.texts(cards).contains("￥399元购买此套餐"));
    tap(cards.getChildAt(0).findViewById(R.id.item_package_background_rl));
    PackageDetailActivity detail = AppDriver.next(packages, PackageDetailActivity.class);
    tap(detail.findViewById(R.id.packageSelectButton));
    // Selecting on the detail screen starts another CompanyNamePackageActivity2, the form used
    // from here on; the wait holds until it shows the chosen package.
    CompanyNamePackageActivity2 form = AppDriver.next(detail, CompanyNamePackageActivity2.class);
    TextView chosen = form.findViewById(R.id.text_select_package);
    await("the chosen package", () -> chosen.getText().toString().equals("店铺标准版10个名字"));

    MasterSteps.city(form, R.id.text_select_company_city, "杭州");
    // MasterSteps.industry decides from the form's class which industry picker to expect.
    MasterSteps.industry(form, R.id.text_select_industry, "奶茶");
    ((EditText) form.findViewById(R.id.create_company_edit_phone)).setText(phone);
    ((EditText) form.findViewById(R.id.edit_name)).setText("李四");
    tap(form.findViewById(R.id.text_tab_female));
    MasterSteps.pick(form.findViewById(R.id.text_select_birth_date));
    MasterSteps.pick(form.findViewById(R.id.text_select_birth_place));
    tap(form.findViewById(R.id.create_company_submit));
    // Submitting while logged out brings up the login dialog, and pass(0) lets it show before
    // AppDriver.loginDialog looks it up.
    AppDriver.pass(0);
    AppDriver.loginWith(AppDriver.loginDialog(form), phone); // login comes first; the form goes on after it

    MasterCompanyCheckActivity check = AppDriver.next(form, MasterCompanyCheckActivity.class);
    List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("店铺信息", "套餐：店铺标准版", "店铺所在地：杭州",
        "店铺行业：奶茶", "¥399.0", "姓名：李四", "性别：女")));
    assertFalse(shown.contains("公司类型：有限公司"));
    String before = server.lastOrderId();
    // The Alipay tap creates an order at Server even though it ends cancelled, and its id must
    // differ from the one recorded before.
    tap(check.findViewById(R.id.MAlipayButton));
    await("the Alipay answer", () -> "支付取消".equals(AppDriver.toast())); // the billing stand-in never pays
    String alipayOrder = server.lastOrderId();
    assertTrue(alipayOrder != null && !alipayOrder.equals(before));
    tap(check.findViewById(R.id.MWechatButton));
    // The WeChat tap creates a further order, so the wait compares against the Alipay order, not
    // the earlier baseline.
    await("the WeChat order", () -> !alipayOrder.equals(server.lastOrderId()));
    MasterSteps.awaitOrderHeld(check, server.lastOrderId());
    assertTrue(server.markPaid(server.lastOrderId()));
    MasterSteps.wechatSaysPaid();
    // Two seconds pass on the clock before the success toast is awaited and the success screen is
    // taken.
    AppDriver.pass(2000);
    await("the paid order", () -> "支付成功".equals(AppDriver.toast()));
    AppDriver.next(check, MasterNameSuccessActivity.class);
    ObserverRegistry.getInstance().unregister(check);

    MasterCompanyListActivity mine = AppDriver.start(MasterCompanyListActivity.class, new Intent());
    RecyclerView records = mine.findViewById(R.id.rv_master);
    // One row in the user's list, showing the city, the industry, the name and the package title
    // entered above.
    await("the shop records", () -> records.getAdapter() != null && records.getChildCount() == 1);
    assertTrue(AppDriver.texts(records).containsAll(List.of("杭州", "奶茶", "李四", "店铺标准版(大师精选10个店名)")));
  }

  @Test
  public void theFormAsksForLoginFirstThenEachFieldAndAPackageCanDropTheLegalPerson() {
    String phone = "13900140012";
    MasterCompanyNameActivity2 form = AppDriver.start(MasterCompanyNameActivity2.class, new Intent());
    View submit = form.findViewById(R.id.tv_submit);
    EditText phoneEdit = form.findViewById(R.id.et_phone_content);
    // The first submit, with nothing filled, asks for login; once logged in, the same submit goes
    // on to the field checks and reports the missing city.
    tap(submit);
    AppDriver.pass(0);
    AppDriver.loginWith(AppDriver.loginDialog(form), phone);
    assertEquals("请先选择城市", AppDriver.toast());
    MasterSteps.city(form, R.id.tv_cityName, "成都");
    tap(submit);
    assertEquals("请先选择行业", AppDriver.toast());
    MasterSteps.industry(form, R.id.tv_industryName, "花店");
    tap(submit);
    assertEquals("请填写手机号码", AppDriver.toast());
    // An empty phone and a ten-digit phone get different messages.
    phoneEdit.setText("1390014001");
    tap(submit);
    assertEquals("请填写正确的手机号码", AppDriver.toast());
    phoneEdit.setText(phone);
    tap(submit);
    assertEquals("请选择套餐", AppDriver.toast());
    // choosePackage taps the package field again until the popup lists this package, then taps its
    // row.
    MasterSteps.choosePackage(form.findViewById(R.id.tv_package), "店铺标准版10个名字", R.id.item_container);
    ((EditText) form.findViewById(R.id.et_name_content)).setText("周");
    tap(submit);
    // With the standard package, a one-character name is refused as the legal person's name.
    assertEquals("请填写正确法人姓名", AppDriver.toast());
    // the short package takes no legal person: its block goes, and so do its checks
    MasterSteps.choosePackage(form.findViewById(R.id.tv_package), "店铺简版5个名字", R.id.item_container);
    assertEquals(View.GONE, form.findViewById(R.id.llLegalPersonInput).getVisibility());
    // With the block hidden, submit goes through, and the summary leaves out the name typed
    // earlier.
    tap(submit);
    MasterCompanyCheckActivity check = AppDriver.next(form, MasterCompanyCheckActivity.class);
    List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("店铺信息", "套餐：店铺简版", "¥199.0", "店铺所在地：成都",
        "店铺行业：花店", "手机号码：" + phone)));
    assertFalse(shown.toString(), shown.contains("姓名：周"));
    ObserverRegistry.getInstance().unregister(check);
  }
}
