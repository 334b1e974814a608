/*
 * Gives typed access to a layout whose root is a LinearLayout holding one ImageView, one
 * NestRecyclerView and three TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree that already exists. bind looks up every child
 * before it calls the private constructor, so an instance exists only when all five children were
 * found.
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

import com.veldara.company.view.NestRecyclerView;

public final class ActivitySameNameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivitySameNameResultBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull NestRecyclerView recyclerView,
      @NonNull TextView textView,
      @NonNull TextView textView10,
      @NonNull TextView textView11
  ) {
    // Each field is final and set once here. The constructor is private, so bind is the only place
    // that creates an instance.
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameNameResultBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot is always false, because passing true would make inflate return the parent
    // instead of the new root. A non-null parent still supplies layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(2131492937, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup as an externally supplied view, so a
    // layout missing a child fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivitySameNameResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296691;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297018;
      NestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297742;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297743;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297744;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that error is separate from the
      // missing-view error.
      return new ActivitySameNameResultBinding((LinearLayout) rootView, imageView, recyclerView,
          textView, textView10, textView11);
    }
    // id is assigned just before each lookup, so after a break it still holds the failing one. For
    // example, if the image is found but the recycler view is not, the message names the recycler
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
