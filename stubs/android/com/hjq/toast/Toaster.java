// Stand-in for Toaster (com.hjq.toast), written from the app's callers: shows the text with Android's Toast, on the
// main thread, using the running Application (the app never calls Toaster's init).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void show(Object text) {
        Application app = application();
        if (app == null) return;
        Runnable toast = () -> Toast.makeText(app, String.valueOf(text), Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
