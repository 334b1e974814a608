/*
 * Binds the views of the activity_mastercompany_name2 layout to typed public fields so callers
 * reach them without looking each one up. Both inflate overloads build the view tree without
 * letting the inflater attach it, add it to a parent by hand when asked, and pass the root to
 * bind. bind looks up thirty required children in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. When every lookup succeeds, bind casts the root
 * to RelativeLayout and passes it and all thirty views to the private constructor. The resulting
 * object holds only these references and keeps no other state.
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

import com.veldara.company.R;
import com.veldara.company.util.MoveImageView;

/**
 * Instances come only from bind, which calls the constructor after every lookup returned a view,
 * so no public field is ever null; all fields are final and are set once.
 */
public final class ActivityMastercompanyName2Binding implements ViewBinding {
    /**
     * The same object that was passed to bind, kept typed as RelativeLayout and returned unchanged
     * by getRoot.
     */
    private final RelativeLayout rootView;

    public final EditText edtConsultantHome;

    public final EditText edtCrop;

    public final EditText edtDeveloperPhoneNumber;

    public final EditText edtFarmerCalls40;

    public final EditText edtPhoneNumber;

    public final ImageView imgMastercompanyName;

    /**
     * Declared as the app's MoveImageView, so the view under this id in the layout must be that
     * class or a subclass for bind to succeed.
     */
    public final MoveImageView imgMoveViewCompany;

    public final LinearLayout llChangeName;

    public final LinearLayout llDeveloperDetail;

    public final LinearLayout llShare;

    public final LinearLayout llSwitchToEnglish;

    public final LinearLayout llUpdateMasterCompanyName;

    public final RelativeLayout rlCompanamAddEdit2;

    public final RelativeLayout rlUpdateMasterCompanyName;

    public final ScrollView scrollviewCompanyProfile2;

    public final TextView tvConsultantHome;

    public final TextView tvConsultantHomeData;

    public final TextView tvConsultantHomeName;

    public final TextView tvCrop;

    public final TextView tvCropData;

    public final TextView tvDeveloperDetail;

    public final TextView tvDeveloperDetailData;

    public final TextView tvDeveloperDetailName;

    public final TextView tvMastercompanyName;

    /**
     * Held as an ImageView despite its tv prefix, so only ImageView methods are available on it
     * without a cast.
     */
    public final ImageView tvSave;

    public final TextView tvShare;

    public final TextView tvSwitchToEnglish;

    public final TextView tvSwitchToHindi;

    public final TextView tvSwitchToMarathi;

    public final TextView tvTitle;

