/*
 * Checks the about screen, the tips screen and the web page screen under Robolectric. About must
 * show the version, open the agreement and privacy links in WebviewActivity, reveal the channel
 * only after five taps and copy the record number on a long press. Each of the three tips rows
 * must open WebviewActivity with its title and page URL.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.stub.Server;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About (version, links, channel, record number), the three tips pages, the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class InformationPagesTest {
  private final Server server = AppDriver.server();

  @Test
  public void aboutTipsAndWebPages() {
    UsAboutActivity about = AppDriver.start(UsAboutActivity.class, null);
    assertEquals("版本号：v1.0.0", ((TextView) about.findViewById(R.id.textView15_us_about)).getText().toString());
    TextView links = about.findViewById(R.id.textView14_us_about);
    // The links text holds clickable spans; the first opens the user agreement and the second the
    // privacy policy.
    ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
    String[] urls = {"http://app.example/userProtocol.html", "http://app.example/privacyPolicy.html"};
    for (int i = 0; i < 2; i++) {
      spans[i].onClick(links);
      assertEquals(urls[i], loaded(AppDriver.next(about, WebviewActivity.class)));
    }
    TextView channel = about.findViewById(R.id.textView12_us_about);
    // Four taps leave the channel hidden; the fifth shows it.
    for (int i = 0; i < 4; i++) tap(about.findViewById(R.id.view2_us_about));
    assertEquals(View.GONE, channel.getVisibility());
    tap(about.findViewById(R.id.view2_us_about));
    assertEquals(View.VISIBLE, channel.getVisibility());
    assertEquals("渠道：官方", channel.getText().toString());
    // A long press on the record number copies it to the clipboard.
    about.findViewById(R.id.textView13_us_about).performLongClick();
    ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("湘ICP备00000000号-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    ThingsActivity things = AppDriver.start(ThingsActivity.class, null);
    int[] rows = {R.id.processLayout, R.id.establishLayout, R.id.taboosLayout};
    String[] titles = {"公司起名流程", "内资公司设立程序", "公司起名六大禁忌"};
    String[] pages = {"qmlc", "qmcx", "qmjh"};
    for (int i = 0; i < 3; i++) {
      tap(things.findViewById(rows[i]));
      WebviewActivity page = AppDriver.next(things, WebviewActivity.class);
      AppDriver.withText(page.getWindow().getDecorView(), titles[i]);
      assertEquals("http://info.vendor.example/gsqmcm/" + pages[i] + ".html", loaded(page));
    }
  }

  private static String loaded(WebviewActivity page) {
    // Idling the main looper runs the page's pending load before the last loaded URL is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf((WebView) page.findViewById(R.id.webView_webview)).getLastLoadedUrl();
  }
}
