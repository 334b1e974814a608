/*
 * Gives typed access to a layout whose root is a LinearLayout holding an ImageView, a ProgressBar,
 * two TextViews and a WebView. inflate creates the view tree and hands the root to bind. bind
 * looks up the five children in turn and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull WebView webView
  ) {
    // Each field is assigned once. The private constructor leaves bind as the only source of
    // instances.
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot is false so the result is the inflated root, not the parent; attaching is done
    // below only when requested.
    View root = inflater.inflate(2131492941, parent, false);
    // Calling this with attachToParent true and a null parent dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296693;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296963;
      // The ProgressBar is found under rootView like any other child. Any class extending
      // ProgressBar also satisfies the assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297168;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297776;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297850;
      // The WebView is looked up last. A layout lacking it fails only after the four earlier
      // children were found, and the message names this id.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a wrong root type surfaces
      // as ClassCastException here.
      return new ActivityWebviewBinding((LinearLayout) rootView, imageView, progressBar, textView,
          textView2, webView);
    }
    // The id variable holds the failed lookup's value because each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
