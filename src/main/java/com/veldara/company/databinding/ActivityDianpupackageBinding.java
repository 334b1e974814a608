/*
 * Binds the views of one inflated layout, whose root is a RelativeLayout, to typed public fields
 * so callers can reach them without their own lookups. A caller either calls inflate, which
 * inflates the layout resource and hands the root to bind, or calls bind directly on a root it
 * already holds. bind looks up every child view in a fixed order and builds the binding only when
 * all of them are present. The first absent view makes it throw, naming that view's id. Once
 * built, the root and every field are final and never change.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldara.company.R;
import com.veldara.company.util.MoveImageView;

/**
 * Holds one reference per required view. Each one is non-null because bind refuses to call the
 * constructor if any lookup fails.
 */
public final class ActivityDianpupackageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the root only through that typed
   * accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the symbolic R.id.container constant, while bind finds every other view by a
   * literal id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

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

  /**
   * MoveImageView is a project class. bind looks it up before imageView even though imageView
   * comes first in the fields, so if both are absent the error names this view's id.
   */
  @NonNull
  public final MoveImageView moveImageView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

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
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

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
   * bind looks this up after textView14 even though its id literal is smaller. The order of the
   * lookups, not the size of the numbers, decides which missing view the error reports.
   */
  @NonNull
  public final TextView textView15;

  /**
   * This is the last lookup in bind, so its absence is reported only when every other view was
   * found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * references without checking them again. Arguments match parameters by position and many share
   * a type, so reordering either side would still compile but put views in the wrong fields.
   */
  private ActivityDianpupackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull MoveImageView moveImageView, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.moveImageView = moveImageView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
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
    this.viewPager = viewPager;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, which Java allows as a narrower return
   * type than the one declared in ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * container, so the caller must place getRoot() itself, for example as activity content.
   */
  @NonNull
  public static ActivityDianpupackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so parent only supplies layout params
   * for the root and the inflater does not add it. When attachToParent is true, this method adds
   * the root itself, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityDianpupackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    // bind performs the view checks and the cast to RelativeLayout, so a wrong layout fails here
    // rather than inside the inflater.
    return bind(root);
  }

  /**
   * Works on any root view, whether it came from inflate or already sits in a hierarchy. rootView
   * must be a RelativeLayout, or the cast made on success throws ClassCastException. Each lookup
   * is checked before the next one runs, so the work stops at the first miss.
   */
  @NonNull
  public static ActivityDianpupackageBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // A labeled block. Every failed lookup breaks out to the error path below it, and only falling
    // through all 35 checks reaches the return inside it.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.container;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has that id.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: if container is found but this lookup returns null, the break leaves id equal to
      // this value, and the message names this EditText's resource instead of any later view that
      // may also be missing.
      id = 2131296526;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131296528;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296529;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131296533;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131296546;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      // Looked up ahead of imageView, so a layout missing both reports this id.
      id = 2131296621;
      MoveImageView moveImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveImageView == null) {
        break missingId;
      }

      id = 2131296693;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296718;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296730;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131296742;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131296749;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131296750;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131296763;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = 2131296764;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = 2131296998;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131297002;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // A view with this id must be a RecyclerView. The result is assigned to that type, so a view
      // of another class here would fail with ClassCastException rather than being treated as
      // missing.
      id = 2131297014;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297024;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297159;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297168;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297272;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297273;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297274;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297276;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297277;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297278;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297279;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131297282;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297287;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297290;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297291;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297347;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Looked up after textView14 although its literal is smaller, which keeps this lookup in the
      // same order as the fields.
      id = 2131297221;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The final check. Passing it means the whole layout matched.
      id = 2131297847;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast to RelativeLayout happens here, so a
      // root of the wrong type fails only after every child was found. The arguments follow the
      // constructor's order, not the lookup order, and moveImageView is passed after the
      // LinearLayouts.
      return new ActivityDianpupackageBinding((RelativeLayout) rootView, container, editText1,
          editText2, editText3, editText4, editText5, imageView, linearLayout1, linearLayout2,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, moveImageView,
          relativeLayout1, relativeLayout2, recyclerView, scrollView, textView1, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
          textView11, textView12, textView13, textView14, textView15, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view. Nothing here catches it, so it reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
