package com.veldara.company.util;

import static org.junit.Assert.assertEquals;

import com.veldara.company.ext.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {
  @Test
  public void missingKeyReadsAsEmptyString() {
    AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    PreferenceHelper prefs = PreferenceHelper.getInstance();
    assertEquals("", prefs.getString("neverWritten"));
    prefs.putString("token", "abc");
    prefs.putString("token", null);
    assertEquals("", prefs.getString("token"));
  }
}
