package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.wxapi.WXPayEntryActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Steps the master-naming tests share: taps in lists and popups, the pickers, WeChat's answer. */
final class MasterSteps {
  private MasterSteps() {}

  /** Taps the view with the given id in the row (or popup) that shows the text. */
  static void tapRow(View root, String text, int id) {
    View v = AppDriver.withText(root, text);
    while (v.findViewById(id) == null) v = (View) v.getParent();
    tap(v.findViewById(id));
    AppDriver.pass(0);
  }

  /** Opens the form's package popup (once the packages arrived) and taps the package that shows the text. */
  static void choosePackage(View field, String text, int id) {
    await("the packages", () -> {
      tap(field);
      AppDriver.pass(0);
      PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      return popup != null && AppDriver.texts(popup.getContentView()).contains(text);
    });
    tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text, id);
  }

  static View dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
  }

  /** Opens a picker by its field (once the screen has built it) and confirms its first choice. */
  static void pick(View field) {
    await("the picker of " + field, () -> {
      tap(field);
      AppDriver.pass(0);
      return dialog() != null && AppDriver.texts(dialog()).contains("确定");
    });
    tap(AppDriver.withText(dialog(), "确定"));
    AppDriver.pass(0);
  }

  /** The city picker the field opens: the given city is chosen from the stand-in's list. */
  static void city(Activity form, int field, String city) {
    tap(form.findViewById(field));
    CompanyCityActivity picker = AppDriver.next(form, CompanyCityActivity.class);
    RecyclerView list = picker.findViewById(R.id.rv_city);
    await("the cities", () -> list.getAdapter() != null && list.getChildCount() > 1);
    tapRow(list, city, R.id.parentLayout);
  }

  /** The industry picker the field opens (company or shop kind): the given line is chosen. */
  static void industry(Activity form, int field, String line) {
    tap(form.findViewById(field));
    Class<? extends Activity> type = form instanceof MasterCompanyNameActivity || form instanceof CompanyNamePackageActivity
        ? CompanyIndustryActivity.class : CompanyNamingIndustryActivity2.class;
    Activity picker = AppDriver.next(form, type);
    RecyclerView list = picker.findViewById(picker instanceof CompanyIndustryActivity
        ? R.id.rv_company_industry : R.id.industry_recycler_view);
    await("the industries", () -> list.getAdapter() != null && list.getChildCount() > 1);
    tapRow(list, line, R.id.ll_item_bg);
  }

  /** Waits until the screen holds the order: it has it once it hands the order to the payer. */
  static void awaitOrderHeld(Activity screen, String orderId) {
    await("the order on the screen", () -> orderId.equals(ReflectionHelpers.getField(screen, "orderId")));
  }

  /** WeChat hands back "paid" to the app, as it does after the payer confirmed. */
  static void wechatSaysPaid() {
    PayResp resp = new PayResp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
  }
}
