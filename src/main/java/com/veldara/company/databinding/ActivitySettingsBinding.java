/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding seven ConstraintLayout
 * rows, an ImageView, a SwitchCompat, a RelativeLayout title bar, a TextView and a plain View.
 * inflate creates the tree and hands its root to bind. bind looks up the twelve children in
 * constructor-parameter order and stops at the first one it cannot find. An instance is produced
 * only when every child resolves. Fields are public and final, so callers read them directly after
 * binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lineView;

  @NonNull
  public final ConstraintLayout lineView2;

  @NonNull
  public final ConstraintLayout lineView3;

  @NonNull
  public final ConstraintLayout lineView4;

  @NonNull
  public final ConstraintLayout lineView5;

  @NonNull
  public final ConstraintLayout lineView6;

  @NonNull
  public final ConstraintLayout lineView7;

  @NonNull
  public final ImageView ivMasterNameBack;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final View vStatusBar;

  private ActivitySettingsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineView,
      @NonNull ConstraintLayout lineView2,
      @NonNull ConstraintLayout lineView3,
      @NonNull ConstraintLayout lineView4,
      @NonNull ConstraintLayout lineView5,
      @NonNull ConstraintLayout lineView6,
      @NonNull ConstraintLayout lineView7,
      @NonNull ImageView logoImageView,
      @NonNull SwitchCompat switchButton,
      @NonNull RelativeLayout titleLayout,
      @NonNull TextView versionTextView,
      @NonNull View view
  ) {
    // Arguments are stored by position, not by name. logoImageView becomes ivMasterNameBack,
    // versionTextView becomes tvExitLogin, and view becomes vStatusBar.
    this.rootView = rootView;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.lineView6 = lineView6;
    this.lineView7 = lineView7;
    this.ivMasterNameBack = logoImageView;
    this.switchButton = switchButton;
    this.titleLayout = titleLayout;
    this.tvExitLogin = versionTextView;
    this.vStatusBar = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view an activity would install as its content.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. Any
    // supplied parent is used only to generate layout params.
    View root = inflater.inflate(2131492938, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296427;
      // findChildViewById is generic, so the value is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of taking the missing-view path.
      ConstraintLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131296429;
      ConstraintLayout lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = 2131296441;
      ConstraintLayout lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = 2131296443;
      ConstraintLayout lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = 2131296444;
      ConstraintLayout lineView5 = ViewBindings.findChildViewById(rootView, id);
      if (lineView5 == null) {
        break missingId;
      }

      id = 2131296445;
      ConstraintLayout lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
        break missingId;
      }

      id = 2131296446;
      ConstraintLayout lineView7 = ViewBindings.findChildViewById(rootView, id);
      if (lineView7 == null) {
        break missingId;
      }

      id = 2131296662;
      // The local name here differs from the field it fills; the constructor stores it into
      // ivMasterNameBack.
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = 2131297106;
      // As with every lookup, only null breaks out; a found view of the wrong class fails at the
      // assignment instead.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = 2131297146;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131297385;
      // This value becomes tvExitLogin once passed to the constructor.
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = 2131297822;
      // Declared as plain View, so any view class carrying this id satisfies the lookup; only a
      // null result aborts. It is stored as vStatusBar.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. The argument order must match the
      // constructor's parameter list exactly, because several parameters share a type and a swap
      // would still compile.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, lineView, lineView2, lineView3,
          lineView4, lineView5, lineView6, lineView7, logoImageView, switchButton, titleLayout,
          versionTextView, view);
    }
    // id holds whichever lookup last ran, which is the one that returned null. For example, if the
    // switch is missing, every row and the image were found and id is the switch's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
