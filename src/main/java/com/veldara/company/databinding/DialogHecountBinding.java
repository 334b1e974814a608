/*
 * Wraps the dialog_hecount layout, a LinearLayout with two text views, in a typed holder. It
 * follows the same path as the other dialog bindings: inflate detached, optionally attach, then
 * bind by ID or throw on the first missing view.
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

public final class DialogHecountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acountText;

  @NonNull
  public final TextView id;

  private DialogHecountBinding(@NonNull LinearLayout rootView, @NonNull TextView acountText,
      @NonNull TextView id) {
    this.rootView = rootView;
    this.acountText = acountText;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHecountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHecountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching with a null parent and
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_hecount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHecountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.acountText;
      TextView acountText = ViewBindings.findChildViewById(rootView, id);
      if (acountText == null) {
        break missingId;
      }

      id = R.id.id;
      // The view goes into idView because the local int id already holds the resource ID under
      // test. The constructor then stores it into the field with the clashing name.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      return new DialogHecountBinding((LinearLayout) rootView, acountText, idView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
