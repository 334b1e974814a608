/*
 * Binds the views of the activity_mastercompany_name layout to typed public fields, with the same
 * field set, lookup order and failure handling as the name2 binding but built from its own layout
 * resource. inflate creates the tree without letting the inflater attach it and adds it to the
 * parent only when asked. bind then finds each of thirty required children by its R.id field,
 * stopping at the first one absent. When all are found, bind casts the root to RelativeLayout and
 * passes everything to the private constructor. The object holds only these references.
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
 * The private constructor is reachable only through bind, and bind calls it only after every
 * lookup returned a view, so every public field is non-null for the binding's whole life.
 */
public final class ActivityMastercompanyNameBinding implements ViewBinding {
    /**
     * Kept as the RelativeLayout that bind received and handed back unchanged by getRoot.
     */
    private final RelativeLayout rootView;

    public final EditText edtConsultantHome;

    public final EditText edtCrop;

    public final EditText edtDeveloperPhoneNumber;

    public final EditText edtFarmerCalls40;

    public final EditText edtPhoneNumber;

    public final ImageView imgMastercompanyName;

    /**
     * Typed as the app's MoveImageView; bind fails with ClassCastException if the layout declares
     * some other view class under this id.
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
     * An ImageView, not a TextView, in spite of the tv prefix; setText and other TextView calls
     * are not available on it.
     */
    public final ImageView tvSave;

    public final TextView tvShare;

    public final TextView tvSwitchToEnglish;

    public final TextView tvSwitchToHindi;

    public final TextView tvSwitchToMarathi;

    public final TextView tvTitle;

    /**
     * Stores each argument without checks; non-null arguments are guaranteed only because bind
     * verifies every lookup before calling.
     */
    private ActivityMastercompanyNameBinding(RelativeLayout rootView, EditText edtConsultantHome,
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
     * Returns rootView typed as RelativeLayout, narrowing ViewBinding's View return type so no
     * cast is needed.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the layout's root element gets
     * no LayoutParams from a container.
     */
    public static ActivityMastercompanyNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMastercompanyNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the root itself instead of the parent; a
        // non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_mastercompany_name, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView. Because
        // the root is added before bind, a bind failure leaves the unusable view inside the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose ids match this layout. It either returns a binding with all
     * thirty views or throws, so callers never handle a partly bound result.
     */
    public static ActivityMastercompanyNameBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Breaking out of this labeled block skips the constructor call and reaches the exception
        // code after the block, which is reached in no other way.
        missingId: {
            id = R.id.edtConsultantHome;
            // The generic lookup is cast to the declared type on assignment, so a view of the
            // wrong class under this id throws ClassCastException rather than being reported as
            // missing.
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
            // The MoveImageView cast is checked here; a plain ImageView in the layout under this
            // id fails at this line.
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
            // Looked up as ImageView to match the field; a TextView under this id would fail the
            // cast.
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

            // An R.id field, so the tvTitle view is found whatever value the resources assign.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all lookups, so a tree with every child present
            // but a different top-level view class throws ClassCastException instead of the
            // missing-view error. Arguments must stay in the constructor's parameter order; many
            // share a type, so a swap would still compile.
            return new ActivityMastercompanyNameBinding((RelativeLayout) rootView, edtConsultantHome,
                    edtCrop, edtDeveloperPhoneNumber, edtFarmerCalls40, edtPhoneNumber,
                    imgMastercompanyName, imgMoveViewCompany, llChangeName, llDeveloperDetail,
                    llShare, llSwitchToEnglish, llUpdateMasterCompanyName, rlCompanamAddEdit2,
                    rlUpdateMasterCompanyName, scrollviewCompanyProfile2, tvConsultantHome,
                    tvConsultantHomeData, tvConsultantHomeName, tvCrop, tvCropData,
                    tvDeveloperDetail, tvDeveloperDetailData, tvDeveloperDetailName,
                    tvMastercompanyName, tvSave, tvShare, tvSwitchToEnglish, tvSwitchToHindi,
                    tvSwitchToMarathi, tvTitle);
        }
        // For a missing tvCrop the message reads "Missing required view with ID:
        // com.veldara.company:id/tvCrop". An id unknown to the resources throws
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is named; with both edtCrop and tvTitle missing, the message
        // names edtCrop, because its lookup runs earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
