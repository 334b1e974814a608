/*
 * Binds the views of the activity_company_name_details layout to typed, final fields, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up every required child id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor. The resulting object holds only view references, and getRoot returns
 * the top RelativeLayout for the caller to attach or display.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.util.MoveImageView;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing the layout. Every
 * public field is final and set once in the constructor. Because bind rejects any missing view
 * before constructing, none of these fields is null on a returned instance.
 */
public final class ActivityCompanyNameDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
     * RelativeLayout, so a layout whose top element is another type fails with ClassCastException
     * at the end of bind, after all the child lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bound to R.id.frame_container. Field names below follow the resource ids closely but not
     * exactly, so check the matching lookup in bind before renaming an id in the layout.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as MoveImageView rather than ImageView, so the view with R.id.move_image_view must be
     * declared with that class in the layout, or the cast in bind throws.
     */
    @NonNull
    public final MoveImageView moveImageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    /**
     * Bound to R.id.recycler_view; the other two RecyclerView fields come from ids whose names do
     * not match their field names.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * linearLayout through linearLayout6 come from ids spelled linear_Layout through
     * linear_Layout6, with a capital L. The relativeLayout fields likewise come from
     * relative_Layout ids.
     */
    @NonNull
    public final LinearLayout linearLayout;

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
    public final ProgressBar progressBar;

    /**
     * Bound to R.id.recycler_view_suQuestion, not to an id named recyclerView2; the numeral only
     * marks it as the second RecyclerView in lookup order.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    /**
     * textView through textView34 map one to one onto ids textView through textView34, so the
     * number in each field name equals the number in its id.
     */
    @NonNull
    public final TextView textView;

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

    /**
     * Bound to R.id.wv_name_details even though its type is RecyclerView. It is the last id looked
     * up in bind, so it is checked only after every other view has been found.
     */
    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null promise
     * on every field. The parameter order must match the argument order in bind exactly: many
     * adjacent parameters share a type, so a swap would still compile and silently bind the wrong
     * view.
     */
    private ActivityCompanyNameDetailsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout frameContainer, @NonNull ImageView imageView, @NonNull MoveImageView moveImageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
            @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
            @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
            @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
            @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
            @NonNull TextView textView34, @NonNull RecyclerView recyclerView3) {
        // Plain assignments with no checks of their own; null safety rests entirely on the lookups
        // bind performs first.
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.moveImageView = moveImageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.progressBar = progressBar;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.textView = textView;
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
        this.recyclerView3 = recyclerView3;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows as a covariant return, so callers get RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form for a binding with no parent. The root is inflated detached, so the
     * inflater has no parent to build its layout params from, and the caller must attach the root
     * itself.
     */
    @NonNull
    public static ActivityCompanyNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the attaching branch in the overload below
        // never runs for this call.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is passed to the inflater even if attachToParent is false, so the
     * root's layout params are created for that parent type. Passing attachToParent true with a
     * null parent fails with NullPointerException at addView, because the null parent is first
     * dereferenced there.
     */
    @NonNull
    public static ActivityCompanyNameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done separately below. This makes
        // the value handed to bind the layout's own root rather than the parent, which inflate
        // returns when it attaches the view itself.
        View root = inflater.inflate(R.layout.activity_company_name_details, parent, false);
        // Adds the root as the last child of parent, keeping the layout params created during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A missing view therefore still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one produced by the inflate methods above.
     * rootView must be a RelativeLayout and must contain every required id among its descendants,
     * each view of the class its field declares.
     */
    @NonNull
    public static ActivityCompanyNameDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error code at the end, without a flag or a nested if per view. The code after the block
        // is reachable only through a break, because the block ends in a return.
        missingId: {
            // The 56 lookups run in a fixed order, frame_container first and wv_name_details last,
            // and only the first missing id is reported. For example, if frame_container is
            // present but imageView is not, the message names imageView and the remaining 54 ids
            // are never checked.
            id = R.id.frame_container;
            // The cast is checked only at runtime. A view that exists under this id but has
            // another class throws ClassCastException here rather than the missing-view
            // NullPointerException.
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            // A null result is the only failure that takes the labeled break. At that point id
            // still holds the id just tried, which is what the code after the block reads.
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Same pattern as the lookups above, but the cast is to MoveImageView, so a plain
            // ImageView carrying this id in the layout would fail the cast.
            id = R.id.move_image_view;
            MoveImageView moveImageView = (MoveImageView) ViewBindings.findChildViewById(rootView, id);
            if (moveImageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id keeps the capital L of linear_Layout, while the Java field drops the
            // underscore and lowercases nothing else.
            id = R.id.linear_Layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linear_Layout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_Layout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_Layout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linear_Layout5;
            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linear_Layout6;
            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // Only one ProgressBar is required, looked up by the id progressBar, which matches its
            // field name.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This id is the source of recyclerView2. Renaming it in the layout means changing
            // this line, since the field name gives no hint of it.
            id = R.id.recycler_view_suQuestion;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.relative_Layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relative_Layout2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relative_Layout3;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.relative_Layout4;
            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missingId;
            }

            id = R.id.relative_Layout5;
            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            // From here to textView34, each TextView id is looked up in numeric order, which also
            // decides which one is reported when several are missing. For example, with textView3
            // and textView20 both absent, only textView3 appears in the message.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            // textView34 is the highest-numbered TextView. Adding another required view means
            // adding a field, a constructor parameter and a lookup here together, all in the same
            // order.
            id = R.id.textView34;
            TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds, every local is non-null, and the constructor receives
            // rootView cast to RelativeLayout as the root.
            id = R.id.wv_name_details;
            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            return new ActivityCompanyNameDetailsBinding((RelativeLayout) rootView, frameContainer,
                    imageView, moveImageView, imageView2, imageView3, imageView4, imageView5, recyclerView,
                    linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
                    progressBar, recyclerView2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4,
                    relativeLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7,
                    textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15,
                    textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23,
                    textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31,
                    textView32, textView33, textView34, recyclerView3);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message is readable rather than a raw integer. It would
        // itself throw Resources.NotFoundException if the id had no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partial binding. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
