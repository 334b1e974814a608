/*
 * Drives the master company naming screens under Robolectric against the test server. The first
 * test goes from the package cards to a package's detail and back to its form, picks city and
 * industry, logs in on submit, and on the check screen chooses urgent delivery and a coupon. It
 * then pays by WeChat, and the check screen succeeds only after the order is marked paid at the
 * server. The user's list then shows the record. The second test submits the master form after
 * each missing or wrong field and checks the toast for each, then checks that the legal person's
 * details reach the check screen.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** Master company naming: packages, the form, the order at the stand-in, payment, the user's list. */
@RunWith(RobolectricTestRunner.class)
public class MasterCompanyNamingTest {
  private final Server server = AppDriver.server();

  @Test
  public void packageScreensLeadToAnUnpaidOrderThatOpensOnlyOncePaid() {
    // This test's own login number, also typed into the form.
    String phone = "13900140001";
    MasterCompanyNameActivity home = AppDriver.start(MasterCompanyNameActivity.class, new Intent());
    tap(home.findViewById(R.id.package_layout));
    CompanyNamePackageActivity packages = AppDriver.next(home, CompanyNamePackageActivity.class);
    RecyclerView cards = packages.findViewById(R.id.package_recycler);
    await("the package cards", () -> cards.getAdapter() != null && cards.getChildCount() > 1);
    assertTrue(AppDriver.texts(cards).contains("￥999元购买此套餐"));
    // Opens the second card's detail.
    tap(cards.getChildAt(1).findViewById(R.id.item_package_background_rl));
    PackageDetailActivity detail = AppDriver.next(packages, PackageDetailActivity.class);
    assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("大师尊享版(大师精选20个名字)"));
    tap(detail.findViewById(R.id.packageSelectButton));
    CompanyNamePackageActivity form = AppDriver.next(detail, CompanyNamePackageActivity.class);
    TextView chosen = form.findViewById(R.id.text_se);
    // Choosing the package on its detail screen returns to the form with that package chosen.
    await("the chosen package", () -> chosen.getText().toString().equals("大师尊享版20个名字"));

    MasterSteps.city(form, R.id.text_city, "上海");
    MasterSteps.industry(form, R.id.text_industry, "软件");
    ((EditText) form.findViewById(R.id.input_phone)).setText(phone);
    tap(form.findViewById(R.id.btn_submit));
    AppDriver.pass(0);
    // The submit asks for a login, and once logged in the form opens the check screen.
    AppDriver.loginWith(AppDriver.loginDialog(form), phone); // the form goes on once logged in

