/*
 * Binds the dialog_showmasterkefu layout, a LinearLayout root with two ImageViews and two
 * TextViews, to final fields. inflate builds the tree and calls bind, which looks each view up by
 * ID in turn and throws on the first one that is absent. bind also accepts a root inflated
 * elsewhere. It searches the same four IDs, in the same order, as the first four lookups of
 * DialogShowkefuBinding.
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

public final class DialogShowmasterkefuBinding implements ViewBinding {

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    private DialogShowmasterkefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static DialogShowmasterkefuBinding bind(@NonNull View rootView) {
        // i names the view being searched for at each step, so the exception after the chain can
        // report which required child was not found; later IDs are skipped once one is missing.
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
                        // All four lookups succeeded here, but the root must still be a
                        // LinearLayout or the cast throws ClassCastException.
                        return new DialogShowmasterkefuBinding((LinearLayout) rootView, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogShowmasterkefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowmasterkefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind gets the layout root. When attachToParent is
        // true the root is added to the parent by hand, and the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_showmasterkefu, parent, false);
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
