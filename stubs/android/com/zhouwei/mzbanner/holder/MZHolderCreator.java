// Stand-in for MZBannerView's (com.zhouwei.mzbanner) holder factory, written from the app's callers.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
