// Stand-in for BackgroundLibrary (com.noober.background), written from the app's callers. The library draws
// backgrounds from its own bl_ layout attributes; the app's layouts use none, so inject has nothing to do.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
