/*
 * Binds the activity_master_name_success layout: a LinearLayout root holding one ImageView and one
 * TextView. inflate creates the tree and passes its root to bind. bind finds both children and
 * builds the binding, or throws a NullPointerException naming the first child that is not found.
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

import com.veldara.company.R;

public final class ActivityMasterNameSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  private ActivityMasterNameSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the new root; attaching
    // happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_name_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterNameSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit: a null result breaks here with id naming that view, for example
    // 2131297511 when only the text lookup fails.
    missingId: {
      id = 2131296665;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297511;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This cast needs the root itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMasterNameSuccessBinding((LinearLayout) rootView, imageView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
