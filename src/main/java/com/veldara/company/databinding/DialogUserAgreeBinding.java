/*
 * Binds the dialog_user_agree layout, a LinearLayout root with one ImageView and four TextViews,
 * to final fields. inflate builds the tree and hands its root to bind, which searches the five IDs
 * in order and throws on the first missing one, naming it. The lookup order mixes types: a
 * TextView first, then the ImageView, then three more TextViews. The found views go to the private
 * constructor in that same order, and getRoot returns the root bind was given.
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

public final class DialogUserAgreeBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Constructor arguments follow lookup order, so the ImageView comes between firstTextView and
     * secondTextView.
     */
    private DialogUserAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.firstTextView = textView;
        this.imageView = imageView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
    }

    @NonNull
    public static DialogUserAgreeBinding bind(@NonNull View rootView) {
        // i holds the ID being searched so the exception can name a missing view. For example, if
        // the ImageView is absent, i is 2131296618 and the last three TextViews are never
        // searched.
        int i = 2131296404;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131296404);
        if (textView != null) {
            i = 2131296618;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296618);
            if (imageView != null) {
                i = 2131297182;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297182);
                if (textView2 != null) {
                    i = 2131297675;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297675);
                    if (textView3 != null) {
                        i = 2131297765;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297765);
                        if (textView4 != null) {
                            // The root cast throws ClassCastException if the root is not a
                            // LinearLayout.
                            return new DialogUserAgreeBinding((LinearLayout) rootView, textView, imageView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees this layout's root. With attachToParent true, a
        // non-null parent is then required for addView.
        View root = inflater.inflate(R.layout.dialog_user_agree, parent, false);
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
