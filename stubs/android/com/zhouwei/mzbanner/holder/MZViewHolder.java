// Stand-in for MZBannerView's (com.zhouwei.mzbanner) page holder, written from the app's callers.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
