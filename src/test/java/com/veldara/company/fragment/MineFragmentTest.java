/*
 * Drives the Mine tab of MainActivity under Robolectric. The first test enters through
 * LauncherActivity and waits for its start-up config to land in preferences. It then checks the
 * logged-out tab, logs in through the tab's dialog, and taps each tile, checking which activity,
 * dialog, clipboard text or toast follows. The second test sets a preference before MainActivity
 * starts and checks that two tiles are hidden. The helpers at the end find the resumed tab, tap
 * with the main looper idled, and turn a started intent into the activity it names.
 */
package com.veldara.company.fragment;

import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.activity.LauncherActivity;
import com.veldara.company.activity.MainActivity;
import com.veldara.company.activity.MyOrderActivity;
import com.veldara.company.activity.MyYhqActivity;
import com.veldara.company.activity.SettingsActivity;
import com.veldara.company.activity.ThingsActivity;
import com.veldara.company.activity.UsAboutActivity;
import com.veldara.company.activity.WebviewActivity;
import com.veldara.company.stub.Server;
import com.veldara.company.util.PreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab of the main screen, with the start-up config that the launcher fetched. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
  /**
   * After login the tab shows this number masked as "139****1501": the first three and last four
   * digits are kept.
   */
  private static final String PHONE = "13900001501";
  private final Server server = AppDriver.server();

  @Test
  public void loggedOutOffersLoginThenShowsThePhoneAndOpensItsScreens() throws InterruptedException {
    PreferenceHelper.getInstance().putString("isAgree", "1");
    LauncherActivity launcher = AppDriver.start(LauncherActivity.class, null);
    // A non-empty customer-service QQ in preferences marks the start-up config as stored; the
    // service dialog later shows that number.
    await("the start-up config", () -> !PreferenceHelper.getInstance().getString("CustomerServiceQq").isEmpty());
    // Peeking leaves the intent queued, so AppDriver.next can still take it.
    await("the main screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
    MainActivity main = AppDriver.next(launcher, MainActivity.class);
    MineFragment mine = openMineTab(main);
    View view = mine.requireView();
    TextView name = view.findViewById(R.id.name_text);
    assertEquals("登录 / 注册", name.getText().toString());
    // Both tiles show while the free flag is unset; the second test covers the hidden case.
    assertEquals(View.VISIBLE, view.findViewById(R.id.follow_text).getVisibility());
    assertEquals(View.VISIBLE, view.findViewById(R.id.message_icon).getVisibility());

    // logged out, the coupons wait for a login and are dropped
    tap(view, R.id.coupon_text);
    // Tapping the coupon tile while logged out opens the login dialog in the tab's child fragments
    // under the tag "view".
    LoginDialogFragment dialog = (LoginDialogFragment) mine.getChildFragmentManager().findFragmentByTag("view");
    // Dismissing instead of logging in drops the coupon tap, so no coupon screen may open later.
    dialog.dismiss();
    tap(view, R.id.name_text);
    dialog = (LoginDialogFragment) mine.getChildFragmentManager().findFragmentByTag("view");
    AppDriver.loginWith(dialog, PHONE);
    AppDriver.pass(300); // past the taps' debounce: a quick login comes back within it
    // Nothing was started: neither the dropped coupon tap nor the name tap opens a screen once the
    // login completes.
    assertNull(shadowOf(main).getNextStartedActivity());
    // the login broadcast reaches the tab, which shows the masked phone
    assertEquals("139****1501", name.getText().toString());

    Thread.sleep(350); // a second tap within ViewClickHelper's debounce (on the real clock) is ignored, as for a user
    assertEquals(MyYhqActivity.class, opened(main, view, R.id.coupon_text).getClass());
    int[] orderTabs = {R.id.order_count_text_1, R.id.order_count_text_2, R.id.order_count_text_3};
    // Each order count opens MyOrderActivity with "index" set to its position plus one, so
    // order_count_text_2 gives 2. A missing extra reads as 0 and fails.
    for (int i = 0; i < 3; i++) {
      tap(view, orderTabs[i]);
      Intent order = shadowOf(main).getNextStartedActivity();
      assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
      assertEquals(i + 1, order.getIntExtra("index", 0));
    }
    tap(view, R.id.order_layout);
    // The whole order row opens the same screen with no "index" extra.
    assertFalse(shadowOf(main).getNextStartedActivity().hasExtra("index"));
    assertEquals(UsAboutActivity.class, opened(main, view, R.id.level_text).getClass());
    assertEquals(SettingsActivity.class, opened(main, view, R.id.points_text).getClass());
    assertEquals(ThingsActivity.class, opened(main, view, R.id.order_title_text).getClass());
    WebviewActivity page = (WebviewActivity) opened(main, view, R.id.follow_text);
    // The follow tile passes its page address to WebviewActivity under "webviewUrl".
    assertEquals("http://html5.sample.example/goodName/gzh.html", page.getIntent().getStringExtra("webviewUrl"));

    tap(view, R.id.balance_text);
    // The balance tile opens a dialog, so the latest dialog's views are searched instead of the
    // tab's.
    View service = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    AppDriver.withText(service, "客服QQ：100000001");
    // Tapping the WeChat line copies only the id after the label, as the clipboard check shows.
    AppDriver.tap(AppDriver.withText(service, "客服微信：naming_service"));
    ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("naming_service", clipboard.getText().toString());
    assertEquals("客服号已复制到粘贴板，请前往使用", AppDriver.toast());
  }

  @Test
  public void theAccountTilesHideWhileTheFlagSaysFree() {
    PreferenceHelper.getInstance().putString("freeColseFlag", "1");
    View view = openMineTab(AppDriver.start(MainActivity.class, null)).requireView();
    assertEquals(View.GONE, view.findViewById(R.id.follow_text).getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.message_icon).getVisibility());
  }

  /**
   * Taps the tab labelled "我的", waits for the pager, and returns the MineFragment that is resumed.
   * A MineFragment that exists but is not resumed does not count, and if none is found the test
   * fails.
   */
  private static MineFragment openMineTab(MainActivity main) {
    View tab = AppDriver.withText(main.getWindow().getDecorView(), "我的");
    while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
    AppDriver.tap(tab);
    AppDriver.pass(300); // the pager slides to the tab, which the user sees once it has resumed
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MineFragment && f.isResumed()) return (MineFragment) f;
    }
    throw new AssertionError("the Mine tab isn't shown");
  }

  /**
   * Idling the main looper runs the work the click posted, so a started intent or dialog exists
   * before the caller checks for it.
   */
  private static void tap(View root, int id) {
    AppDriver.tap(root.findViewById(id));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Taps a tile, asserts that it started an activity, and builds that activity from the intent's
   * class name. A class name that cannot be loaded becomes an AssertionError instead of a checked
   * exception.
   */
  private static Activity opened(Activity host, View root, int id) {
    tap(root, id);
    Intent intent = shadowOf(host).peekNextStartedActivity();
    assertNotNull(intent);
    try {
      return AppDriver.next(host, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class));
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
