/*
 * Ties the fragment_home layout to typed references for 41 child views, most of them text views,
 * plus section layouts, a Group, search inputs, icons, a banner and a ScrollTextView. inflate
 * builds the view tree and hands its root to bind. bind looks each view up by ID in a fixed order
 * and stops at the first one absent. Otherwise it passes every view positionally to the private
 * constructor, which stores them in final public fields. Seven of those fields carry names
 * unrelated to the IDs they come from. getRoot exposes the ConstraintLayout root.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.veldara.company.R;
import com.veldara.company.view.ScrollTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Instances come only from bind, whose null checks guarantee that every public field of a returned
 * binding is non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.banner_view, the first ID that bind checks.
     */
    public final MZBannerView banner;

    public final ImageView iconImage1;

    public final ImageView iconImage2;

    public final TextView labelText1;

    public final TextView labelText10;

    public final TextView labelText2;

    public final TextView labelText3;

    public final TextView labelText4;

    public final TextView labelText5;

    public final TextView labelText6;

    public final TextView labelText7;

    public final TextView labelText8;

    public final TextView labelText9;

    public final ConstraintLayout sectionLayout1;

    public final ConstraintLayout sectionLayout2;

    public final ConstraintLayout sectionLayout3;

    public final ConstraintLayout sectionLayout4;

    public final ConstraintLayout sectionLayout5;

    public final ConstraintLayout sectionLayout6;

    public final ConstraintLayout sectionLayout7;

    public final ConstraintLayout sectionLayout8;

    /**
     * A ConstraintLayout Group is a helper that applies visibility to the views it references, yet
     * bind requires it by ID like any other child.
     */
    public final Group sectionGroup;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText searchInput;

    public final EditText searchInputSecondary;

    /**
     * The seven tvMain fields are filled from value_text IDs: tvMainCity from value_text_1,
     * tvMainIndustry from 2, tvMainLegalPersonTime from 3, tvMainLegalPersonPlace from 4,
     * tvMainZtys from 5, tvMainMan from 6 and tvMainWoman from 9.
     */
    public final TextView tvMainCity;

    public final TextView tvMainIndustry;

    public final TextView tvMainLegalPersonTime;

    public final TextView tvMainLegalPersonPlace;

    public final TextView tvMainZtys;

    public final TextView tvMainMan;

    /**
     * valueText7 and valueText8 keep their ID-based names, unlike the other seven value views.
     */
    public final TextView valueText7;

    public final TextView valueText8;

    public final TextView tvMainWoman;

    /**
     * Typed as a plain View, so any widget carrying R.id.divider_view satisfies bind.
     */
    public final View dividerView;

    public final TextView footerText1;

    public final TextView footerText2;

    public final TextView noticeText;

    /**
     * Holds the app's ScrollTextView found under R.id.scrolling_notice_view.
     */
    public final ScrollTextView scrollingNoticeView;

    /**
     * Parameters follow the field declaration order, not the lookup order in bind. Since most of
     * them are TextView, swapping two arguments still compiles and binds the wrong view to a
     * field.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, MZBannerView bannerView, ImageView iconImage1,
            ImageView iconImage2, TextView labelText1, TextView labelText10, TextView labelText2, TextView labelText3,
            TextView labelText4, TextView labelText5, TextView labelText6, TextView labelText7, TextView labelText8,
            TextView labelText9, ConstraintLayout sectionLayout1, ConstraintLayout sectionLayout2,
            ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4, ConstraintLayout sectionLayout5,
            ConstraintLayout sectionLayout6, ConstraintLayout sectionLayout7, ConstraintLayout sectionLayout8,
            Group sectionGroup, ConstraintLayout headerLayout, TextView titleText, TextView subtitleText,
            EditText searchInput, EditText searchInputSecondary, TextView valueText1, TextView valueText2,
            TextView valueText3, TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7,
            TextView valueText8, TextView valueText9, View dividerView, TextView footerText1, TextView footerText2,
            TextView noticeText, ScrollTextView scrollingNoticeView) {
        // Only assigns; bind has already rejected every null, so no checks are repeated here.
        this.rootView = rootView;
        this.banner = bannerView;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.labelText1 = labelText1;
        this.labelText10 = labelText10;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.sectionLayout7 = sectionLayout7;
        this.sectionLayout8 = sectionLayout8;
        this.sectionGroup = sectionGroup;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.searchInputSecondary = searchInputSecondary;
        // valueText1 to valueText6 land in the tvMain fields here. valueText7 and valueText8 keep
        // their names, and valueText9 becomes tvMainWoman below.
        this.tvMainCity = valueText1;
        this.tvMainIndustry = valueText2;
        this.tvMainLegalPersonTime = valueText3;
        this.tvMainLegalPersonPlace = valueText4;
        this.tvMainZtys = valueText5;
        this.tvMainMan = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.tvMainWoman = valueText9;
        this.dividerView = dividerView;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.noticeText = noticeText;
        this.scrollingNoticeView = scrollingNoticeView;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and attaching is done by hand afterwards, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // addView without an index places the root after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs 41 lookups in a fixed order: banner, header, sections 1 to 8, search inputs, group,
     * icons, labels 1 and 10 then 2 to 9, title, subtitle, values 1 to 9, scrolling notice,
     * footers, notice and divider. When several IDs are missing, only the earliest in this order
     * is reported.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so whichever check breaks out leaves its own ID
        // for the error below.
        missingId: {
            id = R.id.banner_view;
            // The generic lookup returns the view cast to the declared variable type. A view of
            // another class under an ID therefore throws ClassCastException at this assignment
            // instead of reaching the missing-ID path.
            MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.section_layout_1;
            ConstraintLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout1 == null) {
                break missingId;
            }

            id = R.id.section_layout_2;
            ConstraintLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout2 == null) {
                break missingId;
            }

            id = R.id.section_layout_3;
            ConstraintLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout3 == null) {
                break missingId;
            }

            id = R.id.section_layout_4;
            ConstraintLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout4 == null) {
                break missingId;
            }

            id = R.id.section_layout_5;
            ConstraintLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout5 == null) {
                break missingId;
            }

            id = R.id.section_layout_6;
            ConstraintLayout sectionLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout6 == null) {
                break missingId;
            }

            id = R.id.section_layout_7;
            ConstraintLayout sectionLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout7 == null) {
                break missingId;
            }

            id = R.id.section_layout_8;
            ConstraintLayout sectionLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout8 == null) {
                break missingId;
            }

            // Both EditTexts are required, so a layout without the secondary input cannot be
            // bound.
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_input_secondary;
            EditText searchInputSecondary = ViewBindings.findChildViewById(rootView, id);
            if (searchInputSecondary == null) {
                break missingId;
            }

            // Group is itself a View, so the same lookup finds it.
            id = R.id.section_group;
            Group sectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (sectionGroup == null) {
                break missingId;
            }

            id = R.id.icon_image_1;
            ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = R.id.icon_image_2;
            ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage2 == null) {
                break missingId;
            }

            id = R.id.label_text_1;
            TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            // label_text_10 is checked right after label_text_1. With both 10 and 2 missing, the
            // message names label_text_10.
            id = R.id.label_text_10;
            TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
            if (labelText10 == null) {
                break missingId;
            }

            id = R.id.label_text_2;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.label_text_3;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.label_text_4;
            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = R.id.label_text_5;
            TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.label_text_6;
            TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
            if (labelText6 == null) {
                break missingId;
            }

            id = R.id.label_text_7;
            TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
            if (labelText7 == null) {
                break missingId;
            }

            id = R.id.label_text_8;
            TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
            if (labelText8 == null) {
                break missingId;
            }

            id = R.id.label_text_9;
            TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
            if (labelText9 == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // All nine value_text IDs are required, even though seven of them end up under tvMain
            // field names.
            id = R.id.value_text_1;
            TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
            if (valueText1 == null) {
                break missingId;
            }

            id = R.id.value_text_2;
            TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
            if (valueText2 == null) {
                break missingId;
            }

            id = R.id.value_text_3;
            TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
            if (valueText3 == null) {
                break missingId;
            }

            id = R.id.value_text_4;
            TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
            if (valueText4 == null) {
                break missingId;
            }

            id = R.id.value_text_5;
            TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
            if (valueText5 == null) {
                break missingId;
            }

            id = R.id.value_text_6;
            TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
            if (valueText6 == null) {
                break missingId;
            }

            id = R.id.value_text_7;
            TextView valueText7 = ViewBindings.findChildViewById(rootView, id);
            if (valueText7 == null) {
                break missingId;
            }

            id = R.id.value_text_8;
            TextView valueText8 = ViewBindings.findChildViewById(rootView, id);
            if (valueText8 == null) {
                break missingId;
            }

            id = R.id.value_text_9;
            TextView valueText9 = ViewBindings.findChildViewById(rootView, id);
            if (valueText9 == null) {
                break missingId;
            }

            // Looked up with the app's own ScrollTextView type; the same cast rule applies as for
            // the banner.
            id = R.id.scrolling_notice_view;
            ScrollTextView scrollingNoticeView = ViewBindings.findChildViewById(rootView, id);
            if (scrollingNoticeView == null) {
                break missingId;
            }

            id = R.id.footer_text_1;
            TextView footerText1 = ViewBindings.findChildViewById(rootView, id);
            if (footerText1 == null) {
                break missingId;
            }

            id = R.id.footer_text_2;
            TextView footerText2 = ViewBindings.findChildViewById(rootView, id);
            if (footerText2 == null) {
                break missingId;
            }

            id = R.id.notice_text;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            // Checked last, so a missing divider is reported only when every other view is
            // present.
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
            // another type. The arguments are positional and must follow the constructor's
            // parameter order, not the lookup order above.
            return new FragmentHomeBinding((ConstraintLayout) rootView, bannerView, iconImage1, iconImage2, labelText1, labelText10, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionLayout6, sectionLayout7, sectionLayout8, sectionGroup, headerLayout, titleText, subtitleText, searchInput, searchInputSecondary, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, valueText8, valueText9, dividerView, footerText1, footerText2, noticeText, scrollingNoticeView);
        }
        // Example: if only search_input is absent, id still equals R.id.search_input and the
        // message ends in id/search_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
