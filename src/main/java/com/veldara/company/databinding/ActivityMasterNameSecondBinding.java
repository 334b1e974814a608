/*
 * Holds final references to the twenty-one child views of the activity_master_name_second layout
 * and to its LinearLayout root. The children are three ImageViews, two nested LinearLayouts,
 * fourteen TextViews and two DrawableCenterTextViews. Both inflate overloads produce the view tree
 * and delegate to bind, which checks each child in declaration order and returns an instance only
 * when all are present. A missing child ends the search at the first gap and throws a
 * NullPointerException carrying its resource name, so a partly bound object is never returned.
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
import com.veldara.company.view.DrawableCenterTextView;

public final class ActivityMasterNameSecondBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; the firstLayout and secondLayout fields are
   * separate LinearLayouts found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView fourteenthTextView;

  /**
   * Typed as the app's own DrawableCenterTextView; bind casts the found view to this type, so the
   * element with that id must be that class or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView firstDrawableTextView;

  @NonNull
  public final DrawableCenterTextView secondDrawableTextView;

  /**
   * Private; only bind calls it, after all twenty-one lookups have passed, so no field is ever
   * null.
   */
  private ActivityMasterNameSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView,
      @NonNull TextView eighthTextView, @NonNull TextView ninthTextView,
      @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView,
      @NonNull TextView twelfthTextView, @NonNull TextView thirteenthTextView,
      @NonNull TextView fourteenthTextView,
      @NonNull DrawableCenterTextView firstDrawableTextView,
      @NonNull DrawableCenterTextView secondDrawableTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.firstDrawableTextView = firstDrawableTextView;
    this.secondDrawableTextView = secondDrawableTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityMasterNameSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterNameSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_master_name_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterNameSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out to the error code after this block, skipping the
    // constructor.
    missingId: {
      // id is assigned before each lookup, so a break leaves it at the id that failed.
      id = 2131296626;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131296666;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Lookups follow field order, not ascending id order; this one comes after a larger id,
      // which only matters for which missing view is reported when several are absent.
      id = 2131296631;
      ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = 2131296757;
      // A view found under this id that is not a LinearLayout throws ClassCastException here
      // rather than taking the missing-view path.
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296760;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Fourteen TextView lookups follow, each with the same null check; a null at any one of them
      // stops all later lookups from running.
      id = 2131297179;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297199;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297510;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131297517;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131297518;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131297519;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131297520;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131297521;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131297522;
      TextView ninthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = 2131297523;
      TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = 2131297524;
      TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = 2131297525;
      TextView twelfthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = 2131297526;
      TextView thirteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = 2131297527;
      TextView fourteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = 2131297528;
      // The cast runs before the null check; a null result casts without error and is then caught
      // by the check.
      DrawableCenterTextView firstDrawableTextView =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDrawableTextView == null) {
        break missingId;
      }

      id = 2131297529;
      DrawableCenterTextView secondDrawableTextView =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondDrawableTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-one child views resolved; the root cast here needs the
      // layout's top element to be a LinearLayout.
      return new ActivityMasterNameSecondBinding((LinearLayout) rootView, firstImageView,
          secondImageView, thirdImageView, firstLayout, secondLayout, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
          eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView,
          thirteenthTextView, fourteenthTextView, firstDrawableTextView, secondDrawableTextView);
    }
    // For example, if every lookup up to fourteenthTextView succeeds and the lookup for 2131297528
    // returns null, that id is resolved to its resource name and placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
