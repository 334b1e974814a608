/*
 * Registers a PayCallback and sends three WeChat pay results through a freshly built
 * WXPayEntryActivity. Each activity must finish after onResp. ERR_OK gives onPayCheckDelayed
 * rather than a success call, a user cancel gives onPayCancel, and ERR_COMM gives onPayFailed. The
 * finally block unregisters the callback even when an assertion fails.
 */
package com.veldara.company.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldara.company.util.LifecycleEvents;
import com.veldara.company.util.ObserverRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's pay result, handed to WXPayEntryActivity, reaches the registered PayCallback. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
  /**
   * Records the order of the callbacks, each followed by a space.
   */
  private final StringBuilder calls = new StringBuilder();
  private final LifecycleEvents.PayCallback callback = new LifecycleEvents.PayCallback() {
    public void onPayCheckDelayed() { calls.append("check "); }
    public void onPayFailed() { calls.append("failed "); }
    public void onPayCancel() { calls.append("cancel "); }
  };

  @Test
  public void payResultsReachTheRegisteredCallback() {
    com.veldara.company.AppDriver.server(); // drops the pay callbacks of earlier tests' screens
    ObserverRegistry.getInstance().register(callback);
    try {
      for (int errCode : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM}) {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
      }
      // The order matches the order of the error codes in the loop.
      assertEquals("check cancel failed ", calls.toString());
    } finally {
      ObserverRegistry.getInstance().unregister(callback);
    }
  }
}
