/*
 * Wraps the views of the activity_main2 layout in one object whose public final fields give
 * direct, typed access to each required child. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. Bind looks up every child by id in a fixed order and calls
 * the private constructor only after all of them are found, so a returned instance never holds a
 * null field. If any lookup fails, bind throws instead of returning, and the message names the id
 * it was looking for. Callers keep the instance and reach the top view through getRoot.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.company.R;
import com.veldara.company.view.ScrollTextView;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is private and reached only through getRoot, which returns
   * it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final EditText etBase;

  @NonNull
  public final EditText etBaseTime;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutFingerprint;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBaseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as ImageView despite its prefix, so only image methods are available on it. Bind looks
   * it up with that type, and a view of another class under its id makes bind throw.
   */
  @NonNull
  public final ImageView tvUpload;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNote;

  /**
   * The layout must declare com.veldara.company.view.ScrollTextView under this id; a plain TextView
   * fails the assignment in bind.
   */
  @NonNull
  public final ScrollTextView tvbarrage;

  @NonNull
  public final TextView tvfinger;

  @NonNull
  public final TextView tvhms;

  @NonNull
  public final TextView tvspeed;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull MZBannerView bannerView,
      @NonNull EditText etBase, @NonNull EditText etBaseTime, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivFingerprint, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutFingerprint, @NonNull LinearLayout llTime,
      @NonNull TextView tvAddTime, @NonNull TextView tvAppVersion, @NonNull TextView tvBaseTime,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvFaceId,
      @NonNull TextView tvHour, @NonNull TextView tvLunarDate, @NonNull TextView tvMin,
      @NonNull TextView tvMonth, @NonNull TextView tvStartTime, @NonNull ImageView tvUpload,
      @NonNull TextView tvSub, @NonNull TextView tvSubTime, @NonNull TextView tvTime,
      @NonNull TextView tvWeek, @NonNull TextView tvYear, @NonNull TextView tvLabel,
      @NonNull TextView tvCaption, @NonNull TextView tvHint, @NonNull TextView tvInfo,
      @NonNull TextView tvNote, @NonNull ScrollTextView tvbarrage,
      @NonNull TextView tvfinger, @NonNull TextView tvhms, @NonNull TextView tvspeed) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.etBase = etBase;
    this.etBaseTime = etBaseTime;
    this.ivBarrage = ivBarrage;
    this.ivFingerprint = ivFingerprint;
    this.layoutDate = layoutDate;
    this.layoutFingerprint = layoutFingerprint;
    this.llTime = llTime;
    this.tvAddTime = tvAddTime;
    this.tvAppVersion = tvAppVersion;
    this.tvBaseTime = tvBaseTime;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFaceId = tvFaceId;
    this.tvHour = tvHour;
    this.tvLunarDate = tvLunarDate;
    this.tvMin = tvMin;
    this.tvMonth = tvMonth;
    this.tvStartTime = tvStartTime;
    this.tvUpload = tvUpload;
    this.tvSub = tvSub;
    this.tvSubTime = tvSubTime;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvLabel = tvLabel;
    this.tvCaption = tvCaption;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvNote = tvNote;
    this.tvbarrage = tvbarrage;
    this.tvfinger = tvfinger;
    this.tvhms = tvhms;
    this.tvspeed = tvspeed;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then takes no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own top view rather
    // than the parent. Bind and its LinearLayout cast need that view, while a non-null parent can
    // still supply layout parameters. Attachment is instead decided by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_main2, for example one set as an activity's
   * content. That view must be a LinearLayout and must contain every id looked up below, otherwise
   * this method throws.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block is a single failure exit: each null check breaks out to the code after it.
    // At that point id still holds the value tried last, so the error names exactly the view that
    // was not found. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // The lookup type is inferred from the local variable receiving it. A view of another class
      // under this id therefore fails the assignment with ClassCastException rather than yielding
      // null. Check order only affects reporting: if this view and tvDay are both missing, the
      // message names this id because it is checked first.
      id = 2131296378;
      MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131296536;
      EditText etBase = ViewBindings.findChildViewById(rootView, id);
      if (etBase == null) {
        break missingId;
      }

      id = 2131296537;
      EditText etBaseTime = ViewBindings.findChildViewById(rootView, id);
      if (etBaseTime == null) {
        break missingId;
      }

      id = 2131296629;
      ImageView ivBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = 2131296661;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = 2131296718;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = 2131296729;
      LinearLayout layoutFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerprint == null) {
        break missingId;
      }

      id = 2131296735;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = 2131297174;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = 2131297203;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = 2131297457;
      TextView tvBaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTime == null) {
        break missingId;
      }

      id = 2131297459;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131297460;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = 2131297461;
      TextView tvFaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = 2131297462;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = 2131297463;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = 2131297464;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = 2131297465;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = 2131297466;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = 2131297468;
      ImageView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = 2131297470;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = 2131297472;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = 2131297473;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131297475;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = 2131297476;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = 2131297477;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131297478;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = 2131297480;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = 2131297481;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = 2131297482;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = 2131297483;
      ScrollTextView tvbarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvbarrage == null) {
        break missingId;
      }

      id = 2131297484;
      TextView tvfinger = ViewBindings.findChildViewById(rootView, id);
      if (tvfinger == null) {
        break missingId;
      }

      id = 2131297485;
      TextView tvhms = ViewBindings.findChildViewById(rootView, id);
      if (tvhms == null) {
        break missingId;
      }

      // Last required view; once this check passes, every local in the block is non-null.
      id = 2131297486;
      TextView tvspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvspeed == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other class fails here
      // with ClassCastException, even after all child lookups succeeded.
      return new ActivityMain2Binding((LinearLayout) rootView, bannerView, etBase, etBaseTime,
          ivBarrage, ivFingerprint, layoutDate, layoutFingerprint, llTime, tvAddTime, tvAppVersion,
          tvBaseTime, tvDate, tvDay, tvFaceId, tvHour, tvLunarDate, tvMin, tvMonth, tvStartTime,
          tvUpload, tvSub, tvSubTime, tvTime, tvWeek, tvYear, tvLabel, tvCaption, tvHint, tvInfo,
          tvNote, tvbarrage, tvfinger, tvhms, tvspeed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Nothing is bound or returned
    // in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
