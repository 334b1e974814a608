/*
 * Binds the dialog_topay layout, a LinearLayout root with two ImageViews and nine TextViews, to
 * final fields. inflate builds the tree and passes its root to bind. bind searches the eleven IDs
 * in a fixed order, stopping at the first one not found, and then builds the binding through the
 * private constructor. The object does not change after that, and getRoot returns the root given
 * to bind. Its ImageView IDs and several TextView IDs are also searched by DialogTopay2Binding,
 * which has no views for 2131297207, 2131297228, 2131297230 or 2131297232 and adds 2131297235.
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

public final class DialogTopayBinding implements ViewBinding {

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Arguments come in lookup order and are stored under numbered names: textView through
     * textView9 become firstTextView through ninthTextView.
     */
    private DialogTopayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        this.sixthTextView = textView6;
        this.seventhTextView = textView7;
        this.eighthTextView = textView8;
        this.ninthTextView = textView9;
    }

    @NonNull
    public static DialogTopayBinding bind(@NonNull View rootView) {
        // i is set to each ID just before it is searched, so that the throw at the end can name
        // the missing view. Views after the first missing one are never searched.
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
                        i = 2131297207;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297207);
                        if (textView3 != null) {
                            i = 2131297221;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297221);
                            if (textView4 != null) {
                                i = 2131297228;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297228);
                                if (textView5 != null) {
                                    i = 2131297230;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131297230);
                                    if (textView6 != null) {
                                        i = 2131297231;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131297231);
                                        if (textView7 != null) {
                                            i = 2131297232;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, 2131297232);
                                            if (textView8 != null) {
                                                i = 2131297234;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, 2131297234);
                                                if (textView9 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root cast still throws
                                                    // ClassCastException if the root is not a
                                                    // LinearLayout.
                                                    return new DialogTopayBinding((LinearLayout) rootView, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to seventhTextView exists but the view with ID 2131297232
        // does not, i holds that ID here and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTopayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the view passed to bind is this layout's root, not the
        // parent. When attachToParent is true the root is added below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_topay, parent, false);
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