    MasterCompanyCheckActivity check = AppDriver.next(form, MasterCompanyCheckActivity.class);
    TextView total = check.findViewById(R.id.MTotalPrice);
    // The page is ready once it shows the usable coupon count.
    await("the coupons", () -> AppDriver.texts(check.getWindow().getDecorView()).contains("您有1张优惠券可用"));
    List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("套餐：大师尊享版", "公司所在地：上海", "公司行业：软件",
        "提供名字方案：20个名字", "¥999.0", "¥1599.0", "加急：24小时内交付方案", "普通：3个工作日内交付方案")));
    tap(check.findViewById(R.id.MUrgentOption));
    assertEquals("¥ 1298.7", total.getText().toString());
    tap(check.findViewById(R.id.MMyCouponlayout));
    // The coupon screen answers through an activity result; the request is kept so its answer can
    // be handed back below.
    Intent asked = shadowOf(check).peekNextStartedActivityForResult().intent;
    MyYhqActivity coupons = AppDriver.next(check, MyYhqActivity.class);
    RecyclerView list = coupons.findViewById(R.id.order_list_view);
    await("the usable coupons", () -> list.getAdapter() != null && list.getChildCount() > 0);
    MasterSteps.tapRow(list, "大师起名优惠券", R.id.item_coupon_status);
    // Robolectric does not return the coupon screen's result by itself, so it is handed to the
    // check screen here.
    shadowOf(check).receiveResult(asked, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    // The coupon takes 50 off the total, from ¥ 1298.7 to ¥ 1248.7.
    assertEquals("¥ 1248.7", total.getText().toString());

    String before = server.lastOrderId();
    tap(check.findViewById(R.id.MWechatButton));
    await("the order", () -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
    MasterSteps.awaitOrderHeld(check, server.lastOrderId());
    MasterSteps.wechatSaysPaid(); // the stand-in still holds the order unpaid
    AppDriver.pass(2000);
    // WeChat's report is not enough: the server still holds the order unpaid, so the check screen
    // reports an order error.
    await("the pay check", () -> "订单异常，请联系客服".equals(AppDriver.toast()));
    assertTrue(server.markPaid(server.lastOrderId()));
    MasterSteps.wechatSaysPaid();
    AppDriver.pass(2000);
    // After the order is marked paid, a second WeChat report gives success and the success screen.
    await("the paid order", () -> "支付成功".equals(AppDriver.toast()));
    AppDriver.next(check, MasterNameSuccessActivity.class);
    // Removes the check screen from ObserverRegistry so it does not stay registered after this
    // test.
    ObserverRegistry.getInstance().unregister(check);

    MasterCompanyListActivity mine = AppDriver.start(MasterCompanyListActivity.class, new Intent());
    RecyclerView records = mine.findViewById(R.id.rv_company);
    // The new order is the user's only record.
    await("the company records", () -> records.getAdapter() != null && records.getChildCount() == 1);
    assertTrue(AppDriver.texts(records).containsAll(List.of("上海", "软件", "大师尊享版(大师精选20个名字)")));
  }

  @Test
  public void theFormChecksEachFieldThenLogsInAndCarriesTheLegalPersonOn() {
    String phone = "13900140011";
    MasterCompanyNameActivity form = AppDriver.start(MasterCompanyNameActivity.class, new Intent());
    TextView submit = form.findViewById(R.id.tv_submit);
    EditText phoneEdit = form.findViewById(R.id.phone_edit), legal = form.findViewById(R.id.legal_name_edit);
    tap(submit);
    // The checks run in order: city, industry, phone, package, legal name, birth time, birth
    // place, each stopping the submit with its toast.
    assertEquals("请先选择城市", AppDriver.toast());
    MasterSteps.city(form, R.id.city_type, "深圳");
    tap(submit);
    assertEquals("请先选择行业", AppDriver.toast());
    MasterSteps.industry(form, R.id.industry_type, "广告");
    tap(submit);
    assertEquals("请填写手机号码", AppDriver.toast());
    phoneEdit.setText("1390014001");
    tap(submit);
    // A 10-digit number and a 12-digit number are both refused; the 11-digit one passes.
    assertEquals("请填写正确的手机号码", AppDriver.toast());
    phoneEdit.setText("139001400111");
    tap(submit);
    assertEquals("请填写正确的手机号码", AppDriver.toast());
    phoneEdit.setText(phone);
    tap(submit);
    assertEquals("请选择套餐", AppDriver.toast());
    MasterSteps.choosePackage(form.findViewById(R.id.package_type), "大师标准版10个名字", R.id.master_name_container);
    legal.setText("张");
    tap(submit);
    // A one-character legal name is refused; the two-character name passes.
    assertEquals("请填写正确法人姓名", AppDriver.toast());
    legal.setText("张丽");
    tap(submit);
    assertEquals("请填写法人出生时间", AppDriver.toast());
    MasterSteps.pick(form.findViewById(R.id.birth_date));
    tap(submit);
    assertEquals("请填写法人出生地点", AppDriver.toast());
    MasterSteps.pick(form.findViewById(R.id.birth_place));
    tap(form.findViewById(R.id.tv_female));
    tap(submit);
    AppDriver.pass(0);
    AppDriver.loginWith(AppDriver.loginDialog(form), phone);

    MasterCompanyCheckActivity check = AppDriver.next(form, MasterCompanyCheckActivity.class);
    List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
    // The legal person's name, gender and birth place reach the check screen with the package,
    // price, city, industry and phone.
    assertTrue(shown.toString(), shown.containsAll(List.of("套餐：大师标准版", "¥599.0", "公司所在地：深圳",
        "公司行业：广告", "手机号码：" + phone, "姓名：张丽", "性别：女", "出生地点：" + form.<TextView>findViewById(R.id.birth_place).getText())));
    // The birth place pick replaced the form's placeholder text.
    assertNotEquals("请选择出生地", form.<TextView>findViewById(R.id.birth_place).getText().toString());
    ObserverRegistry.getInstance().unregister(check);
  }
}