    /**
     * Does no checking of its own; its guarantee that every argument is non-null comes entirely
     * from bind, the only caller shown.
     */
    private ActivityMastercompanyName2Binding(RelativeLayout rootView, EditText edtConsultantHome,
            EditText edtCrop, EditText edtDeveloperPhoneNumber, EditText edtFarmerCalls40,
            EditText edtPhoneNumber, ImageView imgMastercompanyName, MoveImageView imgMoveViewCompany,
            LinearLayout llChangeName, LinearLayout llDeveloperDetail, LinearLayout llShare,
            LinearLayout llSwitchToEnglish, LinearLayout llUpdateMasterCompanyName,
            RelativeLayout rlCompanamAddEdit2, RelativeLayout rlUpdateMasterCompanyName,
            ScrollView scrollviewCompanyProfile2, TextView tvConsultantHome,
            TextView tvConsultantHomeData, TextView tvConsultantHomeName, TextView tvCrop,
            TextView tvCropData, TextView tvDeveloperDetail, TextView tvDeveloperDetailData,
            TextView tvDeveloperDetailName, TextView tvMastercompanyName, ImageView tvSave,
            TextView tvShare, TextView tvSwitchToEnglish, TextView tvSwitchToHindi,
            TextView tvSwitchToMarathi, TextView tvTitle) {
        this.rootView = rootView;
        this.edtConsultantHome = edtConsultantHome;
        this.edtCrop = edtCrop;
        this.edtDeveloperPhoneNumber = edtDeveloperPhoneNumber;
        this.edtFarmerCalls40 = edtFarmerCalls40;
        this.edtPhoneNumber = edtPhoneNumber;
        this.imgMastercompanyName = imgMastercompanyName;
        this.imgMoveViewCompany = imgMoveViewCompany;
        this.llChangeName = llChangeName;
        this.llDeveloperDetail = llDeveloperDetail;
        this.llShare = llShare;
        this.llSwitchToEnglish = llSwitchToEnglish;
        this.llUpdateMasterCompanyName = llUpdateMasterCompanyName;
        this.rlCompanamAddEdit2 = rlCompanamAddEdit2;
        this.rlUpdateMasterCompanyName = rlUpdateMasterCompanyName;
        this.scrollviewCompanyProfile2 = scrollviewCompanyProfile2;
        this.tvConsultantHome = tvConsultantHome;
        this.tvConsultantHomeData = tvConsultantHomeData;
        this.tvConsultantHomeName = tvConsultantHomeName;
        this.tvCrop = tvCrop;
        this.tvCropData = tvCropData;
        this.tvDeveloperDetail = tvDeveloperDetail;
        this.tvDeveloperDetailData = tvDeveloperDetailData;
        this.tvDeveloperDetailName = tvDeveloperDetailName;
        this.tvMastercompanyName = tvMastercompanyName;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvSwitchToEnglish = tvSwitchToEnglish;
        this.tvSwitchToHindi = tvSwitchToHindi;
        this.tvSwitchToMarathi = tvSwitchToMarathi;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so layout_
     * attributes on the layout's root element are not applied to the returned root.
     */
    public static ActivityMastercompanyName2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMastercompanyName2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true would return the parent rather than
        // the root; a non-null parent is still passed so the root gets LayoutParams generated by
        // that parent.
        View root = inflater.inflate(R.layout.activity_mastercompany_name2, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException before
        // any lookup is made. The root is added before bind runs, so if bind then throws, the view
        // stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose ids match this layout, not only on trees built by
     * inflate. The outcome is either a fully bound object or an exception, never a partly filled
     * binding.
     */
    public static ActivityMastercompanyName2Binding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A break from this labeled block skips the constructor call and lands on the code after
        // the block, so that code runs only when some lookup failed.
        missingId: {
            id = R.id.edtConsultantHome;
            // findChildViewById is generic, so the result is cast to EditText at this assignment;
            // a view of another type under the id throws ClassCastException instead of taking the
            // null path.
            EditText edtConsultantHome = ViewBindings.findChildViewById(rootView, id);
            if (edtConsultantHome == null) {
                break missingId;
            }

            id = R.id.edtCrop;
            EditText edtCrop = ViewBindings.findChildViewById(rootView, id);
            if (edtCrop == null) {
                break missingId;
            }

            id = R.id.edtDeveloperPhoneNumber;
            EditText edtDeveloperPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDeveloperPhoneNumber == null) {
                break missingId;
            }

            id = R.id.edtFarmerCalls40;
            EditText edtFarmerCalls40 = ViewBindings.findChildViewById(rootView, id);
            if (edtFarmerCalls40 == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.imgMastercompanyName;
            ImageView imgMastercompanyName = ViewBindings.findChildViewById(rootView, id);
            if (imgMastercompanyName == null) {
                break missingId;
            }

            id = R.id.imgMoveViewCompany;
            // The assignment casts to MoveImageView, so an ordinary ImageView declared under this
            // id makes bind throw ClassCastException rather than report the view as missing.
            MoveImageView imgMoveViewCompany = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveViewCompany == null) {
                break missingId;
            }

            id = R.id.llChangeName;
            LinearLayout llChangeName = ViewBindings.findChildViewById(rootView, id);
            if (llChangeName == null) {
                break missingId;
            }

            id = R.id.llDeveloperDetail;
            LinearLayout llDeveloperDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDeveloperDetail == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.llSwitchToEnglish;
            LinearLayout llSwitchToEnglish = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchToEnglish == null) {
                break missingId;
            }

            id = R.id.llUpdateMasterCompanyName;
            LinearLayout llUpdateMasterCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateMasterCompanyName == null) {
                break missingId;
            }

