/*
 * Ties the fragment_paid_orders layout to typed view references, like the all-orders binding but
 * with paid_ prefixed IDs. inflate builds the view tree and hands its root to bind. bind looks up
 * the ImageView first and the RecyclerView second and fails on the first one absent. Otherwise it
 * keeps both, with the root, in a binding whose fields never change.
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

public final class FragmentPaidOrdersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView emptyImage;

    public final RecyclerView ordersRecyclerView;

    private FragmentPaidOrdersBinding(LinearLayout rootView, ImageView emptyImage,
            RecyclerView ordersRecyclerView) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.ordersRecyclerView = ordersRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaidOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaidOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout parameters, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_paid_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaidOrdersBinding bind(View rootView) {
        int id;
        // Because id is set before each lookup, a missing image reports paid_empty_image even when
        // the list is absent too.
        missingId: {
            id = R.id.paid_empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.paid_orders_recycler_view;
            RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ordersRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentPaidOrdersBinding((LinearLayout) rootView, emptyImage,
                    ordersRecyclerView);
        }
        // For a missing list, the message ends in id/paid_orders_recycler_view, the resource's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
