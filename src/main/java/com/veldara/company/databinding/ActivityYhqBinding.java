/*
 * Gives typed access to a layout whose root is a LinearLayout holding an androidx RecyclerView,
 * two ImageViews and two TextViews. inflate creates the tree and hands its root to bind. bind
 * looks up each child in turn and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException with the first missing id's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  private ActivityYhqBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView imageView4,
      @NonNull ImageView imageView5,
      @NonNull TextView textView23,
      @NonNull TextView textView24
  ) {
    // Stored once and never reassigned. bind is the only caller of this private constructor.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYhqBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot is false so inflate returns the new root rather than parent; parent only shapes
    // the layout params.
    View root = inflater.inflate(2131492944, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYhqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296577;
      // The recycler is looked up first. A layout missing it fails immediately with this id,
      // before any other child is checked.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296658;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131296687;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131297233;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = 2131297239;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded; another root type
      // throws ClassCastException here.
      return new ActivityYhqBinding((LinearLayout) rootView, recyclerView, imageView4, imageView5,
          textView23, textView24);
    }
    // Because id is reassigned just before each search, it still identifies the failed lookup when
    // the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
