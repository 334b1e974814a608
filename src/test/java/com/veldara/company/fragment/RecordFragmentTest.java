/*
 * Checks the six lists under the Record tab, first while logged out and then after login. While
 * logged out, each list must show its empty view. The test then logs in and makes one paid
 * subscription per list plus one unpaid order. It starts a fresh MainActivity so the lists load
 * again, and checks each list's single row, its text, and the activity its button opens. The
 * arrays subs, shows, key and result run in parallel, indexed by the list's tab position from 0 to
 * 5.
 */
package com.veldara.company.fragment;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import com.veldara.company.Jobs;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.activity.MainActivity;
import com.veldara.company.activity.MasterNameSuccessActivity;
import com.veldara.company.activity.MeasurementDetailsActivity;
import com.veldara.company.activity.NamePreviewActivity;
import com.veldara.company.stub.Server;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Record tab's six lists: empty while logged out, the user's paid subscriptions of each kind once logged in. */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
  private static final String PHONE = "13900001601";
  private final Server server = AppDriver.server();

  @Test
  public void eachListShowsThePaidSubscriptionsOfItsKindAndOpensOne() {
    MainActivity main = AppDriver.start(MainActivity.class, null);
    for (int i = 0; i < 6; i++) {
      View page = page(main, i);
      // Both conditions must hold: the empty view shows and the list is gone.
      await("the empty view of list " + i, () -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
          && page.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }

    AppDriver.login(main, PHONE);
    // One paid subscription per list, in tab order. Each entry is the subscription id that paid
    // returns, later compared with the opened screen's extra.
    String[] subs = {
        paid("https://api.example/getName", "101", Jobs.with(Jobs.PERSON, "surname", "李")),
        paid("http://api.example/detectName", "111", Jobs.with(Jobs.PERSON, "test_name", "李明")),
        paid("https://api.service.example/api/company/getCompanyObtainNamePreview", "141", "company_location", "北京", "company_line", "科技"),
        paid("http://api.example/api/company/getCompanyNamePreview", "131", "company_name", "华为", "company_location", "北京", "company_line", "科技"),
        paid("http://server.example/api/company/submitCompanyGreatName", "301", "companyLocation", "上海", "companyLine", "科技", "mobile", PHONE, "greatMasterId", "1"),
        paid("http://server.example/api/shop/submitShopGreatName", "401", "shopLocation", "广州", "shopLine", "餐饮", "mobile", PHONE, "greatMasterId", "1")};
    // This order uses the same goods id as the first list but is never marked paid. The count of
    // one in that list shows that unpaid orders are left out.
    Jobs.order(Jobs.preview("https://api.example/getName", Jobs.with(Jobs.PERSON, "surname", "王")), "101"); // unpaid: not listed
    String[] shows = {"姓名：　　李", "姓名：　　李明", "20个", "公司名称：华为", "上海", "广州"};
    // Each entry names the extra that must carry the list's subscription id. The two master lists
    // have null here, so their extra is not checked.
    String[] key = {"nameSubsId", "measurementSubsId", "getNameRecordDetails", "companyMeasurementSubsId", null, null};
    Class<?>[] result = {NamePreviewActivity.class, MeasurementDetailsActivity.class, CompanyNamePreviewActivity.class,
        CompanyMeasurementDetailsActivity.class, MasterNameSuccessActivity.class, MasterNameSuccessActivity.class};

    // A new MainActivity loads the lists after the records exist; the first one already showed
    // them empty.
    main = AppDriver.start(MainActivity.class, null);
    for (int i = 0; i < 6; i++) {
      RecyclerView list = page(main, i).findViewById(R.id.recyclerView);
      await("the records of list " + i, () -> list.getAdapter() != null && list.getChildCount() > 0);
      // Exactly one row per list, so the unpaid order is not counted.
      assertEquals(1, list.getAdapter().getItemCount());
      View row = list.getChildAt(0);
      assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).contains(shows[i]));
      // The first four lists label the row's button "查看"; the two master lists label it "详情".
      tap(AppDriver.withText(row, i < 4 ? "查看" : "详情"));
      // Taking the intent removes it from the queue, so each pass reads only its own tap.
      Intent opened = shadowOf(main).getNextStartedActivity();
      assertEquals(result[i].getName(), opened.getComponent().getClassName());
      if (key[i] != null) assertEquals(subs[i], opened.getStringExtra(key[i]));
    }
  }

  /** The record list at the given tab of the Record tab, as the user opens it. */
  private static View page(MainActivity main, int index) {
    ((BottomNavigationBar) main.findViewById(R.id.navigationBar)).selectTab(1);
    // The outer pager must settle on tab 1 before the Record tab's own tabs are selected.
    settle(main.findViewById(R.id.viewPager_main));
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
    settle(main.findViewById(R.id.vp_content));
    // FragmentStateAdapter tags each page fragment "f" plus its item id, which is its position
    // unless the adapter overrides it. The Record tab is "f1" and its lists are "f0" to "f5".
    Fragment record = main.getSupportFragmentManager().findFragmentByTag("f1");
    return record.getChildFragmentManager().findFragmentByTag("f" + index).requireView();
  }

  /** Lets the pager's scroll to the page run to its end (the page is resumed then). */
  private static void settle(ViewPager2 pager) {
    // Waits at most ten passes of 200 ms and then returns even if the pager is still scrolling.
    for (int i = 0; i < 10 && pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE; i++) AppDriver.pass(200);
  }

  /**
   * Makes a preview with the given parameters, orders it with the goods id, and has the stub
   * server mark the order paid. It returns the preview's subscription id.
   */
  private String paid(String previewUrl, String goodsId, Object... params) {
    String subsId = Jobs.preview(previewUrl, params);
    server.markPaid(Jobs.order(subsId, goodsId));
    return subsId;
  }
}
