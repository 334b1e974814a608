/*
 * Gives typed access to the dialog_clean_cache layout's progress bar and tip text. Both inflate
 * methods funnel into bind, which looks up the two children by ID and wraps them, with the
 * LinearLayout root, in a holder whose fields never change.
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

import androidx.core.widget.ContentLoadingProgressBar;

import com.veldara.company.R;

/**
 * A view binding class for the dialog_clean_cache layout.
 */
public final class DialogCleanCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView tipText;

  private DialogCleanCacheBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loading, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.loading = loading;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout parameters without adding
    // the view. The addView below is the only attach step, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.dialog_clean_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanCacheBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // loading is checked first, so when both children are absent the exception names loading's
      // ID, not tipText's.
      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogCleanCacheBinding((LinearLayout) rootView, loading, tipText);
    }
    // Reached only through a break, when id still holds the ID whose lookup failed.
    // getResourceName turns that ID into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
