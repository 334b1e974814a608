package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldara.company.AppDriver;
import com.veldara.company.wxapi.WXPayEntryActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the personal-name forms need besides AppDriver: the pickers' choices, a view's text, WeChat's answer. */
final class Forms {
  private Forms() {}

  /** Picks the birth time (the picker's preset) and, once the city list has loaded, the first birth place. */
  static void pickTimeAndPlace(Activity form, int timeView, int placeView) {
    tap(form.findViewById(timeView));
    confirm();
    AppDriver.await("the place picker", () -> {
      tap(form.findViewById(placeView));
      return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    });
    confirm();
  }

  /** Taps the given text on the dialog on top: the touch goes to the text or the row around it that takes clicks. */
  static void tapOnDialog(String text) {
    AppDriver.pass(10);
    View v = AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    tap(v);
  }

  static java.util.List<String> dialogTexts() {
    AppDriver.pass(10);
    return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }

  static void confirm() {
    tapOnDialog("确定");
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static boolean started(Activity from) {
    return shadowOf(from).peekNextStartedActivity() != null;
  }

  /** WeChat's answer that the payer paid, as WeChat hands it to the app's WXPayEntryActivity. */
  static void weChatSaysPaid() {
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
  }
}
