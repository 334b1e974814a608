/*
 * Checks SameNameActivity's two refusals and its result. An empty name gives its toast. With a
 * name entered and the agreement box unchecked, the agreement toast follows and nothing starts.
 * Checking the box again opens SameNameResultActivity, whose two groups show the national count
 * and the gender and age distributions.
 */
package com.veldara.company.activity;

import static com.veldara.company.AppDriver.tap;
import static com.veldara.company.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.veldara.company.AppDriver;
import com.veldara.company.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Same-name statistics, started by the host: a name and the agreement, then the stand-in's counts. */
@RunWith(RobolectricTestRunner.class)
public class SameNameJobTest {
  @Test
  public void countsForAName() {
    // Called only to set up the stub server; the test reads nothing from it.
    AppDriver.server();
    SameNameActivity form = AppDriver.start(SameNameActivity.class, null);
    tap(form.findViewById(R.id.submitButton));
    assertEquals("请输入姓名", AppDriver.toast());
    ((EditText) form.findViewById(R.id.nameInput)).setText("张伟");
    // The box starts checked, so this tap unchecks it.
    tap(form.findViewById(R.id.agreeCheckBox));
    tap(form.findViewById(R.id.submitButton));
    assertEquals("请勾选用户协议", AppDriver.toast());
    assertFalse(Forms.started(form));
    tap(form.findViewById(R.id.agreeCheckBox));
    tap(form.findViewById(R.id.submitButton));

    SameNameResultActivity result = AppDriver.next(form, SameNameResultActivity.class);
    RecyclerView groups = result.findViewById(R.id.recyclerView);
    await("the counts", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
    AppDriver.pass(10);
    List<String> shown = AppDriver.texts(result.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("全国同名人数", "张伟", "性别分布", "男", "女", "年龄分布", "80后")));
    // Digits followed by 人, whatever number the stub sends.
    assertTrue(Forms.text(result, R.id.countView).matches("\\d+人"));
  }
}
