/*
 * Starts LauncherActivity in native graphics mode at a fixed phone screen size and follows the
 * app's start as a user would. The first test agrees in the dialog, waits for the start-up config
 * to land in PreferenceHelper, lets the countdown hand over to MainActivity, waits for the home
 * banners, saves a screenshot and switches tabs. The second test refuses and expects the launcher
 * to finish with nothing started. The third takes the network away and expects the dialog's button
 * to lead on to MainActivity. The helpers find tab pages by fragment tag and the banner pager by
 * view id, and print screens only when start.print is set.
 */
package com.veldara.company;

import static com.veldara.company.AppDriver.await;
import static com.veldara.company.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.veldara.company.activity.LauncherActivity;
import com.veldara.company.activity.MainActivity;
import com.veldara.company.util.PreferenceHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The app's start from its launcher (what `tools/start.sh` runs): agreement, start-up config, countdown, tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {
  @Test
  public void agreeingOpensTheHomeTabFilledFromTheServer() throws IOException {
    // Starts the test server once per sandbox and points the proxy properties at it, so the
    // launcher's requests reach it.
    AppDriver.server();
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    show("launcher: the agreement dialog", launcher);
    // The agreement dialog is the latest dialog shown; the local tap climbs from the matching text
    // to a view that has a click listener.
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
    // the config answers are stored as they come in; the countdown then opens MainActivity
    await("the start-up config", () -> "公司起名大全".equals(PreferenceHelper.getInstance().getString("shareTitle"))
        && "0".equals(PreferenceHelper.getInstance().getString("freeColseFlag")));
    show("after agreeing: config fetched, countdown running", launcher);
    assertEquals("1", PreferenceHelper.getInstance().getString("isAgree"));
    // peek leaves the intent queued, so AppDriver.next can still take it and start MainActivity.
    await("the countdown to open MainActivity", () -> shadowOf(launcher).peekNextStartedActivity() != null);
    assertTrue(launcher.isFinishing());
    MainActivity main = AppDriver.next(launcher, MainActivity.class);

    // Tab pages are looked up by the fragment tag "f" plus the position, and index 0 is the home
    // tab.
    View home = page(main, 0);
    // Waits for four banner pages with the first page's image holding a drawable, so the
    // screenshot shows loaded banners.
    await("the home banners", () -> pager(home).getAdapter() != null && pager(home).getAdapter().getCount() == 4
        && pager(home).getChildCount() > 0
        && ((ImageView) pager(home).getChildAt(0).findViewById(R.id.media_item_image)).getDrawable() != null);
    showTab("MainActivity, home tab (" + pager(home).getAdapter().getCount() + " banner pages)", main, home);
    screenshot(main, new File("target/home.png"));
    ViewPager2 tabs = main.findViewById(R.id.viewPager_main);
    // Tapping a bottom-bar label moves the ViewPager2 to that tab's index: 1 here and 2 for the
    // mine tab, which shows the login entry while logged out.
    tap(main.findViewById(R.id.navigationBar), "记录");
    assertEquals(1, tabs.getCurrentItem());
    showTab("MainActivity, records tab", main, page(main, 1));
    tap(main.findViewById(R.id.navigationBar), "我的");
    assertEquals(2, tabs.getCurrentItem());
    showTab("MainActivity, mine tab", main, page(main, 2));
    AppDriver.withText(page(main, 2), "登录 / 注册");
  }

  @Test
  public void refusingTheAgreementClosesTheApp() {
    // This test never starts the test server; after the refusal no activity starts and isAgree
    // stays an empty string.
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
    // Five seconds of the app's clock pass, so any delayed start would have been queued before the
    // checks.
    AppDriver.pass(5000);
    assertTrue(launcher.isFinishing());
    assertNull(shadowOf(launcher).getNextStartedActivity());
    assertEquals("", PreferenceHelper.getInstance().getString("isAgree"));
  }

  @Test
  public void withNoNetworkTheDialogLeadsOnToMain() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Makes a disconnected Wi-Fi network the active one, so the launcher sees no network and shows
    // its message dialog.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    show("launcher without network", launcher);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("当前无可用网络，请连接网络后再重新进入程序", shadowOf(dialog).getMessage().toString());
    AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    // pass(0) runs the work the button's click posted without moving the clock.
    AppDriver.pass(0);
    AppDriver.next(launcher, MainActivity.class);
  }

  /** Taps the view showing the text, or the nearest parent that takes taps. */
  private static void tap(View root, String text) {
    View view = AppDriver.withText(root, text);
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
    AppDriver.tap(view);
    // After each tap, 300 ms of app time let delayed work from the click run before the next
    // check.
    AppDriver.pass(300);
  }

  private static View page(MainActivity main, int position) {
    // A tab whose fragment hasn't been created yet gives null here, and the test stops with an
    // exception.
    return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
  }

  private static ViewPager pager(View home) {
    // The banner's first child is taken to be its ViewPager.
    return (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.banner_view)).getChildAt(0);
  }

  private static void showTab(String step, MainActivity main, View page) {
    // Prints nothing unless the start.print system property is true.
    if (!Boolean.getBoolean("start.print")) return;
    System.out.println("== " + step + "\n" + AppDriver.texts(page) + "\n  bottom bar: "
        + AppDriver.texts(main.findViewById(R.id.navigationBar)));
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) System.out.println("  dialog: " + AppDriver.texts(dialog.getWindow().getDecorView()));
  }

  private static void screenshot(MainActivity main, File file) throws IOException {
    View decor = main.getWindow().getDecorView();
    // A bitmap the decor view's size; under native graphics mode the view's draw call fills it
    // with real pixels.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    if (Boolean.getBoolean("start.print")) System.out.println("== home tab screenshot: " + file.getAbsolutePath());
  }
}
