/*
 * Gives typed access to the dialog_login2 layout, whose only bound child is a
 * ContentLoadingProgressBar under a LinearLayout root. inflate builds the tree and bind checks the
 * single ID, so the exception path can only name R.id.loading.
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

import androidx.core.widget.ContentLoadingProgressBar;

import com.veldara.company.R;

/**
 * A view binding class for the dialog_login2 layout.
 */
public final class DialogLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ContentLoadingProgressBar type is checked when the lookup result is assigned in bind. A
   * plain ProgressBar under R.id.loading would therefore throw ClassCastException there.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  private DialogLogin2Binding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only contributes layout parameters.
    // The addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogin2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, else it throws
      // ClassCastException.
      return new DialogLogin2Binding((LinearLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
