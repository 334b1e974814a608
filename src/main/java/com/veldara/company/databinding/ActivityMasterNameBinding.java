/*
 * Binds the activity_master_name layout: three text inputs, two image views, a PageIndicatorView,
 * a RecyclerView, a PageRecyclerView, and paired text views named for Man and Women. Inflate
 * produces the view tree and hands its top view to bind, which resolves each id in turn. The
 * private constructor runs only when all ids are resolved, so every public field is non-null for
 * the life of the object. Any miss ends bind with a NullPointerException naming the missing id.
 * Fields such as etMan are looked up under different ids than the same-named fields in
 * ActivityMasterNameFirstBinding, so each class binds only views from its own layout.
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

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.view.PageIndicatorView;
import com.veldara.company.view.PageRecyclerView;

public final class ActivityMasterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMan;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWomen;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Typed as ImageView despite its prefix; bind fails with ClassCastException if the view under
   * its id is of another class.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvInit;

  /**
   * Held as a plain RecyclerView, separate from tvListPage below, which has its own id and the
   * PageRecyclerView type.
   */
  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final PageRecyclerView tvListPage;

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

  @NonNull
  public final TextView tvWomennDZ1;

  /**
   * Private; only bind calls it, after all lookups have succeeded. Parameter order must match that
   * call, since many arguments share the TextView type and a swap would still compile.
   */
  private ActivityMasterNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etMan,
      @NonNull EditText etName, @NonNull EditText etWomen,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ImageView tvBack,
      @NonNull ImageView tvInit, @NonNull RecyclerView tvList,
      @NonNull PageRecyclerView tvListPage, @NonNull TextView tvManDZ, @NonNull TextView tvManDZ1,
      @NonNull TextView tvManLunarDate, @NonNull TextView tvManName, @NonNull TextView tvManXG,
      @NonNull TextView tvWomenLunarDate, @NonNull TextView tvWomenName,
      @NonNull TextView tvWomenXG, @NonNull TextView tvWomennDZ,
      @NonNull TextView tvWomennDZ1) {
    this.rootView = rootView;
    this.etMan = etMan;
    this.etName = etName;
    this.etWomen = etWomen;
    this.pageIndicatorView = pageIndicatorView;
    this.tvBack = tvBack;
    this.tvInit = tvInit;
    this.tvList = tvList;
    this.tvListPage = tvListPage;
    this.tvManDZ = tvManDZ;
    this.tvManDZ1 = tvManDZ1;
    this.tvManLunarDate = tvManLunarDate;
    this.tvManName = tvManName;
    this.tvManXG = tvManXG;
    this.tvWomenLunarDate = tvWomenLunarDate;
    this.tvWomenName = tvWomenName;
    this.tvWomenXG = tvWomenXG;
    this.tvWomennDZ = tvWomennDZ;
    this.tvWomennDZ1 = tvWomennDZ1;
  }

  /**
   * Returned as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller decides later where the returned root goes.
   */
  @NonNull
  public static ActivityMasterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMasterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view, which bind casts to
    // LinearLayout. A non-null parent still supplies layout parameters, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_master_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Every failed lookup breaks to the code after this block, where id still holds the value
    // tried last. Only the first missing view is reported, following the order below.
    missingId: {
      id = 2131296538;
      EditText etMan = ViewBindings.findChildViewById(rootView, id);
      if (etMan == null) {
        break missingId;
      }

      id = 2131296542;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131296543;
      EditText etWomen = ViewBindings.findChildViewById(rootView, id);
      if (etWomen == null) {
        break missingId;
      }

      id = 2131296607;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = 2131296662;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = 2131296664;
      ImageView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      // The target type is inferred from this variable, so another view class under this id fails
      // with ClassCastException rather than giving null.
      id = 2131296825;
      RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // PageRecyclerView is the custom type expected under this id; the layout must declare that
      // class here.
      id = 2131296931;
      PageRecyclerView tvListPage = ViewBindings.findChildViewById(rootView, id);
      if (tvListPage == null) {
        break missingId;
      }

      id = 2131297489;
      TextView tvManDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvManDZ == null) {
        break missingId;
      }

      id = 2131297490;
      TextView tvManDZ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvManDZ1 == null) {
        break missingId;
      }

      id = 2131297492;
      TextView tvManLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvManLunarDate == null) {
        break missingId;
      }

      id = 2131297503;
      TextView tvManName = ViewBindings.findChildViewById(rootView, id);
      if (tvManName == null) {
        break missingId;
      }

      id = 2131297506;
      TextView tvManXG = ViewBindings.findChildViewById(rootView, id);
      if (tvManXG == null) {
        break missingId;
      }

      id = 2131297512;
      TextView tvWomenLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenLunarDate == null) {
        break missingId;
      }

      id = 2131297513;
      TextView tvWomenName = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenName == null) {
        break missingId;
      }

      id = 2131297514;
      TextView tvWomenXG = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenXG == null) {
        break missingId;
      }

      id = 2131297515;
      TextView tvWomennDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvWomennDZ == null) {
        break missingId;
      }

      id = 2131297516;
      TextView tvWomennDZ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWomennDZ1 == null) {
        break missingId;
      }

      // Reached only with every local non-null; the cast fails if the view given to bind is not a
      // LinearLayout.
      return new ActivityMasterNameBinding((LinearLayout) rootView, etMan, etName, etWomen,
          pageIndicatorView, tvBack, tvInit, tvList, tvListPage, tvManDZ, tvManDZ1,
          tvManLunarDate, tvManName, tvManXG, tvWomenLunarDate, tvWomenName, tvWomenXG,
          tvWomennDZ, tvWomennDZ1);
    }
    // getResourceName turns the failed id into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
