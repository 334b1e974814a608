/*
 * Binds the dialog_web layout, a RelativeLayout root holding an ImageView, a nested RelativeLayout
 * and a WebView, to final fields. inflate builds the tree and passes the root to bind, which
 * searches the three child IDs in order and throws naming the first one missing. The root itself
 * is not searched for. bind casts it and stores it twice: as the private root returned by getRoot
 * and as the public rootRelativeLayout.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldara.company.R;

public final class DialogWebBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    private final RelativeLayout rootView;

    // The root view itself, exposed as a public field
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    @NonNull
    public final WebView webView;

    private DialogWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.rootRelativeLayout = relativeLayout2;
        this.webView = webView;
    }

    @NonNull
    public static DialogWebBinding bind(@NonNull View rootView) {
        int i = 2131296620;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296620);
        if (imageView != null) {
            i = 2131296985;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296985);
            if (relativeLayout != null) {
                // The root is cast here, between lookups, so a root that is not a RelativeLayout
                // throws ClassCastException after the first two children are found and before the
                // WebView is searched. i is not changed because no lookup is done for the root.
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                i = 2131297849;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131297849);
                if (webView != null) {
                    return new DialogWebBinding(relativeLayout2, imageView, relativeLayout, relativeLayout2, webView);
                }
            }
        }
        // Reached only when one of the three lookups returned null, with i naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's RelativeLayout root. With
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
