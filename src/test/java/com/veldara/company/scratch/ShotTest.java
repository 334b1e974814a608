package com.veldara.company.scratch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.veldara.company.AppDriver;
import com.veldara.company.activity.*;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ShotTest {
  static void shot(Class<? extends Activity> c, String... kv) throws Exception {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
    for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
    Activity a = Robolectric.buildActivity(c, i).setup().get();
    long end = System.currentTimeMillis() + 1500;
    while (System.currentTimeMillis() < end) AppDriver.pass(50);
    View v = a.getWindow().getDecorView();
    int w = v.getWidth(), h = v.getHeight();
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    try (FileOutputStream o = new FileOutputStream("/tmp/i6shot-" + c.getSimpleName() + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    System.out.println("SHOT " + c.getSimpleName() + " " + AppDriver.screen(a));
  }
  @Test public void shots() throws Exception {
    AppDriver.server();
    String[] list = System.getProperty("shots", "LauncherActivity,MainActivity,CompanyNameActivity,NameActivity,MineActivity,HeActivity,UsAboutActivity,SettingsActivity").split(",");
    for (String n : list) {
      try { shot((Class<? extends Activity>) Class.forName("com.veldara.company.activity." + n)); } catch (Throwable e) { e.printStackTrace(System.out); }
    }
  }
}
