/*
 * Binds the dialog_topay2 layout, a LinearLayout root with two ImageViews and six TextViews, to
 * final fields. inflate builds the tree and gives its root to bind. bind finds the eight views one
 * after another, each lookup nested inside the previous null check, then passes them to the
 * private constructor. The IDs overlap with those of DialogTopayBinding, but from thirdTextView
 * on, a field of a given name looks up a different ID in each class. For example, thirdTextView
 * here uses 2131297221, which DialogTopayBinding assigns to fourthTextView.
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

public final class DialogTopay2Binding implements ViewBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Numbered fields follow lookup order: firstTextView is the third view found and sixthTextView
     * the last.
     */
    private DialogTopay2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        this.sixthTextView = textView6;
    }

    @NonNull
    public static DialogTopay2Binding bind(@NonNull View rootView) {
        // i tracks the ID currently searched, so a missing view is named in the exception. The
        // first null ends the chain without searching later IDs.
        int i = 2131296632;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296632);
        if (imageView != null) {
            i = 2131296633;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296633);
            if (imageView2 != null) {
                i = 2131297186;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297186);
                if (textView != null) {
                    i = 2131297200;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297200);
                    if (textView2 != null) {
                        i = 2131297221;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297221);
                        if (textView3 != null) {
                            i = 2131297231;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297231);
                            if (textView4 != null) {
                                i = 2131297234;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297234);
                                if (textView5 != null) {
                                    i = 2131297235;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131297235);
                                    if (textView6 != null) {
                                        // This cast throws ClassCastException when the root is not
                                        // a LinearLayout, and only after all eight lookups
                                        // succeed.
                                        return new DialogTopay2Binding((LinearLayout) rootView, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if both images and the first four TextViews exist but the fifth does not, i
        // holds 2131297234 here and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTopay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees this layout's root. With attachToParent true, the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_topay2, parent, false);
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
