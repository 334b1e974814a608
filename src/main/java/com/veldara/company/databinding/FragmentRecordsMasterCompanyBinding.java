/*
 * View binding for fragment_records_master_company: inflate creates the layout and bind looks up
 * its two required child views, failing fast with the missing ID's name when either is absent. The
 * root must be a FrameLayout, since bind casts it. Callers keep the binding and reach the views
 * through its final fields.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;

/**
 * Holds the views of R.layout.fragment_records_master_company, the record list and its empty view
 * shared by the six record fragments.
 */
public final class FragmentRecordsMasterCompanyBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView emptyView;

    public final RecyclerView recyclerView;

    private FragmentRecordsMasterCompanyBinding(FrameLayout rootView, TextView emptyView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecordsMasterCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecordsMasterCompanyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach false so parent only supplies layout params;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_records_master_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecordsMasterCompanyBinding bind(View rootView) {
        // id holds the ID being looked up, so after a break it names the first view found missing:
        // with empty_view present and recyclerView absent, the message names recyclerView.
        int id;
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRecordsMasterCompanyBinding((FrameLayout) rootView, emptyView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
