/*
 * Holds typed references to the views of the activity_company_measurement_details layout, so
 * calling code can use them without repeated lookups. Either inflate method expands the layout and
 * passes its top view to bind, or a caller passes an already inflated view straight to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that resource. The private constructor runs only
 * after every lookup succeeds, so each public field of a returned instance refers to a view found
 * under that root. An instance keeps no other state and does not change the views it holds.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.util.MoveImageView;

/**
 * Final and built only through bind, so each instance reflects one view tree; binding the same
 * tree twice gives two objects whose fields point at the same view objects.
 */
public final class ActivityCompanyMeasurementDetailsBinding implements ViewBinding {
  /**
   * Top view of the bound tree; it is private and exposed through getRoot, which lets callers
   * handle the binding as a plain ViewBinding without knowing this concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.ImageView1; like every field here it is final and set once in the constructor,
   * so later replacing a view in the hierarchy does not update the field.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Declared with the app's MoveImageView type, so the view at R.id.MoveImageView must be an
   * instance of that class or its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MoveImageView moveImageView;

  /**
   * Typed as a plain ImageView although bound to R.id.RoundedImageView1, so only ImageView methods
   * are reachable through this field; the same holds for roundedImageView2 and roundedImageView3.
   */
  @NonNull
  public final ImageView roundedImageView1;

  @NonNull
  public final ImageView roundedImageView2;

  @NonNull
  public final ImageView roundedImageView3;

  /**
   * Bound to R.id.RecyclerView1; the binding sets neither a layout manager nor an adapter, so
   * callers must attach both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Bound to R.id.linear1, the only linear field whose number matches its ID.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Field numbers do not follow the IDs: linearLayout2 holds R.id.linear9, and linearLayout3
   * through linearLayout10 hold linear10, linear11 and linear13 to linear18, so check the ID in
   * bind before changing which view a field feeds.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Second list at R.id.RecyclerView2, looked up separately from recyclerView1; the two share no
   * adapter or state through this class.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Bound to R.id.relative1, a view found beneath rootView by ID, which is itself also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Bound to R.id.textview1, and textView2 likewise matches textview2; from textView3 on, the
   * field number and the ID number part ways.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Holds R.id.textview9, and textView4 to textView9 hold textview35 to textview39 and textview44,
   * so a field's number is only its position in bind's lookup order.
   */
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
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Holds R.id.textview86; textView11 holds textview88, and textView12 to textView14 hold
   * textview119, textview126 and textview129.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * textView15 through textView22 hold textview157 to textview164, and textView23 to textView26
   * hold textview189 to textview192.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  /**
   * Holds R.id.textview425; textView28 holds textview444, and textView29 to textView54 hold
   * textview451 through textview476, one apart each.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * Holds R.id.textview496, and textView56 to textView63 hold textview506 through textview513.
   */
  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  /**
   * Plain View at R.id.view1, so only View methods such as visibility or background are reachable
   * through it; view2 and view3 are typed the same way.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Typed and looked up as a RecyclerView at R.id.video1, and video2 is a RecyclerView too, so
   * list methods, not media methods, are what these fields offer.
   */
  @NonNull
  public final RecyclerView video1;

