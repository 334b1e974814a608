/*
 * Turns an inflated view tree into one object holding typed references to its 37 required child
 * views plus the RelativeLayout root. Control flows from either inflate overload into bind. bind
 * looks each ID up in a fixed order and calls the private constructor only once every lookup has
 * returned a view. The first absent ID stops the chain and is reported by name in a
 * NullPointerException. The resulting object keeps no other state: all fields are final and set
 * once, and getRoot hands back the root so the caller can place the whole tree.
 */
package com.veldara.company.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayerStandard;

import com.veldara.company.R;
import com.veldara.company.util.MoveImageView;

/**
 * Implements ViewBinding, whose one contract is getRoot; everything else is a set of public final
 * view references, so holders read widgets directly as fields instead of repeating findViewById.
 * Instances can be made only through bind or the inflate overloads because the constructor is
 * private, which guarantees every field a holder sees was checked non-null by bind.
 */
public final class ActivityCompanypackageBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout because bind casts the incoming view to that class;
     * it is reachable only through getRoot, which the ViewBinding interface requires.
     */
    private final RelativeLayout rootLayout;
    /**
     * Bound from R.id.container, the first ID bind checks; if the layout lacks it, the error
     * message names that ID and no other lookup is attempted.
     */
    public final LinearLayout containerLayout;
    /**
     * The five EditText fields map in order to R.id.edt1 through R.id.edt5; bind checks them in
     * that ascending order, so when several are missing the lowest-numbered one is the one
     * reported.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    /**
     * Bound from R.id.img1 and typed as the app's MoveImageView, unlike img2 and img3 which are
     * plain ImageView; the layout must declare that ID with MoveImageView or a subclass, otherwise
     * the implicit cast in bind throws ClassCastException instead of the missing-view error.
     */
    public final MoveImageView moveImageView;
    /**
     * Bound from R.id.img2, while the following field takes R.id.img3, so these two field names do
     * not follow the resource numbering one to one.
     */
    public final ImageView imageView;
    public final ImageView secondImageView;
    /**
     * Seven LinearLayout fields take R.id.linear1 through R.id.linear7 in order, matching their
     * ordinal names.
     */
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final LinearLayout thirdLinearLayout;
    public final LinearLayout fourthLinearLayout;
    public final LinearLayout fifthLinearLayout;
    public final LinearLayout sixthLinearLayout;
    public final LinearLayout seventhLinearLayout;
    /**
     * Bound from R.id.ll1, and the next field from R.id.ll2, both typed as RelativeLayout, so the
     * views carrying those IDs in the layout must be RelativeLayout instances or subclasses.
     */
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    /**
     * Bound from R.id.rv; bind only checks that the view exists and sets no adapter or layout
     * manager, so that setup is left to whoever holds this binding.
     */
    public final RecyclerView recyclerView;
    /**
     * Bound from R.id.scroll; like every field except the root, it is found beneath the root, not
     * taken from the root itself.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * Fifteen TextView fields map to R.id.tv1 through R.id.tv15 in order; they form the longest
     * stretch of the lookup chain in bind, checked after the scroll view and before the view
     * pager.
     */
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final TextView eighthTextView;
    public final TextView ninthTextView;
    public final TextView tenthTextView;
    public final TextView eleventhTextView;
    public final TextView twelfthTextView;
    public final TextView thirteenthTextView;
    public final TextView fourteenthTextView;
    public final TextView fifteenthTextView;
    /**
     * Bound from R.id.viewpager, the next-to-last lookup; like the RecyclerView it is handed over
     * without any adapter attached here.
     */
    public final ViewPager viewPager;
    /**
     * Bound from R.id.videoplayer, the last lookup in bind, typed as JZVideoPlayerStandard from
     * the cn.jzvd library; the layout must declare that class or a subclass for the cast in bind
     * to succeed.
     */
    public final JZVideoPlayerStandard videoPlayer;

    /**
     * Private so that only bind can build an instance; it stores the 38 arguments without checking
     * them, relying on bind having rejected every null first. Parameter order must match the
     * argument list in bind's final return, since many neighbours share a type and a swapped pair
     * would still compile but point fields at the wrong widgets.
     */
    private ActivityCompanypackageBinding(RelativeLayout rootLayout, LinearLayout containerLayout, EditText firstEditText, EditText secondEditText,
            EditText thirdEditText, EditText fourthEditText, EditText fifthEditText, MoveImageView moveImageView, ImageView imageView, ImageView secondImageView,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout,
            LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
            RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView,
            TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView, ViewPager viewPager,
            JZVideoPlayerStandard videoPlayer) {
        // The root is the very view passed to bind, not one found by ID.
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.moveImageView = moveImageView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.viewPager = viewPager;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Builds the binding from an already inflated tree by looking up 37 IDs one after another,
     * each lookup nested inside the success of the previous one. Preconditions: view is the
     * layout's root and a RelativeLayout, and each ID sits beneath it with a compatible class. On
     * the first failure control falls through every closed brace to the throw at the end. For
     * example, if R.id.edt3 is absent, container, edt1 and edt2 are found, the edt3 lookup returns
     * null, and the message names edt3.
     */
    public static ActivityCompanypackageBinding bind(View view) {
        // Holds the ID currently being looked up; it is overwritten just before each lookup, so
        // when a null check fails and control drops to the throw it still names the view that was
        // missing rather than the last one found.
        int id;
        // Recording the ID before the call, not after, is what lets the error message point at
        // this lookup if it returns null.
        id = R.id.container;
        // ViewBindings.findChildViewById searches the children of view and their descendants and
        // returns null when nothing carries the ID. The generic result is cast to the declared
        // type at assignment, so a view with the right ID but the wrong class throws
        // ClassCastException here rather than reaching the throw below.
        LinearLayout containerLayout = ViewBindings.findChildViewById(view, R.id.container);
        // Each null check gates the next lookup, so later IDs are never searched once one is
        // missing, and the constructor call at the innermost level is reached only with all 37
        // references non-null.
        if (containerLayout != null) {
                // If this lookup fails, id already holds R.id.edt1 and the container reference
                // found just above is discarded along with the rest of the partial results.
                id = R.id.edt1;
                EditText firstEditText = ViewBindings.findChildViewById(view, R.id.edt1);
                if (firstEditText != null) {
                        id = R.id.edt2;
                        EditText secondEditText = ViewBindings.findChildViewById(view, R.id.edt2);
                        if (secondEditText != null) {
                                id = R.id.edt3;
                                EditText thirdEditText = ViewBindings.findChildViewById(view, R.id.edt3);
                                if (thirdEditText != null) {
                                        id = R.id.edt4;
                                        EditText fourthEditText = ViewBindings.findChildViewById(view, R.id.edt4);
                                        if (fourthEditText != null) {
                                                id = R.id.edt5;
                                                EditText fifthEditText = ViewBindings.findChildViewById(view, R.id.edt5);
                                                if (fifthEditText != null) {
                                                        id = R.id.img1;
                                                        // The cast target here is MoveImageView, so the view
                                                        // tagged R.id.img1 has to be that class, not just
                                                        // any ImageView.
                                                        MoveImageView moveImageView = ViewBindings.findChildViewById(view, R.id.img1);
                                                        if (moveImageView != null) {
                                                                id = R.id.img2;
                                                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.img2);
                                                                if (imageView != null) {
                                                                        id = R.id.img3;
                                                                        ImageView secondImageView = ViewBindings.findChildViewById(view, R.id.img3);
                                                                        if (secondImageView != null) {
                                                                                id = R.id.linear1;
                                                                                LinearLayout firstLinearLayout = ViewBindings.findChildViewById(view, R.id.linear1);
                                                                                if (firstLinearLayout != null) {
                                                                                        id = R.id.linear2;
                                                                                        LinearLayout secondLinearLayout = ViewBindings.findChildViewById(view, R.id.linear2);
                                                                                        if (secondLinearLayout != null) {
                                                                                                id = R.id.linear3;
                                                                                                LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(view, R.id.linear3);
                                                                                                if (thirdLinearLayout != null) {
                                                                                                        id = R.id.linear4;
                                                                                                        LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(view, R.id.linear4);
                                                                                                        if (fourthLinearLayout != null) {
                                                                                                                id = R.id.linear5;
                                                                                                                LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(view, R.id.linear5);
                                                                                                                if (fifthLinearLayout != null) {
                                                                                                                        id = R.id.linear6;
                                                                                                                        LinearLayout sixthLinearLayout = ViewBindings.findChildViewById(view, R.id.linear6);
                                                                                                                        if (sixthLinearLayout != null) {
                                                                                                                                id = R.id.linear7;
                                                                                                                                LinearLayout seventhLinearLayout = ViewBindings.findChildViewById(view, R.id.linear7);
                                                                                                                                if (seventhLinearLayout != null) {
                                                                                                                                        id = R.id.ll1;
                                                                                                                                        // R.id.ll1 and R.id.ll2 are read into RelativeLayout
                                                                                                                                        // variables, so the layout must use that class for
                                                                                                                                        // both IDs.
                                                                                                                                        RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(view, R.id.ll1);
                                                                                                                                        if (firstRelativeLayout != null) {
                                                                                                                                                id = R.id.ll2;
                                                                                                                                                RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(view, R.id.ll2);
                                                                                                                                                if (secondRelativeLayout != null) {
                                                                                                                                                        id = R.id.rv;
                                                                                                                                                        // The RecyclerView lookup comes after the two
                                                                                                                                                        // RelativeLayout IDs; the order of this chain, not
                                                                                                                                                        // the order of views in the layout, decides which
                                                                                                                                                        // missing view gets reported.
                                                                                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
                                                                                                                                                        if (recyclerView != null) {
                                                                                                                                                                id = R.id.scroll;
                                                                                                                                                                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, R.id.scroll);
                                                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                                                        id = R.id.tv1;
                                                                                                                                                                        // From here fifteen TextView lookups run in numeric
                                                                                                                                                                        // order; a layout change that drops any one of tv1
                                                                                                                                                                        // to tv15 makes bind throw, so removing a text view
                                                                                                                                                                        // means removing its field, this lookup and its
                                                                                                                                                                        // constructor argument together.
                                                                                                                                                                        TextView firstTextView = ViewBindings.findChildViewById(view, R.id.tv1);
                                                                                                                                                                        if (firstTextView != null) {
                                                                                                                                                                                id = R.id.tv2;
                                                                                                                                                                                TextView secondTextView = ViewBindings.findChildViewById(view, R.id.tv2);
                                                                                                                                                                                if (secondTextView != null) {
                                                                                                                                                                                        id = R.id.tv3;
                                                                                                                                                                                        TextView thirdTextView = ViewBindings.findChildViewById(view, R.id.tv3);
                                                                                                                                                                                        if (thirdTextView != null) {
                                                                                                                                                                                                id = R.id.tv4;
                                                                                                                                                                                                TextView fourthTextView = ViewBindings.findChildViewById(view, R.id.tv4);
                                                                                                                                                                                                if (fourthTextView != null) {
                                                                                                                                                                                                        id = R.id.tv5;
                                                                                                                                                                                                        TextView fifthTextView = ViewBindings.findChildViewById(view, R.id.tv5);
                                                                                                                                                                                                        if (fifthTextView != null) {
                                                                                                                                                                                                                id = R.id.tv6;
                                                                                                                                                                                                                TextView sixthTextView = ViewBindings.findChildViewById(view, R.id.tv6);
                                                                                                                                                                                                                if (sixthTextView != null) {
                                                                                                                                                                                                                        id = R.id.tv7;
                                                                                                                                                                                                                        TextView seventhTextView = ViewBindings.findChildViewById(view, R.id.tv7);
                                                                                                                                                                                                                        if (seventhTextView != null) {
                                                                                                                                                                                                                                id = R.id.tv8;
                                                                                                                                                                                                                                TextView eighthTextView = ViewBindings.findChildViewById(view, R.id.tv8);
                                                                                                                                                                                                                                if (eighthTextView != null) {
                                                                                                                                                                                                                                        id = R.id.tv9;
                                                                                                                                                                                                                                        TextView ninthTextView = ViewBindings.findChildViewById(view, R.id.tv9);
                                                                                                                                                                                                                                        if (ninthTextView != null) {
                                                                                                                                                                                                                                                id = R.id.tv10;
                                                                                                                                                                                                                                                TextView tenthTextView = ViewBindings.findChildViewById(view, R.id.tv10);
                                                                                                                                                                                                                                                if (tenthTextView != null) {
                                                                                                                                                                                                                                                        id = R.id.tv11;
                                                                                                                                                                                                                                                        TextView eleventhTextView = ViewBindings.findChildViewById(view, R.id.tv11);
                                                                                                                                                                                                                                                        if (eleventhTextView != null) {
                                                                                                                                                                                                                                                                id = R.id.tv12;
                                                                                                                                                                                                                                                                TextView twelfthTextView = ViewBindings.findChildViewById(view, R.id.tv12);
                                                                                                                                                                                                                                                                if (twelfthTextView != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv13;
                                                                                                                                                                                                                                                                        TextView thirteenthTextView = ViewBindings.findChildViewById(view, R.id.tv13);
                                                                                                                                                                                                                                                                        if (thirteenthTextView != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv14;
                                                                                                                                                                                                                                                                                TextView fourteenthTextView = ViewBindings.findChildViewById(view, R.id.tv14);
                                                                                                                                                                                                                                                                                if (fourteenthTextView != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv15;
                                                                                                                                                                                                                                                                                        TextView fifteenthTextView = ViewBindings.findChildViewById(view, R.id.tv15);
                                                                                                                                                                                                                                                                                        if (fifteenthTextView != null) {
                                                                                                                                                                                                                                                                                                id = R.id.viewpager;
                                                                                                                                                                                                                                                                                                // R.id.viewpager is read as the androidx ViewPager,
                                                                                                                                                                                                                                                                                                // so the layout must use that class or a subclass
                                                                                                                                                                                                                                                                                                // for this ID.
                                                                                                                                                                                                                                                                                                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewpager);
                                                                                                                                                                                                                                                                                                if (viewPager != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.videoplayer;
                                                                                                                                                                                                                                                                                                        // The final lookup; once it succeeds, the only step
                                                                                                                                                                                                                                                                                                        // left that can fail is the cast of the root below.
                                                                                                                                                                                                                                                                                                        JZVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(view, R.id.videoplayer);
                                                                                                                                                                                                                                                                                                        if (videoPlayer != null) {
                                                                                                                                                                                                                                                                                                                // Reached only when all 37 lookups succeeded. The
                                                                                                                                                                                                                                                                                                                // root is cast to RelativeLayout here, which throws
                                                                                                                                                                                                                                                                                                                // ClassCastException if the layout's top element is
                                                                                                                                                                                                                                                                                                                // another class; the arguments follow the
                                                                                                                                                                                                                                                                                                                // constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                                                return new ActivityCompanypackageBinding((RelativeLayout) view, containerLayout, firstEditText, secondEditText, thirdEditText, fourthEditText, fifthEditText, moveImageView, imageView, secondImageView, firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, sixthLinearLayout, seventhLinearLayout, firstRelativeLayout, secondRelativeLayout, recyclerView, nestedScrollView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, fifteenthTextView, viewPager, videoPlayer);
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
                                }
                        }
                }
        }
        // Reached whenever any null check above fails, because no branch returns except the
        // innermost one. getResourceName turns the saved numeric ID into its full resource name,
        // so the message is the fixed prefix followed by the package, type and entry name of the
        // view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience form that inflates without a parent and without attaching, leaving the caller to
     * place the result of getRoot wherever it is needed.
     */
    public static ActivityCompanypackageBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as the parent means the root's layout parameters are not resolved against
        // any container during inflation, and passing false keeps the attach branch below from
        // touching the null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, optionally appends it to viewGroup, and then binds it. The boolean
     * decides attachment: true adds the new tree as the last child of viewGroup, false leaves it
     * detached. When it is true, viewGroup must be non-null because addView is called on it
     * directly.
     */
    public static ActivityCompanypackageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The literal is passed where LayoutInflater expects a layout resource ID. The parent is
        // given so the root's layout parameters are built for that container type, while
        // attachToRoot stays false so inflate returns the new root itself; with true it would
        // return the parent, and bind would then search the wrong view.
        View inflate = layoutInflater.inflate(2131492907, viewGroup, false);
        // Attachment happens here instead of inside inflate so the variable above holds the
        // inflated root whichever way the flag is set.
        if (z) {
            // addView places the tree after any existing children of viewGroup; this happens
            // before bind runs, so if bind then throws, the tree has already been added to the
            // parent.
            viewGroup.addView(inflate);
        }
        // Any missing or mistyped view surfaces here as the exception from bind, so both inflate
        // overloads fail the same way bind does.
        return bind(inflate);
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowing the interface's View return
     * type, so callers can use RelativeLayout methods without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        // Non-null for any instance bind returned, since a null view would have made every lookup
        // return null and led to the throw instead.
        return this.rootLayout;
    }
}
