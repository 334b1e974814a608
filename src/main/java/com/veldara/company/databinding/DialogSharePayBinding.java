/*
 * Binds the dialog_share_pay layout, a LinearLayout root holding two required TextViews, to typed
 * fields. inflate builds the layout and passes its root to bind, which looks up both views by ID
 * and builds the unchanging binding. bind can also wrap a root inflated elsewhere.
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

public final class DialogSharePayBinding implements ViewBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView secondTextView;

    private DialogSharePayBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static DialogSharePayBinding bind(@NonNull View rootView) {
        // i tracks the ID currently sought, so the failure message at the end names the first
        // TextView that is missing. If the first is absent, the second is not looked up.
        int i = 2131297423;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297423);
        if (textView != null) {
            i = 2131297779;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297779);
            if (textView2 != null) {
                // This cast throws ClassCastException if the given root is not a LinearLayout.
                return new DialogSharePayBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSharePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root, then added by hand when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_pay, parent, false);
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
