/*
 * Binds the dialog_sign_out layout, a LinearLayout root holding three required TextViews, to final
 * fields. inflate builds the tree and hands the root to bind, which searches the three IDs in
 * order and throws if any is missing. bind can also be used on its own for a root inflated
 * elsewhere.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldara.company.R;

public final class DialogSignOutBinding implements ViewBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView thirdTextView;

    private DialogSignOutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    @NonNull
    public static DialogSignOutBinding bind(@NonNull View rootView) {
        // Each step sets i before searching, so the failure message names the first missing
        // TextView. For example, if the second is absent, i is 2131297754 and the third is never
        // looked up.
        int i = 2131297753;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297753);
        if (textView != null) {
            i = 2131297754;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297754);
            if (textView2 != null) {
                i = 2131297755;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297755);
                if (textView3 != null) {
                    // This cast throws ClassCastException if the root is not a LinearLayout.
                    return new DialogSignOutBinding((LinearLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root. Attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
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
