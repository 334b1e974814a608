/*
 * Tests LoginDialogFragment by SMS code and by WeChat. The SMS tests open the dialog over
 * CompanyCityActivity and request a code for a fixed phone number. They read the code the stub
 * server issued, then enter it or a different one. A right code closes the dialog and stores
 * token, localNumber and uId. A wrong one keeps the dialog open and the token empty. The WeChat
 * test feeds an auth response through WXEntryActivity and checks that the form goes on to its
 * records. requestCode has to run before enter, since it fills the phone field and gets the code.
 */
package com.veldara.company.fragment;

import static com.veldara.company.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.veldara.company.AppDriver.await;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.veldara.company.activity.CompanyCityActivity;
import com.veldara.company.activity.MeasurementActivity;
import com.veldara.company.activity.MeasurementRecordActivity;
import com.veldara.company.stub.Server;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.wxapi.WXEntryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login against the server stand-in, by phone + SMS code over the city picker and by WeChat over the name test; the screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {
  private static final String PHONE = "13800138000";
  private final Server server = AppDriver.server();

  @Test
  public void smsLoginStoresTokenAndReachesTheWaitingScreen() {
    CompanyCityActivity city = AppDriver.start(CompanyCityActivity.class, null);
    RecyclerView list = city.findViewById(R.id.rv_city);
    await("the city list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    ((EditText) city.findViewById(R.id.et_city_search)).setText("北京");
    // Narrowed to one result first, so the reload after the login, back to more than one row, can
    // be seen.
    await("the search result", () -> list.getAdapter().getItemCount() == 1);

    LoginDialogFragment dialog = openDialog(city);
    View view = dialog.requireView();
    enter(view, requestCode(view));
    await("the dialog to close", () -> !dialog.isAdded());
    assertFalse(PreferenceHelper.getInstance().getString("token").isEmpty());
    // localNumber holds the phone number that logged in.
    assertEquals(PHONE, PreferenceHelper.getInstance().getString("localNumber"));
    assertFalse(PreferenceHelper.getInstance().getString("uId").isEmpty());
    // the picker's login receiver reloads the whole list
    await("the reload on login", () -> list.getAdapter().getItemCount() > 1);
  }

  @Test
  public void aWrongCodeIsRefused() {
    CompanyCityActivity city = AppDriver.start(CompanyCityActivity.class, null);
    LoginDialogFragment dialog = openDialog(city);
    View view = dialog.requireView();
    String code = requestCode(view);
    // Any six-digit code but the issued one: 111111 if the issued code is 000000, otherwise
    // 000000.
    enter(view, code.equals("000000") ? "111111" : "000000");
    await("the refusal", () -> "验证码错误".equals(AppDriver.toast()));
    // The dialog stays open for another try.
    assertTrue(dialog.isAdded());
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
  }

  @Test
  public void weixinLoginReachesTheWaitingScreen() {
    MeasurementActivity form = AppDriver.start(MeasurementActivity.class, null);
    tap(form.findViewById(R.id.measurement_record_text));
    // The dialog is shown by posted work, so the looper is idled before looking for it.
    shadowOf(Looper.getMainLooper()).idle();
    LoginDialogFragment dialog = AppDriver.loginDialog(form);
    // WeChat hands its auth code to WXEntryActivity, which passes it on to the dialog
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    resp.code = "wx-auth-1501";
    // Builds and sets up WXEntryActivity, then calls onResp with the response as WeChat would.
    Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    await("the WeChat login", () -> !dialog.isAdded());
    assertFalse(PreferenceHelper.getInstance().getString("token").isEmpty());
    // an account without a phone: the Mine tab shows its nickname
    assertFalse(PreferenceHelper.getInstance().getString("localNumber").isEmpty());
    // the form goes on to the records that the user asked for
    AppDriver.next(form, MeasurementRecordActivity.class);
  }

  private static LoginDialogFragment openDialog(CompanyCityActivity host) {
    LoginDialogFragment dialog = new LoginDialogFragment();
    // Shown under the tag "view" on the host's manager; idling lets the transaction commit so
    // requireView works.
    dialog.showDialog(host.getSupportFragmentManager(), "view");
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  private String requestCode(View view) {
    ((EditText) view.findViewById(R.id.accountText)).setText(PHONE);
    // The wait ends at the sent toast; only after that does the stub hold a code for this number.
    tap(view.findViewById(R.id.hqyzj));
    await("the code to be sent", () -> "验证码已发送".equals(AppDriver.toast()));
    return server.smsCode(PHONE);
  }

  private static void enter(View view, String code) {
    ((EditText) view.findViewById(R.id.codeText)).setText(code);
    tap(view.findViewById(R.id.checkLout));
    tap(view.findViewById(R.id.login));
  }
}
