/*
 * Drives the legacy MainActivity2 and MineActivity, started logged out through AppDriver, through
 * their forms and links. The home test checks the form's missing-city toast, fills city and
 * industry through their picker screens, logs in when asked and checks the extras of the preview
 * screen that the form starts. It then taps each link and compares the started activity's class.
 * The mine test logs in from a coupon tap, checks its links, clears the cache and deletes the
 * account. The helpers tap by id and idle the main looper, take the next started activity, and
 * pick rows in picker lists.
 */
package com.veldara.company;

import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.activity.*;
import com.veldara.company.stub.Server;
import com.veldara.company.util.PreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The legacy home and mine screens, started by the host: their forms and links. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
  private static final String PHONE = "13900001505";
  /**
   * The field initializer runs for each test instance, so each test re-points the proxy properties
   * and clears earlier pay callbacks before it starts.
   */
  private final Server server = AppDriver.server();

  @Test
  public void legacyHomeForm() {
    MainActivity2 home = AppDriver.start(MainActivity2.class, null);
    // With no city chosen, the submit button only shows a toast.
    tap(home, R.id.button_start_measurement);
    assertEquals("请先选择城市", AppDriver.toast());
    tap(home, R.id.text_company_city);
    CompanyCityActivity city = AppDriver.next(home, CompanyCityActivity.class);
    // Both pickers wait for their list to load from the server before tapping the row with the
    // given text.
    pick(city, "上海");
    tap(home, R.id.text_industry);
    CompanyIndustryActivity industry = AppDriver.next(home, CompanyIndustryActivity.class);
    pick(industry, "网络科技");
    ((EditText) home.findViewById(R.id.edit_company_name)).setText("星辰科技");
    tap(home, R.id.button_start_measurement);
    // logged out, the form asks for a login and goes on once it is done
    AppDriver.loginWith(AppDriver.loginDialog(home), PHONE);
    // After the login the form starts the preview without another tap; the extras carry city, name
    // and industry, with type and legal-person flags both 1.
    Intent preview = shadowOf(home).getNextStartedActivity();
    assertEquals(CompanyMeasurementPreviewActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals("上海 星辰科技 网络科技 1 1", preview.getStringExtra("selectCompanyCity") + " "
        + preview.getStringExtra("selectCompanyName") + " " + preview.getStringExtra("selectCompanyIndustry") + " "
        + preview.getIntExtra("selectCompanyType", 0) + " " + preview.getIntExtra("isLegalPersonInfor", 0));

    // Each pair is a view id and the activity class its tap must start; opened takes each started
    // intent off the queue, so every check sees only its own start.
    Object[][] links = {{R.id.button_name, NameActivity.class}, {R.id.button_measurement, MeasurementActivity.class},
        {R.id.button_company_name, CompanyNameActivity.class}, {R.id.button_he, HeActivity.class},
        {R.id.button_same_name, SameNameActivity.class}, {R.id.button_master_name, MasterNameActivity.class},
        {R.id.text_master_company, MasterCompanyNameActivity2.class}, {R.id.text_things, ThingsActivity.class},
        {R.id.button_view_record, CompanyMeasurementRecordActivity.class}, {R.id.avatar, MineActivity.class}};
    for (Object[] link : links) assertEquals(((Class<?>) link[1]).getName(), opened(home, (Integer) link[0]));
    tap(home, R.id.compass_btn);
    // The compass link's url extra ends with the uId that preferences hold after the login.
    assertEquals("http://web.example/compass/index.html#/?id=" + PreferenceHelper.getInstance().getString("uId"),
        shadowOf(home).getNextStartedActivity().getStringExtra("url"));
  }

  @Test
  public void legacyMineScreen() {
    MineActivity mine = AppDriver.start(MineActivity.class, null);
    TextView number = mine.findViewById(R.id.mine_common_login_number);
    // Logged out, the number text invites a login and the account-deletion row is hidden.
    assertEquals("点击登录", number.getText().toString());
    assertEquals(View.GONE, mine.findViewById(R.id.mine_common_logout).getVisibility());
    // Tapping the coupon row while logged out opens the login dialog, which loginWith completes.
    tap(mine, R.id.mine_coupon_text);
    AppDriver.loginWith(AppDriver.loginDialog(mine), PHONE);
    // After the login the number view shows the phone and the button offers to log out.
    assertEquals(PHONE, number.getText().toString());
    assertEquals("退出登录", ((TextView) mine.findViewById(R.id.mine_common_login_btn)).getText().toString());

    Object[][] links = {{R.id.mine_coupon_text, MyYhqActivity.class}, {R.id.mine_he_record, HeRecordActivity.class},
        {R.id.mine_unify_naming_record, NameRecordActivity.class}, {R.id.mine_common_my_order, MyOrderActivity.class},
        {R.id.mine_unify_measurement_record, MeasurementRecordActivity.class},
        {R.id.mine_unify_measurement, CompanyMeasurementRecordActivity.class},
        {R.id.mine_unify_naming, CompanyNameRecordActivity.class}, {R.id.mine_common_master_name, MasterNameRecordActivity.class},
        {R.id.mine_common_master_company, MasterCompanyListActivity.class}, {R.id.mine_common_compass, WebviewActivity.class},
        {R.id.mine_version_user_agreement, WebviewActivity.class}, {R.id.mine_follow_official_accounts, WebviewActivity.class}};
    // Three links open WebviewActivity, so only the started class is compared, not the page each
    // loads.
    for (Object[] link : links) assertEquals(((Class<?>) link[1]).getName(), opened(mine, (Integer) link[0]));
    tap(mine, R.id.mine_common_clear_cache);
    // The cache-cleared toast is checked after three seconds of app time.
    AppDriver.pass(3000);
    assertEquals("缓存清理完成", AppDriver.toast());

    // deleting the account at the stand-in logs out and goes home
    tap(mine, R.id.mine_common_logout);
    AppDriver.tap(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销"));
    await("the account to go", () -> "注销成功".equals(AppDriver.toast()));
    // After the deletion the stored token reads back as an empty string.
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
    assertEquals(MainActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    // The server's list of plainAuthorizedCalls must not hold the logout path.
    assertFalse(server.plainAuthorizedCalls().contains("api.service.example/api/logoutInfo"));
  }

  private static String opened(Activity host, int id) {
    // getNextStartedActivity takes the intent off the shadow's queue; if the tap started nothing
    // it returns null and the test stops with an exception.
    tap(host, id);
    return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
  }

  private static void tap(Activity activity, int id) {
    AppDriver.tap(activity.findViewById(id));
    // Idling after the tap runs whatever the click posted to the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the row that shows the text, once the picker's list has come. */
  private static void pick(Activity picker, String text) {
    View root = picker.getWindow().getDecorView();
    // The list comes from a request, so the row text is awaited before the tap.
    await("the list", () -> AppDriver.texts(root).contains(text));
    View row = AppDriver.withText(root, text);
    while (!row.hasOnClickListeners() && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    // If that row has no listener itself, clickable searches its children depth first; a null
    // result makes AppDriver.tap fail.
    AppDriver.tap(clickable(row));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View clickable(View view) {
    if (view.hasOnClickListeners()) return view;
    // The loop also requires a ViewGroup, so a leaf without a listener returns null at once.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = clickable(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
