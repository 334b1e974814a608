/*
 * Binds the activity_masterpackage layout: inflate builds the tree unattached and adds it to the
 * parent only when asked, and bind finds the image, the RecyclerView and the text view in that
 * order. bind throws for the first one missing, and otherwise casts the root to LinearLayout and
 * builds the binding.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;

public final class ActivityMasterpackageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgFar;

    public final RecyclerView recyclerPackage;

    public final TextView tvFarSaarthi;

    private ActivityMasterpackageBinding(LinearLayout rootView, ImageView imgFar,
            RecyclerView recyclerPackage, TextView tvFarSaarthi) {
        this.rootView = rootView;
        this.imgFar = imgFar;
        this.recyclerPackage = recyclerPackage;
        this.tvFarSaarthi = tvFarSaarthi;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMasterpackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMasterpackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_masterpackage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMasterpackageBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgFar;
            ImageView imgFar = ViewBindings.findChildViewById(rootView, id);
            if (imgFar == null) {
                break missingId;
            }

            id = R.id.recyclerPackage;
            // The assignment casts to RecyclerView, so another view class under this id throws
            // ClassCastException.
            RecyclerView recyclerPackage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPackage == null) {
                break missingId;
            }

            id = R.id.tvFarSaarthi;
            TextView tvFarSaarthi = ViewBindings.findChildViewById(rootView, id);
            if (tvFarSaarthi == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a different root
            // class throws ClassCastException here.
            return new ActivityMasterpackageBinding((LinearLayout) rootView, imgFar, recyclerPackage,
                    tvFarSaarthi);
        }
        // id holds the first missing view's id, for example "com.veldara.company:id/recyclerPackage"
        // when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
