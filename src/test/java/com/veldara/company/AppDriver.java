package com.veldara.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.stub.Server;
import com.veldara.company.util.ObserverRegistry;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as its user and its host do: the server stand-in, taps, time passing, what the screen shows. */
public final class AppDriver {
  private static Server server;

  private AppDriver() {}

  /**
   * The server stand-in, started once for each Robolectric sandbox (LauncherStartTest's graphics mode has its own), with
   * the JVM's proxy properties pointed at it again for each test.
   */
  public static synchronized Server server() {
    if (server == null) {
      Server.log = Boolean.getBoolean("start.print");
      server = Server.start(0);
    }
    server.useAsProxy();
    forgetEarlierScreens();
    return server;
  }

  /** Each test starts the app anew: pay callbacks that screens of an earlier test registered are dropped. */
  private static void forgetEarlierScreens() {
    try {
      java.lang.reflect.Field listeners = ObserverRegistry.class.getDeclaredField("listeners");
      listeners.setAccessible(true);
      ((List<?>) listeners.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Runs the main looper, letting real time pass for the network, until the condition holds. */
  public static void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Whether the screen holds what its request loaded into the named field (a user waits for it to show). */
  public static boolean loaded(Object screen, String field) {
    try {
      java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
      f.setAccessible(true);
      return f.get(screen) != null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Lets the app's clock run on by the given time. */
  public static void pass(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    Jobs.resetAnimationClock();
    ActivityController<T> controller =
        Robolectric.buildActivity(type, intent == null ? null : intent.setClass(
            org.robolectric.RuntimeEnvironment.getApplication(), type));
    return controller.setup().get();
  }

  /** The next activity that the given one started, started in turn. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
    }
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The visible texts under a view, in order; a field with no text shows its hint, as the screen does. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text == null || text.length() == 0) text = ((TextView) view).getHint();
      if (text != null && text.length() > 0) out.add(text.toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  /** What the user sees: the activity's texts, the dialog on top and the last toast. */
  public static String screen(Activity activity) {
    StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(": ")
        .append(texts(activity.getWindow().getDecorView()));
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      out.append("\n  dialog: ").append(texts(dialog.getWindow().getDecorView()));
    }
    if (ShadowToast.getLatestToast() != null) out.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
    return out.toString();
  }

  /** Prints the screen when the start command asks for it. */
  public static void show(String step, Activity activity) {
    if (Boolean.getBoolean("start.print")) System.out.println("== " + step + "\n" + screen(activity));
  }

  /** The first visible view under root whose text is the given one. */
  public static TextView withText(View root, String text) {
    TextView found = find(root, text);
    if (found == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
    return found;
  }

  private static TextView find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The login dialog that the app shows over the host, if one is showing. */
  public static LoginDialogFragment loginDialog(FragmentActivity host) {
    for (Fragment f : host.getSupportFragmentManager().getFragments()) {
      if (f instanceof LoginDialogFragment && f.isAdded()) return (LoginDialogFragment) f;
    }
    return null;
  }

  /** Logs in through the showing login dialog, by phone and the SMS code that the stand-in sent. */
  public static void loginWith(LoginDialogFragment dialog, String phone) {
    View view = dialog.requireView();
    ((EditText) view.findViewById(R.id.accountText)).setText(phone);
    tap(view.findViewById(R.id.hqyzj));
    await("the SMS code", () -> server().smsCode(phone) != null);
    ((EditText) view.findViewById(R.id.codeText)).setText(server().smsCode(phone));
    tap(view.findViewById(R.id.checkLout));
    tap(view.findViewById(R.id.login));
    await("the login", () -> !dialog.isAdded());
  }

  /** Opens the login dialog over the host, as the app's screens do, and logs in. */
  public static void login(FragmentActivity host, String phone) {
    LoginDialogFragment dialog = new LoginDialogFragment();
    dialog.showDialog(host.getSupportFragmentManager(), "login");
    shadowOf(Looper.getMainLooper()).idle();
    loginWith(dialog, phone);
  }

  /**
   * A user's tap: the view must be shown and laid out with a size a finger can hit; a disabled view takes the
   * touch without a click.
   */
  public static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    if (view.getRootView().isLayoutRequested()) pass(16); // the next frame lays the screen out
    if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
      String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
      throw new AssertionError("can't tap " + name + ": shown " + view.isShown() + ", "
          + view.getWidth() + "x" + view.getHeight() + " px");
    }
    if (view.isEnabled()) view.performClick();
  }

  public static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }
}
