/*
 * Ties the fragment_all_orders layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds the RecyclerView and then the ImageView by ID and stops at
 * the first one that is absent. Otherwise it wraps both, with the root, in a binding whose fields
 * never change.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;

public final class FragmentAllOrdersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView emptyImage;

    public final RecyclerView ordersRecyclerView;

    private FragmentAllOrdersBinding(LinearLayout rootView, ImageView emptyImage, RecyclerView ordersRecyclerView) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.ordersRecyclerView = ordersRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAllOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAllOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only lends layout parameters. Attaching
        // happens by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_all_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllOrdersBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves the missing view's ID for the
        // message below.
        missingId: {
            id = R.id.orders_recycler_view;
            RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ordersRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentAllOrdersBinding((LinearLayout) rootView, emptyImage, ordersRecyclerView);
        }
        // Example: with orders_recycler_view absent, the message ends in id/orders_recycler_view,
        // even if empty_image is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
