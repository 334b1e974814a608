/*
 * Shows a centered horizontal row of dots, one per page, with one dot drawn as selected.
 * setPageCount rebuilds the row from scratch and selects the first dot. setSelectedPage then moves
 * the selection, and it needs setPageCount to have run first because the dot list starts out null.
 */
package com.veldara.company.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldara.company.R;
import com.veldara.company.util.PromoUtils;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {
    private Context context = null;

    /**
     * WRAP_CONTENT here lets each dot take the size of its background drawable.
     */
    private int dotSize = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Holds a dp value until init converts it to pixels.
     */
    private int dotMargin = 8;
    private List<View> dots = null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        // Both values are converted from dp only here, once; the wrap-content marker is kept as is.
        if (dotSize != ViewGroup.LayoutParams.WRAP_CONTENT) {
            dotSize = PromoUtils.dpToPx(context, dotSize);
        }
        dotMargin = PromoUtils.dpToPx(context, dotMargin);
    }

    public void setPageCount(int pages) {
        if (dots == null) {
            dots = new ArrayList<>();
        } else {
            dots.clear();
            removeAllViews();
        }
        // One LayoutParams object is shared by every dot, so all dots get the same size and the
        // same margin on all four sides.
        LayoutParams params = new LayoutParams(dotSize, dotSize);
        params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
        for (int i = 0; i < pages; i++) {
            View dot = new View(context);
            dot.setBackgroundResource(R.drawable.shape_normal_circle);
            addView(dot, params);

            dots.add(dot);
        }
        // Zero pages leaves an empty row with nothing selected.
        if (dots.size() > 0) {
            dots.get(0).setBackgroundResource(R.drawable.shape_selected_circle);
        }
    }

    public void setSelectedPage(int page) {
        // A page outside 0 to count-1 leaves every dot unselected.
        for (int i = 0; i < dots.size(); i++) {
            if (i == page) {
                dots.get(i).setBackgroundResource(R.drawable.shape_selected_circle);
            } else {
                dots.get(i).setBackgroundResource(R.drawable.shape_normal_circle);
            }
        }
    }
}
