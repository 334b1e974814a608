// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh.layout) load-more listener, written from the app's
// callers.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
