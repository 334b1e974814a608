package com.veldara.company.activity;

import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
    assertEquals(View.GONE, settings.findViewById(R.id.lineView).getVisibility());
    AppDriver.next(settingsTap(settings, R.id.lineView2), UsAboutActivity.class);
    assertEquals("http://web.example/userProtocol.html", page(settingsTap(settings, R.id.lineView3)));
    assertEquals("http://web.example/privacyPolicy.html", page(settingsTap(settings, R.id.lineView4)));

    AppDriver.login(settings, PHONE);
    settings = AppDriver.start(SettingsActivity.class, null);
    settingsTap(settings, R.id.versionTextView);
    assertEquals("退出登录成功", AppDriver.toast());
    assertEquals("", PreferenceHelper.getInstance().getString("token"));

    AppDriver.login(settings, PHONE);
    settings = AppDriver.start(SettingsActivity.class, null);
    settingsTap(settings, R.id.lineView);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    AppDriver.withText(dialog, "注销").performClick();
    SettingsActivity from = settings;
    await("the restart", () -> shadowOf(from).peekNextStartedActivity() != null);
    assertTrue(settings.isFinishing());
    AppDriver.next(settings, MainActivity.class);
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
  }

  private static SettingsActivity settingsTap(SettingsActivity settings, int id) {
    settings.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return settings;
  }

  private static String page(SettingsActivity settings) {
    WebviewActivity page = AppDriver.next(settings, WebviewActivity.class);
    return shadowOf((android.webkit.WebView) page.findViewById(R.id.webView_webview)).getLastLoadedUrl();
  }
}
