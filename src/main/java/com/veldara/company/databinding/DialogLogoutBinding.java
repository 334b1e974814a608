/*
 * Wraps the dialog_logout layout, a LinearLayout with three text views, so callers reach them
 * through fields instead of ID lookups. The inflate overloads build the tree and pass it to bind,
 * which checks the three IDs in order and throws naming the first one absent.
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
 * A view binding class for the dialog_logout layout.
 */
public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView smsTextView3;

  @NonNull
  public final TextView smsTextView1;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText,
      @NonNull TextView smsTextView3, @NonNull TextView smsTextView1) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.smsTextView3 = smsTextView3;
    this.smsTextView1 = smsTextView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still using the parent's layout parameters. The
    // addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // smsTextView3 is checked before smsTextView1, following field order rather than the numeric
      // suffixes, so with both missing the error names smsTextView3.
      id = R.id.smsTextView3;
      TextView smsTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (smsTextView3 == null) {
        break missingId;
      }

      id = R.id.smsTextView1;
      TextView smsTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (smsTextView1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // though all three lookups passed.
      return new DialogLogoutBinding((LinearLayout) rootView, tabText, smsTextView3, smsTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
