package com.veldara.company.activity;

import static com.veldara.company.AppDriver.await;
import static com.veldara.company.AppDriver.texts;
import static com.veldara.company.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The city and industry pickers: the stand-in's lists, filtered as the user types; a tap hands the choice to the waiting form. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPickersTest {

  @Test
  public void aPickedCityOrIndustryReachesTheFormThatWaitsForIt() {
    AppDriver.server();
    CompanyMeasurementActivity form = AppDriver.start(CompanyMeasurementActivity.class, null);
    TextView city = form.findViewById(R.id.txt_city);
    AppDriver.tap(city);
    CompanyCityActivity picker = AppDriver.next(form, CompanyCityActivity.class);
    RecyclerView grid = picker.findViewById(R.id.rv_city);
    await("the cities", () -> count(grid) > 10);
    int all = count(grid);
    ((EditText) picker.findViewById(R.id.et_city_search)).setText("州");
    await("the filtered cities", () -> count(grid) < all);
    AppDriver.pass(100);
    for (String shown : texts(grid)) assertTrue(shown, shown.contains("州"));
    tap(withText(grid, "杭州"));
    assertTrue(picker.isFinishing());
    assertEquals("杭州", city.getText().toString());

    TextView industry = form.findViewById(R.id.txt_select_industry);
    pick(form, industry, CompanyIndustryActivity.class, R.id.rv_company_industry, "电子商务");
    assertEquals("电子商务", industry.getText().toString());

    // the shop industries, for the shop-naming forms
    MasterCompanyNameActivity2 shopForm = AppDriver.start(MasterCompanyNameActivity2.class, null);
    TextView shopIndustry = shopForm.findViewById(R.id.tv_industryName);
    pick(shopForm, shopIndustry, CompanyNamingIndustryActivity2.class, R.id.industry_recycler_view, "火锅");
    assertEquals("火锅", shopIndustry.getText().toString());
  }

  private static int count(RecyclerView list) {
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  /** Taps the field that opens the picker and, once its list is in, the entry with the given text. */
  public static void pick(Activity form, View field, Class<? extends Activity> pickerType, int listId, String entry) {
    AppDriver.tap(field);
    Activity picker = AppDriver.next(form, pickerType);
    RecyclerView list = picker.findViewById(listId);
    await("the list of " + pickerType.getSimpleName(), () -> count(list) > 0);
    AppDriver.pass(100);
    tap(withText(list, entry));
    assertTrue(picker.isFinishing());
  }

  /** Taps the view as the user's finger does: the nearest view under it that takes taps. */
  public static void tap(View view) {
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    AppDriver.tap(view);
    AppDriver.pass(400);
  }
}
