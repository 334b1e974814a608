// Stand-in for BaseRecyclerViewAdapterHelper 2.x's (com.chad.library.adapter.base) view holder, written from the
// app's callers, which use only RecyclerView.ViewHolder's own members.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
