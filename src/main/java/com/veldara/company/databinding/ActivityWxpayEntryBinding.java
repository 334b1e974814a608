/*
 * Gives typed access to a layout whose root is a RelativeLayout holding a TextView, an ImageView
 * named tongyong and a nested RelativeLayout. inflate builds the tree and delegates to bind. bind
 * resolves the three children in turn and creates the binding only when all exist.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWxpayEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tongyong;

  @NonNull
  public final RelativeLayout transLayout;

  private ActivityWxpayEntryBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView textView,
      @NonNull ImageView tongyong,
      @NonNull RelativeLayout transLayout
  ) {
    // Fields are set once here; transLayout is a child found by bind, separate from rootView.
    this.rootView = rootView;
    this.textView = textView;
    this.tongyong = tongyong;
    this.transLayout = transLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot stays false so inflate returns this root; attaching is handled separately
    // below.
    View root = inflater.inflate(2131492943, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296347;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296641;
      ImageView tongyong = ViewBindings.findChildViewById(rootView, id);
      if (tongyong == null) {
        break missingId;
      }

      id = 2131296984;
      // Found by id beneath the root, so the root's own RelativeLayout type has no bearing on this
      // lookup.
      RelativeLayout transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed and throws ClassCastException for
      // a non-RelativeLayout root.
      return new ActivityWxpayEntryBinding((RelativeLayout) rootView, textView, tongyong,
          transLayout);
    }
    // id keeps the value of the lookup that returned null, so the message names the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
