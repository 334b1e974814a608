/*
 * Holds the dialog_he layout's list and two text views for direct use by the code showing the
 * dialog. The one-argument inflate delegates with a null parent and no attach. The three-argument
 * form inflates and optionally attaches. Both hand the tree to bind, which resolves three IDs in
 * order and either builds the binding or throws naming the first absent one.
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

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;

/**
 * A view binding class for the dialog_he layout.
 */
public final class DialogHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; setting an adapter or layout manager remains the caller's job.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView importanceText;

  @NonNull
  public final TextView noticeText;

  private DialogHeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView importanceText,
      @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.importanceText = importanceText;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, because the parent only supplies
    // layout parameters. The addView below attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.importanceText;
      TextView importanceText = ViewBindings.findChildViewById(rootView, id);
      if (importanceText == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. Another root type throws ClassCastException here
      // instead of the missing-view error.
      return new DialogHeBinding((LinearLayout) rootView, recyclerView, importanceText,
          noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
