package com.veldara.company.base;

import android.app.Application;

/** The Application that the manifest names. */
public class App extends Application {
}
