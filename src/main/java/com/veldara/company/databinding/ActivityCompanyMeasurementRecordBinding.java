/*
 * Binds the activity_company_measurement_record layout's one list, one image and two text views to
 * typed final fields. inflate builds the tree and calls bind, which checks each ID and builds the
 * instance through the private constructor, or throws naming the first missing view. getRoot
 * returns the LinearLayout root.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;

public final class ActivityCompanyMeasurementRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView recordImage;

  /**
   * Bound to the ID list, not to an ID containing record.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView secondText;

  /**
   * The parameter order is firstText, recordImage, recordList, secondText. That differs from the
   * lookup order in bind, and the two TextView arguments could be swapped without a compile error.
   */
  private ActivityCompanyMeasurementRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull ImageView recordImage,
      @NonNull RecyclerView recordList, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.recordImage = recordImage;
    this.recordList = recordList;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMeasurementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMeasurementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand only when asked. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_company_measurement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMeasurementRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id holds the last ID tried, so after a break the code below the block can name it. For
    // example, with list present and record_image missing, bind reports record_image and never
    // looks up the text views.
    missingId: {
      id = R.id.list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.record_image;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.record_text_1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.record_text_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Runs only when all four views exist. The cast requires the root to be a LinearLayout.
      return new ActivityCompanyMeasurementRecordBinding((LinearLayout) rootView, firstText,
          recordImage, recordList, secondText);
    }
    // Reports the missing view by resource name, for example com.veldara.company:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
