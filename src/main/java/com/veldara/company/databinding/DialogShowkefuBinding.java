/*
 * Binds the dialog_showkefu layout, a LinearLayout root with two ImageViews and five TextViews,
 * all required. inflate creates the view tree and passes the root to bind. bind finds the seven
 * views in a fixed order, each lookup nested inside the previous null check, and passes them to
 * the private constructor. The fields are final and set once, and getRoot returns the root bind
 * received. The first four IDs searched here are the same, in the same order, as those of
 * DialogShowmasterkefuBinding, which lacks the last three TextViews.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldara.company.R;

public final class DialogShowkefuBinding implements ViewBinding {

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    /**
     * Field names are numbered by position among the TextViews: firstTextView gets the third view
     * found, and fifthTextView the last.
     */
    private DialogShowkefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
    }

    @NonNull
    public static DialogShowkefuBinding bind(@NonNull View rootView) {
        // i is reassigned before every lookup so that, when one returns null, the exception names
        // that view. For example, if only the last TextView is missing, i is 2131297786 at the
        // throw.
        int i = 2131296625;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296625);
        if (imageView != null) {
            i = 2131296699;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296699);
            if (imageView2 != null) {
                i = 2131297159;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297159);
                if (textView != null) {
                    i = 2131297183;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297183);
                    if (textView2 != null) {
                        i = 2131297767;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297767);
                        if (textView3 != null) {
                            i = 2131297785;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297785);
                            if (textView4 != null) {
                                i = 2131297786;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297786);
                                if (textView5 != null) {
                                    // The ClassCastException from this cast can come only after
                                    // all seven lookups succeed, when the root is not a
                                    // LinearLayout.
                                    return new DialogShowkefuBinding((LinearLayout) rootView, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; views after the missing one are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogShowkefuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowkefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives this layout's root. Attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_showkefu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
