/*
 * Binds the views of the activity_company_measurement_preview layout to typed final fields: lists,
 * layouts, panels, a scroll view, labels, two buttons and two dividers. inflate creates the view
 * tree and delegates to bind. bind looks up each required ID in its own order and passes every
 * result to the private constructor. If a view is missing, bind throws a NullPointerException
 * naming its resource instead of returning a partial binding. getRoot gives back the LinearLayout
 * root.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.view.DrawableCenterTextView;

public final class ActivityCompanyMeasurementPreviewBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  /**
   * firstList, secondList and thirdList come from list_1, list_2 and list_3.
   */
  @NonNull
  public final RecyclerView firstList;

  /**
   * firstLayout is bound to table_layout, secondLayout to head_layout and thirdLayout to
   * tail_layout. The ordinal in these field names does not follow the IDs.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Bound to the ID image.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RecyclerView thirdList;

  /**
   * The five panels come from table_0 to table_4, so the ordinal in each field name is one more
   * than the number in its ID: firstPanel is table_0 and fifthPanel is table_4.
   */
  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final RelativeLayout thirdPanel;

  @NonNull
  public final RelativeLayout fourthPanel;

  @NonNull
  public final RelativeLayout fifthPanel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Most labels map to the preview_text ID with the same number. label14 to label17 are the
   * exception: they come from text_17, text_18, text_19 and text_7. A layout edit must keep those
   * exact IDs.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label20;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  /**
   * Both buttons are typed as DrawableCenterTextView, so the layout must declare that class for
   * button_1 and button_2.
   */
  @NonNull
  public final DrawableCenterTextView firstButton;

  @NonNull
  public final DrawableCenterTextView secondButton;

  /**
   * The dividers are kept as plain View and come from divider_1 and divider_2.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Private, so instances exist only after bind has found all 39 views. Parameter order follows
   * the field declarations, not the lookup order in bind. Many parameters share a type, so a
   * misplaced argument compiles and binds the wrong view.
   */
  private ActivityCompanyMeasurementPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull RecyclerView firstList,
      @NonNull LinearLayout firstLayout, @NonNull ImageView firstImage,
      @NonNull RecyclerView secondList, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull RecyclerView thirdList,
      @NonNull RelativeLayout firstPanel, @NonNull RelativeLayout secondPanel,
      @NonNull RelativeLayout thirdPanel, @NonNull RelativeLayout fourthPanel,
      @NonNull RelativeLayout fifthPanel, @NonNull ScrollView scrollView, @NonNull TextView label1,
      @NonNull TextView label10, @NonNull TextView label11, @NonNull TextView label12,
      @NonNull TextView label13, @NonNull TextView label14, @NonNull TextView label15,
      @NonNull TextView label16, @NonNull TextView label17, @NonNull TextView label18,
      @NonNull TextView label19, @NonNull TextView label2, @NonNull TextView label20,
      @NonNull TextView label21, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9,
      @NonNull DrawableCenterTextView firstButton,
      @NonNull DrawableCenterTextView secondButton, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.firstList = firstList;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.secondList = secondList;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.thirdList = thirdList;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label2 = label2;
    this.label20 = label20;
    this.label21 = label21;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMeasurementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout parameters are left for whoever
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMeasurementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout root, even when parent is supplied only to
    // resolve its layout parameters.
    View root = inflater.inflate(R.layout.activity_company_measurement_preview, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException before
    // any view is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the successful path casts it. Lookups run in the
   * order written here, which differs from the field order, and that order decides which ID is
   * reported when several are missing.
   */
  @NonNull
  public static ActivityCompanyMeasurementPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after break missingId it names the view just searched for.
    // Code after the block relies on that value.
    missingId: {
      id = R.id.frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.list_1;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.list_2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tail_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.list_3;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      // These five lookups fill firstPanel through fifthPanel in order, starting from table_0.
      id = R.id.table_0;
      RelativeLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.table_1;
      RelativeLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.table_2;
      RelativeLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.table_3;
      RelativeLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }

      id = R.id.table_4;
      RelativeLayout fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.preview_text_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.preview_text_10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.preview_text_11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.preview_text_12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.preview_text_13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      // From here to text_7, the labels come from IDs without the preview_ prefix and with other
      // numbers. For example, label14 reads text_17, not preview_text_14.
      id = R.id.text_17;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.text_18;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.text_19;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.preview_text_18;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.preview_text_19;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.preview_text_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.preview_text_20;
      TextView label20 = ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      // The buttons are checked between label20 and label21. If button_1 and preview_text_3 were
      // both missing, the message would name button_1, since it is the 28th lookup and
      // preview_text_3 the 31st.
      id = R.id.button_1;
      DrawableCenterTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button_2;
      DrawableCenterTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.preview_text_21;
      TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.preview_text_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.preview_text_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.preview_text_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.preview_text_6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.preview_text_7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.preview_text_8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.preview_text_9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      // The dividers are checked last, so a missing divider is reported only when the other 37
      // views are present.
      id = R.id.divider_1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed. A root of any other type than LinearLayout ends
      // here with ClassCastException.
      return new ActivityCompanyMeasurementPreviewBinding((LinearLayout) rootView, firstFrame,
          firstList, firstLayout, firstImage, secondList, secondLayout, thirdLayout, thirdList,
          firstPanel, secondPanel, thirdPanel, fourthPanel, fifthPanel, scrollView, label1, label10,
          label11, label12, label13, label14, label15, label16, label17, label18, label19, label2,
          label20, label21, label3, label4, label5, label6, label7, label8, label9, firstButton,
          secondButton, firstDivider, secondDivider);
    }
    // Turns the numeric ID into its resource name, for example com.veldara.company:id/frame, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
