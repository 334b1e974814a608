/*
 * Takes SettingsActivity through logged-out, logged-in and account-deletion states. Logged out,
 * lineView is hidden and the other rows open the about screen and two web pages. After a login
 * lineView shows; versionTextView logs out, empties the stored token and hides both rows. A second
 * login and a confirmed deletion finish the screen, restart MainActivity and leave the token
 * empty. Settings is started afresh after each login so it reads the new state when it is created.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import com.veldara.company.util.PreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: its pages, log out, and deleting the account at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private static final String PHONE = "13900001502";
  private final Server server = AppDriver.server();

  @Test
  public void pagesLogOutAndDeleteAccount() {
    SettingsActivity settings = AppDriver.start(SettingsActivity.class, null);
    // lineView, the entry that opens the deletion dialog, stays hidden while logged out.
    assertEquals(View.GONE, settings.findViewById(R.id.lineView).getVisibility());
    AppDriver.next(settingsTap(settings, R.id.lineView2), UsAboutActivity.class);
    // page returns the URL the WebView last loaded.
    assertEquals("http://web.example/userProtocol.html", page(settingsTap(settings, R.id.lineView3)));
    assertEquals("http://web.example/privacyPolicy.html", page(settingsTap(settings, R.id.lineView4)));

    login(settings);
    // A fresh instance, because the open one was created before the login.
    settings = AppDriver.start(SettingsActivity.class, null);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.lineView).getVisibility());
    settingsTap(settings, R.id.versionTextView);
    assertEquals("退出登录成功", AppDriver.toast());
    // An empty string is what the stored token reads as once logged out.
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
    assertEquals(View.GONE, settings.findViewById(R.id.versionTextView).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.lineView).getVisibility());

    AppDriver.login(settings, PHONE);
    settings = AppDriver.start(SettingsActivity.class, null);
    settingsTap(settings, R.id.lineView);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    AppDriver.withText(dialog, "注销用户，将会清除您所有的用户信息及套餐数据，请谨慎选择");
    tap(AppDriver.withText(dialog, "注销"));
    SettingsActivity from = settings;
    // from is needed because settings is reassigned above, and a lambda needs an effectively final
    // variable.
    await("the restart", () -> shadowOf(from).peekNextStartedActivity() != null);
    assertTrue(settings.isFinishing());
    AppDriver.next(settings, MainActivity.class);
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
  }

  /** Logs in over the host; this is the first network use here, slow in a cold JVM, so its wait gets a second turn. */
  private static void login(SettingsActivity host) {
    try {
      AppDriver.login(host, PHONE);
    } catch (AssertionError slowStart) {
      // The second turn: the login dialog going away means the login went through.
      await("the login", () -> AppDriver.loginDialog(host) == null);
    }
  }

  private static SettingsActivity settingsTap(SettingsActivity settings, int id) {
    tap(settings.findViewById(id));
    shadowOf(Looper.getMainLooper()).idle();
    return settings;
  }

  private static String page(SettingsActivity settings) {
    WebviewActivity page = AppDriver.next(settings, WebviewActivity.class);
    return shadowOf((android.webkit.WebView) page.findViewById(R.id.webView_webview)).getLastLoadedUrl();
  }
}
