/*
 * Inflates two generated view bindings inside a bare Robolectric activity and checks three things:
 * the launcher binding's text view has the expected literal id, the launcher layout's entry name
 * resolves from its literal id, and the sign-out binding's root is the top of its own tree.
 */
package com.veldara.company;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.veldara.company.databinding.ActivityLauncherBinding;
import com.veldara.company.databinding.DialogSignOutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  @Test
  public void bindingsInflateTheirLayoutsByLiteralIds() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityLauncherBinding launcher = ActivityLauncherBinding.inflate(activity.getLayoutInflater());
    assertEquals(2131297667, launcher.textView.getId());
    assertEquals("activity_launcher", activity.getResources().getResourceEntryName(2131492912));
    DialogSignOutBinding signOut = DialogSignOutBinding.inflate(activity.getLayoutInflater());
    // The binding is inflated without a parent, so getRootView climbs no further and returns the
    // root itself.
    assertEquals(signOut.getRoot(), signOut.getRoot().getRootView());
  }
}
