/*
 * Exposes the dialog_coupon layout's image, a content container, the root container and five text
 * views as public final fields. Every inflate path ends in bind, which resolves the IDs in
 * declaration order and stops at the first gap. The RelativeLayout root plays two parts: getRoot
 * returns it and it is also stored as rlPop, so both give the same object.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldara.company.R;

/**
 * A view binding class for the dialog_coupon layout.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rvContent;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final TextView titleText;

  /**
   * Resolved from R.id.couponAccountText, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView onePriceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  private DialogCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rvContent, @NonNull RelativeLayout rlPop,
      @NonNull TextView titleText, @NonNull TextView accountText, @NonNull TextView onePriceText,
      @NonNull TextView summaryText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.iv = iv;
    this.rvContent = rvContent;
    this.rlPop = rlPop;
    this.titleText = titleText;
    this.accountText = accountText;
    this.onePriceText = onePriceText;
    this.summaryText = summaryText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // There is no lookup here, so id is not updated and this step never leads to the
      // missing-view exception. If the root is not a RelativeLayout, the cast throws
      // ClassCastException, but only after iv and rvContent were found.
      RelativeLayout rlPop = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.couponAccountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.onePriceText;
      TextView onePriceText = ViewBindings.findChildViewById(rootView, id);
      if (onePriceText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once through rlPop.
      return new DialogCouponBinding((RelativeLayout) rootView, iv, rvContent, rlPop, titleText,
          accountText, onePriceText, summaryText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
