/*
 * Ties the fragment_mine layout to typed references for sixteen child views: three
 * ConstraintLayout sections, three ImageViews and ten TextViews. inflate builds the view tree and
 * passes the root to bind. bind looks each view up by ID, stops at the first one absent, and
 * otherwise hands them positionally to the private constructor, so every public field is non-null
 * on a returned binding. Four fields are named differently from the IDs they are filled from.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldara.company.R;

public final class FragmentMineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarImage;

    /**
     * Filled from R.id.balance_text.
     */
    public final TextView tvContactCustomer;

    public final TextView couponText;

    public final TextView followText;

    /**
     * Filled from R.id.level_text.
     */
    public final TextView tvAbout;

    public final ConstraintLayout menuLayout;

    public final ImageView messageIcon;

    public final TextView nameText;

    public final ConstraintLayout orderLayout;

    /**
     * Filled from R.id.order_title_text.
     */
    public final TextView tvTips;

    /**
     * Filled from R.id.points_text.
     */
    public final TextView tvSettings;

    public final TextView orderCountText1;

    public final TextView orderCountText2;

    public final TextView orderCountText3;

    public final ConstraintLayout profileLayout;

    public final ImageView walletIcon;

    /**
     * Parameters are named after IDs and follow field order. balanceText, levelText,
     * orderTitleText and pointsText are stored as tvContactCustomer, tvAbout, tvTips and
     * tvSettings, so those four fields come from the balance, level, order_title and points IDs.
     */
    private FragmentMineBinding(ConstraintLayout rootView, ImageView avatarImage, TextView balanceText,
            TextView couponText, TextView followText, TextView levelText, ConstraintLayout menuLayout,
            ImageView messageIcon, TextView nameText, ConstraintLayout orderLayout, TextView orderTitleText,
            TextView pointsText, TextView orderCountText1, TextView orderCountText2, TextView orderCountText3,
            ConstraintLayout profileLayout, ImageView walletIcon) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.tvContactCustomer = balanceText;
        this.couponText = couponText;
        this.followText = followText;
        this.tvAbout = levelText;
        this.menuLayout = menuLayout;
        this.messageIcon = messageIcon;
        this.nameText = nameText;
        this.orderLayout = orderLayout;
        this.tvTips = orderTitleText;
        this.tvSettings = pointsText;
        this.orderCountText1 = orderCountText1;
        this.orderCountText2 = orderCountText2;
        this.orderCountText3 = orderCountText3;
        this.profileLayout = profileLayout;
        this.walletIcon = walletIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is manual below and needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the three layouts first, then the three images, then the text views; among several
     * missing IDs only the earliest in that order is named.
     */
    public static FragmentMineBinding bind(View rootView) {
        int id;
        // id is reset before each lookup, so a break carries the failing ID out of the block.
        missingId: {
            id = R.id.menu_layout;
            ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.order_layout;
            ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.message_icon;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.wallet_icon;
            ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }

            // A missing balance_text is reported under that ID, even though the field that
            // receives it is tvContactCustomer.
            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.follow_text;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.order_title_text;
            TextView orderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleText == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.order_count_text_1;
            TextView orderCountText1 = ViewBindings.findChildViewById(rootView, id);
            if (orderCountText1 == null) {
                break missingId;
            }

            id = R.id.order_count_text_2;
            TextView orderCountText2 = ViewBindings.findChildViewById(rootView, id);
            if (orderCountText2 == null) {
                break missingId;
            }

            id = R.id.order_count_text_3;
            TextView orderCountText3 = ViewBindings.findChildViewById(rootView, id);
            if (orderCountText3 == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type. The arguments are positional, and since ten of them are TextView, swapping two
            // still compiles yet binds the wrong views.
            return new FragmentMineBinding((ConstraintLayout) rootView, avatarImage, balanceText,
                    couponText, followText, levelText, menuLayout, messageIcon, nameText, orderLayout,
                    orderTitleText, pointsText, orderCountText1, orderCountText2, orderCountText3,
                    profileLayout, walletIcon);
        }
        // Example: with order_count_text_2 absent but order_count_text_1 present, the message ends
        // in id/order_count_text_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
