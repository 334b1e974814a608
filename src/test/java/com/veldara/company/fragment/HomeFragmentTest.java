/*
 * Runs HomeFragment's company-name check inside MainActivity. The test finds the fragment and
 * waits for the banner pager. It then submits again and again, each time expecting the toast for
 * the first field still empty, and fills that field through pickers and popups before the next
 * submit. A logged-out submit raises LoginDialogFragment in the fragment's child manager, and
 * logging in resumes that submit. The last submit starts CompanyMeasurementPreviewActivity, whose
 * extras are compared as one string sorted by key. root is set once and read by the helpers.
 */
package com.veldara.company.fragment;

import static com.veldara.company.AppDriver.await;
import static com.veldara.company.AppDriver.withText;
import static com.veldara.company.activity.CompanyPickersTest.pick;
import static com.veldara.company.activity.CompanyPickersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.activity.CompanyCityActivity;
import com.veldara.company.activity.CompanyIndustryActivity;
import com.veldara.company.activity.CompanyMeasurementActivity;
import com.veldara.company.activity.CompanyMeasurementPreviewActivity;
import com.veldara.company.activity.MainActivity;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's quick company-name check, from its empty form to the preview with the user's entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
  private static final String PHONE = "13900010001";
  /**
   * The home fragment's view, set at the start of the test; the helpers look up their fields in
   * it, so they may only run after that.
   */
  private View root;

  @Test
  public void quickCheckReachesThePreviewWithItsExtras() {
    AppDriver.server();
    MainActivity main = AppDriver.start(MainActivity.class, null);
    HomeFragment home = null;
    // Keeps the last HomeFragment the manager holds; if none is there, requireView below throws a
    // NullPointerException.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
    root = home.requireView();
    // the stand-in's four banners; the first (operation type 5) opens the company-name measurement
    ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner_view)).getChildAt(0);
    await("the banners", () -> banner.getAdapter() != null);
    assertEquals(4, banner.getAdapter().getCount());
    // Only the start of the activity is checked; the form filled below is the home fragment's own.
    tap(banner.getChildAt(0));
    AppDriver.next(main, CompanyMeasurementActivity.class);

    // each empty field gives its toast, in the code's order
    assertEquals("请先选择城市", submit());
    pick(main, root.findViewById(R.id.value_text_1), CompanyCityActivity.class, R.id.rv_city, "上海");
    assertEquals("请填写公司名称", submit());
    ((EditText) root.findViewById(R.id.search_input_secondary)).setText("云帆");
    assertEquals("请先选择行业", submit());
    pick(main, root.findViewById(R.id.value_text_2), CompanyIndustryActivity.class, R.id.rv_company_industry, "软件");
    // The company-type popup; the extras at the end record it as selectCompanyType=2.
    choose(R.id.value_text_8, "合伙企业");

    // the legal person; not logged in: the login dialog, and after the login the submit goes on
    ((EditText) root.findViewById(R.id.search_input)).setText("李明");
    submit();
    LoginDialogFragment login = null;
    for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof LoginDialogFragment) login = (LoginDialogFragment) f;
    assertNotNull("the login dialog", login);
    AppDriver.loginWith(login, PHONE);
    // The resumed submit raises this toast itself, so it is checked with showedToast rather than
    // through submit.
    assertTrue(ShadowToast.showedToast("请填写法人出生时间"));
    confirmPicker(R.id.value_text_3);
    assertEquals("请填写法人出生地点", submit());
    confirmPicker(R.id.value_text_4);
    // Tapped without a check of its own; its effect shows only in the extras compared at the end.
    tap(root.findViewById(R.id.value_text_9));
    choose(R.id.value_text_7, "农历");
    tap(root.findViewById(R.id.value_text_5));
    submit();

    // getNextStartedActivity removes the intent from Robolectric's queue, so it is read only once.
    Intent preview = shadowOf(main).getNextStartedActivity();
    assertEquals(CompanyMeasurementPreviewActivity.class.getName(), preview.getComponent().getClassName());
    Bundle extras = preview.getExtras();
    // A TreeMap sorts the keys, so the string comparison does not depend on the Bundle's order.
    TreeMap<String, Object> got = new TreeMap<>();
    for (String key : extras.keySet()) got.put(key, extras.get(key));
    // The birth date is whatever the picker confirmed, so it is read from the field and put into
    // the expected string.
    String birth = ((TextView) root.findViewById(R.id.value_text_3)).getText().toString();
    assertEquals("{isLegalPersonInfor=2, selectCompanyCity=上海, selectCompanyIndustry=软件, selectCompanyName=云帆, "
        + "selectCompanyType=2, selectLegalPersonBirthAddress=北京市北京市东城区, selectLegalPersonBirthDate=" + birth
        + ", selectLegalPersonDateType=2, selectLegalPersonName=李明, selectLegalPersonSex=0, selectLegalPersonZtys=1}", got.toString());
  }

  private String submit() {
    // Reset so a toast left from an earlier step is not taken for this submit's.
    ShadowToast.reset();
    tap(root.findViewById(R.id.footer_text_1));
    return AppDriver.toast();
  }

  /** Opens the field's popup and taps its one option, which the field then shows. */
  private void choose(int field, String option) {
    tap(root.findViewById(field));
    // The option is looked for in the popup most recently shown by the application.
    tap(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option));
    assertEquals(option, ((TextView) root.findViewById(field)).getText().toString());
  }

  /** Opens the field's picker and confirms the choice it offers. */
  private void confirmPicker(int field) {
    tap(root.findViewById(field));
    tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
  }
}
