/*
 * Binds the activity_master_name_first layout: three text inputs, one image view, and text views
 * named for Man and Women. It has no list, indicator, back button or tvWomennDZ1, unlike
 * ActivityMasterNameBinding. Inflate builds the tree and passes its top view to bind. Bind checks
 * each id in the order listed and builds the object only when all are present, so no field is ever
 * null. Otherwise it throws a NullPointerException carrying the resource name of the first missing
 * id. Same-named fields here use different ids than in ActivityMasterNameBinding, so each binding
 * matches only its own layout.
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

public final class ActivityMasterNameFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMan;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWomen;

  @NonNull
  public final ImageView tvInit;

  @NonNull
  public final TextView tvManDZ;

  @NonNull
  public final TextView tvManDZ1;

  @NonNull
  public final TextView tvManLunarDate;

  @NonNull
  public final TextView tvManName;

  @NonNull
  public final TextView tvManXG;

  @NonNull
  public final TextView tvWomenLunarDate;

  @NonNull
  public final TextView tvWomenName;

  @NonNull
  public final TextView tvWomenXG;

  @NonNull
  public final TextView tvWomennDZ;

  /**
   * Private; bind is its only caller and passes views already checked for null. Argument order
   * must match that call, because most parameters are TextView and a swap would compile unnoticed.
   */
  private ActivityMasterNameFirstBinding(@NonNull LinearLayout rootView, @NonNull EditText etMan,
      @NonNull EditText etName, @NonNull EditText etWomen, @NonNull ImageView tvInit,
      @NonNull TextView tvManDZ, @NonNull TextView tvManDZ1, @NonNull TextView tvManLunarDate,
      @NonNull TextView tvManName, @NonNull TextView tvManXG, @NonNull TextView tvWomenLunarDate,
      @NonNull TextView tvWomenName, @NonNull TextView tvWomenXG, @NonNull TextView tvWomennDZ) {
    this.rootView = rootView;
    this.etMan = etMan;
    this.etName = etName;
    this.etWomen = etWomen;
    this.tvInit = tvInit;
    this.tvManDZ = tvManDZ;
    this.tvManDZ1 = tvManDZ1;
    this.tvManLunarDate = tvManLunarDate;
    this.tvManName = tvManName;
    this.tvManXG = tvManXG;
    this.tvWomenLunarDate = tvWomenLunarDate;
    this.tvWomenName = tvWomenName;
    this.tvWomenXG = tvWomenXG;
    this.tvWomennDZ = tvWomennDZ;
  }

  /**
   * Returns the root as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterNameFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent is non-null whenever attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityMasterNameFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's top view rather than the parent,
    // which the LinearLayout cast in bind needs. The optional addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_master_name_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterNameFirstBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any null lookup breaks out here with id left at the failed value. If several views are
    // missing, the one checked first is reported.
    missingId: {
      id = 2131296539;
      // The view class is inferred from the variable's type, so a differently typed view under
      // this id fails with ClassCastException.
      EditText etMan = ViewBindings.findChildViewById(rootView, id);
      if (etMan == null) {
        break missingId;
      }

      id = 2131296540;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131296541;
      EditText etWomen = ViewBindings.findChildViewById(rootView, id);
      if (etWomen == null) {
        break missingId;
      }

      id = 2131296663;
      ImageView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = 2131297494;
      TextView tvManDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvManDZ == null) {
        break missingId;
      }

      id = 2131297495;
      TextView tvManDZ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvManDZ1 == null) {
        break missingId;
      }

      id = 2131297496;
      TextView tvManLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvManLunarDate == null) {
        break missingId;
      }

      id = 2131297497;
      TextView tvManName = ViewBindings.findChildViewById(rootView, id);
      if (tvManName == null) {
        break missingId;
      }

      id = 2131297498;
      TextView tvManXG = ViewBindings.findChildViewById(rootView, id);
      if (tvManXG == null) {
        break missingId;
      }

      id = 2131297499;
      TextView tvWomenLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenLunarDate == null) {
        break missingId;
      }

      id = 2131297500;
      TextView tvWomenName = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenName == null) {
        break missingId;
      }

      id = 2131297501;
      TextView tvWomenXG = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenXG == null) {
        break missingId;
      }

      // Last check; past it every local is non-null and construction can proceed.
      id = 2131297502;
      TextView tvWomennDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvWomennDZ == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMasterNameFirstBinding((LinearLayout) rootView, etMan, etName, etWomen,
          tvInit, tvManDZ, tvManDZ1, tvManLunarDate, tvManName, tvManXG, tvWomenLunarDate,
          tvWomenName, tvWomenXG, tvWomennDZ);
    }
    // Reached only through a break. The resource name of the failed id is appended to the fixed
    // message prefix before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
