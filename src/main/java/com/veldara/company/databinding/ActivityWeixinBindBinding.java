/*
 * Gives typed access to a layout whose root is a LinearLayout holding two EditTexts, an ImageView
 * and two TextViews. inflate produces the view tree and passes its root to bind. bind resolves
 * each child in constructor-parameter order. It returns a binding only when all five exist and
 * otherwise throws with the first missing id's resource name.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWeixinBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final EditText editTextTextPersonName2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private ActivityWeixinBindBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText editTextTextPersonName,
      @NonNull EditText editTextTextPersonName2,
      @NonNull ImageView imageView,
      @NonNull TextView textView19,
      @NonNull TextView textView20
  ) {
    // All fields are final and set here once. The constructor is private and called only from
    // bind.
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.imageView = imageView;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinBindBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // inflate is told not to attach, so it returns the new root instead of parent. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(2131492942, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinBindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296548;
      // The two EditText lookups use neighbouring ids. Each assignment casts the generic result,
      // so a non-EditText under this id throws ClassCastException here rather than taking the
      // missing-view path.
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = 2131296549;
      // If the first EditText was found but this one is not, the break leaves id holding this
      // lookup's value.
      EditText editTextTextPersonName2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = 2131296695;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297780;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131297781;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. Casting the root throws if the layout's
      // root is not a LinearLayout.
      return new ActivityWeixinBindBinding((LinearLayout) rootView, editTextTextPersonName,
          editTextTextPersonName2, imageView, textView19, textView20);
    }
    // The thrown message names whichever child was missing first, since id is overwritten only
    // when the next lookup starts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
