package com.veldara.company;

import android.view.animation.AnimationUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import http.HttpUtil;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.util.ReflectionHelpers;

/**
 * Steps the job tests share: a logged-in user's subscriptions made at the stand-in as the app's previews make them,
 * their orders as its pay buttons make them.
 */
public final class Jobs {
  private Jobs() {}

  /** The person fields that the naming and measurement previews post. */
  public static final Object[] PERSON = {"gender", "1", "birth_date", "2020-01-01 10:00", "date_type", "1", "birth_address", "北京", "ztys", "0"};

  public static Object[] with(Object[] base, Object... more) {
    Object[] all = java.util.Arrays.copyOf(base, base.length + more.length);
    System.arraycopy(more, 0, all, base.length, more.length);
    return all;
  }

  /** Posts a preview/submit request through the app's HttpUtil and returns the new subscription's id. */
  public static String preview(String url, Object... kv) {
    JsonObject data = call(url, kv);
    return (data.has("subs_id") ? data.get("subs_id") : data.get("subsId")).getAsString();
  }

  /** Creates the order for a subscription at the stand-in (as the previews' pay buttons do) and returns its id. */
  public static String order(String subsId, String goodsId, Object... kv) {
    Object[] all = new Object[kv.length + 8];
    System.arraycopy(new Object[] {"goodsId", goodsId, "payChannel", "ALIPAY", "orderType", 1, "subsId", subsId}, 0, all, 0, 8);
    System.arraycopy(kv, 0, all, 8, kv.length);
    return call("https://api.example/api/pay/sendPay", all).get("orderId").getAsString();
  }

  /**
   * Robolectric keeps the main thread's animation clock (AnimationUtils) from earlier tests in the JVM; in a test whose
   * clock is behind it, animations such as a pager's scroll to a page stand still. Each screen that AppDriver starts
   * starts with it reset.
   */
  public static void resetAnimationClock() {
    Object state = ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).get();
    ReflectionHelpers.setField(state, "lastReportedTimeMillis", 0L);
  }

  private static JsonObject call(String url, Object... kv) {
    Map<String, Object> params = new HashMap<>();
    for (int i = 0; i < kv.length; i += 2) params.put((String) kv[i], kv[i + 1]);
    AtomicReference<String> out = new AtomicReference<>();
    HttpUtil.post(params, url, new HttpUtil.HttpCallback() {
      @Override public void onSuccess(String data) { out.set(data == null ? "{}" : data); }
      @Override public void onFailure(okhttp3.Call call, java.io.IOException e) { out.set("!" + e.getMessage()); }
    });
    AppDriver.await(url, () -> out.get() != null);
    if (out.get().startsWith("!")) throw new AssertionError(url + ": " + out.get());
    return JsonParser.parseString(out.get()).getAsJsonObject();
  }
}
