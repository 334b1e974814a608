package com.veldara.company.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.R;
import com.veldara.company.activity.CompanyCityActivity;
import com.veldara.company.stub.Server;
import com.veldara.company.util.PreferenceHelper;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone + SMS-code login against the server stand-in, shown over the city picker (which waits for the login). */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {
  private static final String PHONE = "13800138000";
  private static Server server;

  @BeforeClass
  public static void startServer() {
    server = Server.start(0).useAsProxy();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void smsLoginStoresTokenAndReachesTheWaitingScreen() {
    CompanyCityActivity city = Robolectric.buildActivity(CompanyCityActivity.class).setup().get();
    RecyclerView list = city.findViewById(R.id.rv_city);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    ((EditText) city.findViewById(R.id.et_city_search)).setText("北京");
    waitFor(() -> list.getAdapter().getItemCount() == 1);

    LoginDialogFragment dialog = openDialog(city);
    View view = dialog.requireView();
    enter(view, requestCode(view));
    waitFor(() -> !dialog.isAdded());
    assertFalse(PreferenceHelper.getInstance().getString("token").isEmpty());
    assertEquals(PHONE, PreferenceHelper.getInstance().getString("localNumber"));
    assertFalse(PreferenceHelper.getInstance().getString("uId").isEmpty());
    // the picker's login receiver reloads the whole list
    waitFor(() -> list.getAdapter().getItemCount() > 1);
  }

  @Test
  public void aWrongCodeIsRefused() {
    CompanyCityActivity city = Robolectric.buildActivity(CompanyCityActivity.class).setup().get();
    LoginDialogFragment dialog = openDialog(city);
    View view = dialog.requireView();
    String code = requestCode(view);
    enter(view, code.equals("000000") ? "111111" : "000000");
    waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(dialog.isAdded());
    assertEquals("", PreferenceHelper.getInstance().getString("token"));
  }

  private static LoginDialogFragment openDialog(CompanyCityActivity host) {
    LoginDialogFragment dialog = new LoginDialogFragment();
    dialog.showDialog(host.getSupportFragmentManager(), "view");
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  private static String requestCode(View view) {
    ((EditText) view.findViewById(R.id.accountText)).setText(PHONE);
    view.findViewById(R.id.hqyzj).performClick();
    waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    return server.smsCode(PHONE);
  }

  private static void enter(View view, String code) {
    ((EditText) view.findViewById(R.id.codeText)).setText(code);
    view.findViewById(R.id.checkLout).performClick();
    view.findViewById(R.id.login).performClick();
  }

  static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
