/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding two ImageViews, a
 * RelativeLayout title bar, five TextViews and two plain Views. inflate builds the tree and
 * delegates to bind. bind resolves each child in constructor-parameter order and throws on the
 * first absent one, so a returned instance always has every field set. Three of its lookups use
 * the same id literals that ActivitySettingsBinding uses for ivMasterNameBack, titleLayout and
 * vStatusBar.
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
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityUsAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMasterNameBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View view2;

  @NonNull
  public final View vStatusBar;

  private ActivityUsAboutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView3,
      @NonNull RelativeLayout titleLayout,
      @NonNull TextView textView12,
      @NonNull TextView textView13,
      @NonNull TextView textView14,
      @NonNull TextView textView15,
      @NonNull TextView textView16,
      @NonNull View view2,
      @NonNull View view3
  ) {
    // Stored by position: imageView3 fills ivMasterNameBack and view3 fills vStatusBar, despite
    // the differing names.
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMasterNameBack = imageView3;
    this.titleLayout = titleLayout;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.view2 = view2;
    this.vStatusBar = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsAboutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // With attachToRoot false, inflate returns the new root itself. A non-null parent only
    // contributes layout params.
    View root = inflater.inflate(2131492940, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is then dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id value matches the one ActivitySettingsBinding binds to ivMasterNameBack, and here
      // too it ends up in ivMasterNameBack.
      id = 2131296662;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Same id value as the title bar lookup in ActivitySettingsBinding.
      id = 2131297146;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131297266;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297268;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297381;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131297777;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The lookup order follows the constructor parameters, not the numeric id. This id is
      // smaller than the three text-view ids before it but is still checked after them.
      id = 2131297244;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131297821;
      // Both plain View lookups accept any view class; only a null result stops binding.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Same id value as ActivitySettingsBinding's vStatusBar lookup; the result is stored in
      // vStatusBar.
      id = 2131297822;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUsAboutBinding((ConstraintLayout) rootView, imageView, imageView3,
          titleLayout, textView12, textView13, textView14, textView15, textView16, view2, view3);
    }
    // id still holds the value set just before the failed lookup, so the exception names the first
    // missing child rather than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
