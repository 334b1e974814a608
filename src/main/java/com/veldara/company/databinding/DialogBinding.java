/*
 * Gives typed access to a layout whose root is a LinearLayout holding a ContentLoadingProgressBar
 * and a TextView. inflate creates the tree and delegates to bind. bind looks up both children in
 * order and builds the binding only when both exist, so callers can use the fields without null
 * checks.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView textView18;

  private DialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull TextView textView18
  ) {
    // Set once; the private constructor is reached only through bind.
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot false makes inflate return the new root; any parent is used only to generate
    // layout params.
    View root = inflater.inflate(2131492966, parent, false);
    // A null parent with attachToParent true would be dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296442;
      // Only null breaks out here. A view of another class under this id fails with
      // ClassCastException at this assignment.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = 2131297382;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Both children were found. The cast throws if the root is not a LinearLayout.
      return new DialogBinding((LinearLayout) rootView, contentLoadingProgressBar, textView18);
    }
    // id holds the value from the lookup that failed. If the progress bar is present but the text
    // is not, the message names the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
