// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh.layout) RefreshLayout, written from the app's
// callers: what a load-more listener gets back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