            id = R.id.rlCompanamAddEdit2;
            RelativeLayout rlCompanamAddEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanamAddEdit2 == null) {
                break missingId;
            }

            id = R.id.rlUpdateMasterCompanyName;
            RelativeLayout rlUpdateMasterCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateMasterCompanyName == null) {
                break missingId;
            }

            id = R.id.scrollviewCompanyProfile2;
            ScrollView scrollviewCompanyProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewCompanyProfile2 == null) {
                break missingId;
            }

            id = R.id.tvConsultantHome;
            TextView tvConsultantHome = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultantHome == null) {
                break missingId;
            }

            id = R.id.tvConsultantHomeData;
            TextView tvConsultantHomeData = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultantHomeData == null) {
                break missingId;
            }

            id = R.id.tvConsultantHomeName;
            TextView tvConsultantHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultantHomeName == null) {
                break missingId;
            }

            id = R.id.tvCrop;
            TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
            if (tvCrop == null) {
                break missingId;
            }

            id = R.id.tvCropData;
            TextView tvCropData = ViewBindings.findChildViewById(rootView, id);
            if (tvCropData == null) {
                break missingId;
            }

            id = R.id.tvDeveloperDetail;
            TextView tvDeveloperDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveloperDetail == null) {
                break missingId;
            }

            id = R.id.tvDeveloperDetailData;
            TextView tvDeveloperDetailData = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveloperDetailData == null) {
                break missingId;
            }

            id = R.id.tvDeveloperDetailName;
            TextView tvDeveloperDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveloperDetailName == null) {
                break missingId;
            }

            id = R.id.tvMastercompanyName;
            TextView tvMastercompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMastercompanyName == null) {
                break missingId;
            }

            id = R.id.tvSave;
            // Cast to ImageView, matching the field's type; a TextView under this id would fail
            // the cast, because TextView is not an ImageView.
            ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvSwitchToEnglish;
            TextView tvSwitchToEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchToEnglish == null) {
                break missingId;
            }

            id = R.id.tvSwitchToHindi;
            TextView tvSwitchToHindi = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchToHindi == null) {
                break missingId;
            }

            id = R.id.tvSwitchToMarathi;
            TextView tvSwitchToMarathi = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchToMarathi == null) {
                break missingId;
            }

            id = 2131297221;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all thirty lookups succeed. A complete tree whose top
            // view is not a RelativeLayout therefore fails with ClassCastException here, not with
            // the missing-view message. Arguments follow the constructor's parameter order;
            // reordering either list silently swaps views of the same type.
            return new ActivityMastercompanyName2Binding((RelativeLayout) rootView, edtConsultantHome,
                    edtCrop, edtDeveloperPhoneNumber, edtFarmerCalls40, edtPhoneNumber,
                    imgMastercompanyName, imgMoveViewCompany, llChangeName, llDeveloperDetail,
                    llShare, llSwitchToEnglish, llUpdateMasterCompanyName, rlCompanamAddEdit2,
                    rlUpdateMasterCompanyName, scrollviewCompanyProfile2, tvConsultantHome,
                    tvConsultantHomeData, tvConsultantHomeName, tvCrop, tvCropData,
                    tvDeveloperDetail, tvDeveloperDetailData, tvDeveloperDetailName,
                    tvMastercompanyName, tvSave, tvShare, tvSwitchToEnglish, tvSwitchToHindi,
                    tvSwitchToMarathi, tvTitle);
        }
        // Reached only through a break, with id holding the first missing view's id.
        // getResourceName gives package:type/entry, so a missing edtCrop yields "Missing required
        // view with ID: com.veldara.company:id/edtCrop". An id the resources do not know makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field. If several views
        // are absent, for example both edtCrop and tvShare, only edtCrop is named, because its
        // lookup comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
