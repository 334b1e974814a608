/*
 * Drives the company-naming screens under Robolectric through AppDriver, with the test server from
 * AppDriver.server() answering the screens' requests. The first test fills the naming form with
 * the city and industry pickers, the birth time and place dialogs and a legal person, then logs in
 * and checks the preview rows. The second pays for a preview's order, marks it paid at the server,
 * and pages through the full list from the paid record. The third opens a name's details, then
 * checks that a refused load and a load on a closed screen both end without effect. The static
 * pick and confirm helpers are also called from HeJobTest.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Company naming: the form, the preview of names from the stand-in, a name's details, a paid record's full list. */
@RunWith(RobolectricTestRunner.class)
public class CompanyNameJobTest {
  /**
   * The same login number is used by the first test and by loggedInPreview.
   */
  private static final String PHONE = "13900001101";
  /**
   * Fetched when the test instance is built, before any test body starts an activity; the tests
   * read and mark orders through it.
   */
  private final Server server = AppDriver.server();

  @Test
  public void formWithALegalPersonLeadsToThePreviewNames() {
    CompanyNameActivity form = AppDriver.start(CompanyNameActivity.class, null);
    // Each pick types a search text and taps the row that shows it, so the form gets exactly that
    // city and that industry.
    pick(form, R.id.tv_company_name_city, CompanyCityActivity.class, R.id.et_city_search, R.id.rv_city, "杭州");
    pick(form, R.id.tv_company_name_industry, CompanyIndustryActivity.class, R.id.et_company_industry_search, R.id.rv_company_industry, "软件");
    ((EditText) form.findViewById(R.id.et_company_name_legal_person)).setText("张三");
    // Opens the birth time picker; confirm accepts its preset value with 确定.
    tap(form.findViewById(R.id.tv_company_name_birth_date));
    confirm();
    TextView place = form.findViewById(R.id.tv_company_name_birth_position);
    // The tap is repeated on every poll until a dialog is showing, so a tap that opens nothing yet
    // is simply tried again.
    await("the places", () -> {
      tap(place);
      return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    });
    confirm();
    // Submitting asks for a login; the short pass lets the login dialog appear before loginWith
    // fills it.
    tap(form.findViewById(R.id.tv_company_name_submit));
    AppDriver.pass(10);
    AppDriver.loginWith(AppDriver.loginDialog(form), PHONE);

    CompanyNamePreviewActivity preview = AppDriver.next(form, CompanyNamePreviewActivity.class);
    RecyclerView names = preview.findViewById(R.id.name_list_view);
    // The preview shows exactly three name rows.
    await("the preview names", () -> names.getAdapter() != null && names.getChildCount() == 3);
    AppDriver.show("preview", preview);
    for (int i = 0; i < 3; i++) {
      String name = ((TextView) names.getChildAt(i).findViewById(R.id.tv_company_name)).getText().toString();
      // Each name is the city, any two characters and the industry with 有限公司, as in 杭州XY软件有限公司.
      assertTrue(name, name.matches("杭州..软件有限公司"));
      // The rate is digits, a percent sign and a full-width bracketed 高, 中 or 低, as in 85%（高）.
      assertTrue(((TextView) names.getChildAt(i).findViewById(R.id.tv_passing_rate)).getText().toString().matches("\\d+%（[高中低]）"));
    }
    List<String> shown = AppDriver.texts(preview.getWindow().getDecorView());
    // The preview repeats the birth place chosen on the form, so the form's choices reach this
    // screen.
    assertTrue(shown.contains("出生地点：" + place.getText()));
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("五行：")));
    // The unlock prompt shows because this record is still unpaid.
    assertTrue(shown.contains("付费解锁"));
  }

  @Test
  public void aPaidRecordShowsTheFullListPageByPage() {
    CompanyNamePreviewActivity preview = loggedInPreview();
    // Paying needs the preview's packages, so the test waits until they have loaded.
    await("the packages", () -> AppDriver.loaded(preview, "namePackagesBean"));
    AppDriver.pass(100);
    tap(preview.findViewById(R.id.pay_hint_text));
    tap(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付"));
    // The tap creates an order at the server, but payment is not completed here; the 取消支付 toast
    // marks that point.
    await("the order, left unpaid", () -> "取消支付".equals(AppDriver.toast()));
    // The order is paid at the server directly, so the record below reads as paid.
    assertTrue(server.markPaid(server.lastOrderId()));

    CompanyNameRecordActivity records = AppDriver.start(CompanyNameRecordActivity.class, null);
    RecyclerView rows = records.findViewById(R.id.record_recycler_view);
    await("the records", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
    // The paid record's first row lists 20 names.
    assertEquals("20个", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name_count)).getText().toString());
    tap(rows.getChildAt(0).findViewById(R.id.tv_detail));
    CompanyNamePreviewActivity paid = AppDriver.next(records, CompanyNamePreviewActivity.class);
    RecyclerView list = paid.findViewById(R.id.detail_recycler_view);
    // The paid list's first page holds 5 names.
    await("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
    View more = paid.findViewById(R.id.name_refresh_layout);
    // Each pass drags upward on the refresh layout (down at y 500, up at y 100) to load one more
    // page: n runs 10, 15, 20, 25, and want is 10, 15, 20, 20, so the last drag finds no more than
    // the record's 20 names.
    for (int n = 10; n <= 25; n += 5) {
      more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
      more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
      int want = Math.min(n, 20);
      await("page " + n / 5, () -> list.getAdapter().getItemCount() == want);
    }
    AppDriver.show("paid list", paid);
  }

  @Test
  public void aPreviewNameOpensItsDetailsAndAFailedOrAbandonedLoadEndsQuietly() {
    CompanyNamePreviewActivity preview = loggedInPreview();
    RecyclerView names = preview.findViewById(R.id.name_list_view);
    await("the name rows", () -> names.getChildCount() == 3);
    String name = ((TextView) names.getChildAt(0).findViewById(R.id.tv_company_name)).getText().toString();
    // Tapping a row's code opens its details; peeking leaves the intent queued for AppDriver.next
    // and keeps a copy to reuse below.
    tap(names.getChildAt(0).findViewById(R.id.tv_company_code_text));
    Intent opened = shadowOf(preview).peekNextStartedActivity();
    CompanyNameDetailsActivity details = AppDriver.next(preview, CompanyNameDetailsActivity.class);
    // The details screen shows the same name the preview row showed.
    await("the details", () -> name.equals(((TextView) details.findViewById(R.id.company_name)).getText().toString()));

    // a name the unpaid record doesn't show: the loading dialog closes and the screen says so
    CompanyNameDetailsActivity refused = AppDriver.start(CompanyNameDetailsActivity.class,
        new Intent(opened).putExtra("companyNameId", 99));
    // Asking for a name id the record does not show ends in the failure toast.
    await("the refusal", () -> "加载失败，请稍后重试".equals(AppDriver.toast()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    // left before its answer came: the answer is dropped (the next screen's load comes after it)
    ActivityController<CompanyNameDetailsActivity> left = Robolectric.buildActivity(CompanyNameDetailsActivity.class, opened).setup();
    // The screen is finished and destroyed before its answer is handled, so that answer must have
    // no effect.
    left.get().finish();
    left.pause().stop().destroy();
    // A new screen with the same intent still loads the details, after the dropped answer.
    CompanyNameDetailsActivity again = AppDriver.start(CompanyNameDetailsActivity.class, opened);
    await("the details again", () -> name.equals(((TextView) again.findViewById(R.id.company_name)).getText().toString()));
  }

  /** A logged-in user's preview of names for 上海 咨询, once its three names have come. */
  private static CompanyNamePreviewActivity loggedInPreview() {
    // Logs in from the naming form, then opens the preview straight away with city and industry
    // extras instead of filling the form.
    AppDriver.login(AppDriver.start(CompanyNameActivity.class, null), PHONE);
    Intent in = new Intent().putExtra("companyCity", "上海").putExtra("companyIndustry", "咨询");
    CompanyNamePreviewActivity preview = AppDriver.start(CompanyNamePreviewActivity.class, in);
    RecyclerView names = preview.findViewById(R.id.name_list_view);
    // Counts the adapter's items rather than laid-out rows.
    await("the preview names", () -> names.getAdapter() != null && names.getAdapter().getItemCount() == 3);
    return preview;
  }

  /** Opens a picker from the form, searches it and taps the row that shows the wanted text. */
  static void pick(Activity form, int field, Class<? extends Activity> picker, int search, int list, String text) {
    tap(form.findViewById(field));
    Activity p = AppDriver.next(form, picker);
    RecyclerView rows = p.findViewById(list);
    await("the list", () -> rows.getChildCount() > 0); // the user types once the list is in
    ((EditText) p.findViewById(search)).setText(text);
    // The list has answered the search only when every shown row contains the text.
    await("the rows for " + text, () -> searched(rows, text));
    View row = find(rows, text);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    // The tap goes to the first view in the row that has a click listener.
    tap(clickable(row));
    AppDriver.pass(10);
  }

  /**
   * Taps 确定 on the latest dialog, then lets a short pass run so the dialog's choice reaches the
   * form.
   */
  static void confirm() {
    Dialog d = ShadowDialog.getLatestDialog();
    tap(AppDriver.withText(d.getWindow().getDecorView(), "确定"));
    AppDriver.pass(10);
  }

  /** The row's tap target: the first view under it with a click listener. */
  private static View clickable(View v) {
    if (v.hasOnClickListeners()) return v;
    // Depth first, children in order; null when no view under v has a listener.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View c = clickable(((ViewGroup) v).getChildAt(i));
      if (c != null) return c;
    }
    return null;
  }

  /** Whether the list shows the search's answer: rows, each with the text. */
  private static boolean searched(RecyclerView rows, String text) {
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (!String.join("", AppDriver.texts(rows.getChildAt(i))).contains(text)) return false;
    }
    // An empty list gives false, so a list that has not answered yet does not count; three rows
    // that all contain 杭州 give true.
    return rows.getChildCount() > 0;
  }

  /**
   * Turns the AssertionError that withText throws when no view shows the text into null.
   */
  private static View find(View root, String text) {
    try {
      return AppDriver.withText(root, text);
    } catch (AssertionError e) {
      return null;
    }
  }
}
