/*
 * Binds the dialog_pay layout to typed references. inflate builds the view tree from
 * R.layout.dialog_pay and hands its root to bind. bind finds a RecyclerView, a RelativeLayout, two
 * DrawableCenterTextView instances and a TextView under that root and stores them in final fields.
 * bind can also be called on its own with a root inflated elsewhere, as long as that root is a
 * LinearLayout holding every required child. Once built, the object does not change, and getRoot
 * returns the same LinearLayout that bind was given.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.view.DrawableCenterTextView;

public final class DialogPayBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DrawableCenterTextView firstDrawableCenterTextView;

    @NonNull
    public final DrawableCenterTextView secondDrawableCenterTextView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Private so that instances come only from bind, which has already checked that each view is
     * non-null. The arguments arrive in lookup order, not in field declaration order.
     */
    private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull DrawableCenterTextView drawableCenterTextView, @NonNull DrawableCenterTextView drawableCenterTextView2, @NonNull TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.firstDrawableCenterTextView = drawableCenterTextView;
        this.secondDrawableCenterTextView = drawableCenterTextView2;
        this.textView = textView;
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that exact view. The chain stops at the first missing view and never
        // searches the rest.
        int i = 2131296456;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296456);
        if (recyclerView != null) {
            i = 2131296992;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296992);
            if (relativeLayout != null) {
                i = 2131297337;
                DrawableCenterTextView drawableCenterTextView = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, 2131297337);
                if (drawableCenterTextView != null) {
                    i = 2131297339;
                    DrawableCenterTextView drawableCenterTextView2 = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, 2131297339);
                    if (drawableCenterTextView2 != null) {
                        i = 2131297185;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297185);
                        if (textView != null) {
                            // This cast throws ClassCastException if the root is not a
                            // LinearLayout, even when all five children were found.
                            return new DialogPayBinding((LinearLayout) rootView, recyclerView, relativeLayout, drawableCenterTextView, drawableCenterTextView2, textView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the RecyclerView is found
        // but the RelativeLayout is not, i still holds 2131296992 and the message shows that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root gets no layout params from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below so that bind receives
        // this layout's own root rather than the parent. A non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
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
