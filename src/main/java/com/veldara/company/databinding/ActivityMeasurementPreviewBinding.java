/*
 * Binds the activity_measurement_preview layout: an image, a content LinearLayout, a
 * RelativeLayout, seven text views and two DrawableCenterTextView buttons under a LinearLayout
 * root. The inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * view by id in a fixed order and throws on the first one it does not find. Callers reach the
 * buttons and text views through the public final fields and the root through getRoot.
 */
package com.veldara.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldara.company.R;
import com.veldara.company.view.DrawableCenterTextView;

public final class ActivityMeasurementPreviewBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot. It is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final DrawableCenterTextView deleteButton;

  @NonNull
  public final DrawableCenterTextView detailButton;

  /**
   * Reached only from bind, after all twelve lookups succeed. The seven TextViews and the two
   * buttons are matched by position, so swapping arguments of the same type would bind fields to
   * the wrong views with no error.
   */
  private ActivityMeasurementPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull DrawableCenterTextView deleteButton, @NonNull DrawableCenterTextView detailButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.deleteButton = deleteButton;
    this.detailButton = detailButton;
  }

  /**
   * Returns the stored root, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityMeasurementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams of the right type; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_measurement_preview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding the id being searched.
    // Finishing every lookup means all views exist, and the method returns inside the block.
    missingId: {
      id = 2131296669;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296749;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296992;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297185;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297531;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297532;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297533;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297534;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297543;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297544;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297545;
      // The result is checked as DrawableCenterTextView on assignment, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      DrawableCenterTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131297546;
      DrawableCenterTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws otherwise, even when every child is
      // present.
      return new ActivityMeasurementPreviewBinding((LinearLayout) rootView, imageView,
          contentLayout, relativeLayout, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, deleteButton, detailButton);
    }
    // Example: if imageView through deleteButton are found but detailButton is not, id holds
    // detailButton's id. The message then names that entry through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