  @NonNull
  public final RecyclerView video2;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given and
   * makes no checks of its own, relying on bind having rejected every null before the call.
   */
  private ActivityCompanyMeasurementDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull MoveImageView moveImageView,
      @NonNull ImageView roundedImageView1, @NonNull ImageView roundedImageView2,
      @NonNull ImageView roundedImageView3, @NonNull RecyclerView recyclerView1,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull TextView textView62, @NonNull TextView textView63, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull RecyclerView video1,
      @NonNull RecyclerView video2) {
    // Arguments are assigned here by name but passed from bind by position; since dozens share the
    // TextView type, swapping two in that call still compiles but cross-wires the fields, so keep
    // both lists in the same order.
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.moveImageView = moveImageView;
    this.roundedImageView1 = roundedImageView1;
    this.roundedImageView2 = roundedImageView2;
    this.roundedImageView3 = roundedImageView3;
    this.recyclerView1 = recyclerView1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.progressBar1 = progressBar1;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.video1 = video1;
    this.video2 = video2;
  }

  /**
   * Returns the RelativeLayout that bind received, the same object the inflate methods produced,
   * so when attachToParent was true it is already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root's own
   * layout_width and layout_height attributes are ignored and the returned root is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCompanyMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the three-argument form never takes its addView
    // branch when called from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view instead of
    // parent, which bind needs for its RelativeLayout cast; a non-null parent still supplies
    // matching layout params to that view.
    View root = inflater.inflate(R.layout.activity_company_measurement_details, parent, false);
    // Attaching is done by hand after inflation, and parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run when bind starts, so if bind throws for a missing child, the root
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a RelativeLayout holding all the listed IDs, not only one
   * made by the inflate methods, for example a view an activity has already inflated itself.
   */
  @NonNull
  public static ActivityCompanyMeasurementDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read it; each break follows an
    // assignment, so after a break it always names the view that was missing.
    int id;
    // Labeled block: a full pass ends in the return inside it, so the statements after the block
    // run only through a break. Lookups run in field order and the first absent view ends the
    // search; if both linear9 and textview2 are absent, only linear9 is reported.
    missingId: {
      id = R.id.ImageView1;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID; a view that has the ID but another type fails with a ClassCastException on this
      // assignment and never reaches the null check.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.ImageView1);
      if (imageView1 == null) {
        // Leaves the labeled block at once, skipping every later lookup and the constructor call.
        break missingId;
      }

      id = R.id.MoveImageView;
      MoveImageView moveImageView = ViewBindings.findChildViewById(rootView, R.id.MoveImageView);
      if (moveImageView == null) {
        break missingId;
      }

      id = R.id.RoundedImageView1;
      ImageView roundedImageView1 = ViewBindings.findChildViewById(rootView, R.id.RoundedImageView1);
      if (roundedImageView1 == null) {
        break missingId;
      }

      id = R.id.RoundedImageView2;
      ImageView roundedImageView2 = ViewBindings.findChildViewById(rootView, R.id.RoundedImageView2);
      if (roundedImageView2 == null) {
        break missingId;
      }

      id = R.id.RoundedImageView3;
      ImageView roundedImageView3 = ViewBindings.findChildViewById(rootView, R.id.RoundedImageView3);
      if (roundedImageView3 == null) {
        break missingId;
      }

      id = R.id.RecyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.RecyclerView1);
      if (recyclerView1 == null) {
        break missingId;
      }

      // Local names follow the field names, not the IDs: from here the linear IDs jump from
      // linear1 to linear9 and pass over linear12, while the locals count up by one.
      id = R.id.linear1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linear1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linear9);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear10;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linear10);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linear11);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear13;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linear13);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear14;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.linear14);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linear15;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linear15);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear16;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linear16);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linear17;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, R.id.linear17);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.linear18;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, R.id.linear18);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.ProgressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.RecyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.RecyclerView2);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.relative1);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // TextView lookups run in ascending order of the ID's number, from textview1 to textview513,
      // so the one reported is the lowest-numbered TextView that is absent.
      id = R.id.textview1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textview1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textview2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview9;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textview9);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview35;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textview35);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textview36;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textview36);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textview37;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textview37);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textview38;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textview38);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textview39;
      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textview39);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textview44;
      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textview44);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textview86;
      TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textview86);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textview88;
      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textview88);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textview119;
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textview119);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textview126;
      TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textview126);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textview129;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textview129);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textview157;
      TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textview157);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textview158;
      TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textview158);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textview159;
      TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.textview159);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textview160;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textview160);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textview161;
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textview161);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textview162;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textview162);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textview163;
      TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textview163);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textview164;
      TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textview164);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textview189;
      TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textview189);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textview190;
      TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textview190);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textview191;
      TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textview191);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textview192;
      TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textview192);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textview425;
      TextView textView27 = ViewBindings.findChildViewById(rootView, R.id.textview425);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textview444;
      TextView textView28 = ViewBindings.findChildViewById(rootView, R.id.textview444);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textview451;
      TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textview451);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textview452;
      TextView textView30 = ViewBindings.findChildViewById(rootView, R.id.textview452);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textview453;
      TextView textView31 = ViewBindings.findChildViewById(rootView, R.id.textview453);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textview454;
      TextView textView32 = ViewBindings.findChildViewById(rootView, R.id.textview454);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textview455;
      TextView textView33 = ViewBindings.findChildViewById(rootView, R.id.textview455);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textview456;
      TextView textView34 = ViewBindings.findChildViewById(rootView, R.id.textview456);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textview457;
      TextView textView35 = ViewBindings.findChildViewById(rootView, R.id.textview457);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textview458;
      TextView textView36 = ViewBindings.findChildViewById(rootView, R.id.textview458);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textview459;
      TextView textView37 = ViewBindings.findChildViewById(rootView, R.id.textview459);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textview460;
      TextView textView38 = ViewBindings.findChildViewById(rootView, R.id.textview460);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textview461;
      TextView textView39 = ViewBindings.findChildViewById(rootView, R.id.textview461);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textview462;
      TextView textView40 = ViewBindings.findChildViewById(rootView, R.id.textview462);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textview463;
      TextView textView41 = ViewBindings.findChildViewById(rootView, R.id.textview463);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textview464;
      TextView textView42 = ViewBindings.findChildViewById(rootView, R.id.textview464);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textview465;
      TextView textView43 = ViewBindings.findChildViewById(rootView, R.id.textview465);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textview466;
      TextView textView44 = ViewBindings.findChildViewById(rootView, R.id.textview466);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textview467;
      TextView textView45 = ViewBindings.findChildViewById(rootView, R.id.textview467);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textview468;
      TextView textView46 = ViewBindings.findChildViewById(rootView, R.id.textview468);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textview469;
      TextView textView47 = ViewBindings.findChildViewById(rootView, R.id.textview469);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textview470;
      TextView textView48 = ViewBindings.findChildViewById(rootView, R.id.textview470);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textview471;
      TextView textView49 = ViewBindings.findChildViewById(rootView, R.id.textview471);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textview472;
      TextView textView50 = ViewBindings.findChildViewById(rootView, R.id.textview472);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textview473;
      TextView textView51 = ViewBindings.findChildViewById(rootView, R.id.textview473);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textview474;
      TextView textView52 = ViewBindings.findChildViewById(rootView, R.id.textview474);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textview475;
      TextView textView53 = ViewBindings.findChildViewById(rootView, R.id.textview475);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textview476;
      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textview476);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textview496;
      TextView textView55 = ViewBindings.findChildViewById(rootView, R.id.textview496);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textview506;
      TextView textView56 = ViewBindings.findChildViewById(rootView, R.id.textview506);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textview507;
      TextView textView57 = ViewBindings.findChildViewById(rootView, R.id.textview507);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textview508;
      TextView textView58 = ViewBindings.findChildViewById(rootView, R.id.textview508);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textview509;
      TextView textView59 = ViewBindings.findChildViewById(rootView, R.id.textview509);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textview510;
      TextView textView60 = ViewBindings.findChildViewById(rootView, R.id.textview510);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textview511;
      TextView textView61 = ViewBindings.findChildViewById(rootView, R.id.textview511);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textview512;
      TextView textView62 = ViewBindings.findChildViewById(rootView, R.id.textview512);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textview513;
      TextView textView63 = ViewBindings.findChildViewById(rootView, R.id.textview513);
      if (textView63 == null) {
        break missingId;
      }

      // Looked up as the general View type, so any widget with this ID passes; only an absent ID
      // stops the bind here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // video1 and video2 are the last lookups, so they are checked only once every earlier view
      // has been found.
      id = R.id.video1;
      RecyclerView video1 = ViewBindings.findChildViewById(rootView, R.id.video1);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video2;
      RecyclerView video2 = ViewBindings.findChildViewById(rootView, R.id.video2);
      if (video2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is the one place rootView's own type is
      // checked, and it comes last, so a tree with all the children but a different root type
      // fails here with a ClassCastException instead of the missing-ID error.
      return new ActivityCompanyMeasurementDetailsBinding((RelativeLayout) rootView, imageView1,
          moveImageView, roundedImageView1, roundedImageView2, roundedImageView3, recyclerView1,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
          linearLayout7, linearLayout8, linearLayout9, linearLayout10, progressBar1, recyclerView2,
          relativeLayout1, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16, textView17, textView18, textView19, textView20,
          textView21, textView22, textView23, textView24, textView25, textView26, textView27,
          textView28, textView29, textView30, textView31, textView32, textView33, textView34,
          textView35, textView36, textView37, textView38, textView39, textView40, textView41,
          textView42, textView43, textView44, textView45, textView46, textView47, textView48,
          textView49, textView50, textView51, textView52, textView53, textView54, textView55,
          textView56, textView57, textView58, textView59, textView60, textView61, textView62,
          textView63, view1, view2, view3, video1, video2);
    }
    // getResourceName gives the full form "package:type/entry". For example, a missing
    // R.id.linear9 is reported as something like "com.veldara.company:id/linear9".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message is the fixed prefix joined
    // by concat to the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
