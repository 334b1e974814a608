package com.veldara.company.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the order list fragments: inflates getLayoutId(), then runs initData() once the view
 * exists. The three flags are the subclasses' settings; nothing here reads them.
 */
public abstract class BaseFragmentTwo extends Fragment {
    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected boolean usesDialogLoading() {
        return false;
    }

    protected boolean isRefreshEnabled() {
        return false;
    }

    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
