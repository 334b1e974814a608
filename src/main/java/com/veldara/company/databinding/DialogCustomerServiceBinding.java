/*
 * Binds the dialog_customer_service layout, a LinearLayout root with two text views, into a holder
 * with direct references. Callers may inflate a fresh tree or wrap an existing one with bind; both
 * routes reach the same ordered ID checks.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.company.R;

/**
 * A view binding class for the dialog_customer_service layout.
 */
public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wxkfTv;

  @NonNull
  public final TextView tvDizhi;

  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wxkfTv, @NonNull TextView tvDizhi) {
    this.rootView = rootView;
    this.wxkfTv = wxkfTv;
    this.tvDizhi = tvDizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout parameters. The optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // wxkfTv is resolved before tvDizhi, so if both are missing the exception names only
      // wxkfTv's ID.
      id = R.id.wxkfTv;
      TextView wxkfTv = ViewBindings.findChildViewById(rootView, id);
      if (wxkfTv == null) {
        break missingId;
      }

      id = R.id.tvDizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      // Reached once both lookups pass. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogCustomerServiceBinding((LinearLayout) rootView, wxkfTv, tvDizhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
