package com.veldara.company.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoGridLayoutManager extends GridLayoutManager {
    private int totalPages;
    private int pageWidth = 0;
    private int pageHeight = 0;

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
    /**
     * Only a total above 1 passes through the override below; the default of 0 acts as one page.
     */
    public void setTotalPages(int total) {
        totalPages = total;
    }
    // Scrolling is blocked while there is only a single page
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (totalPages > 1) {
            return super.scrollHorizontallyBy(dx, recycler, state);
        }
        return 0;
    }
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items the default measuring is used, and the cached page size stays unset.
        if (state.getItemCount() <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // The page size is measured once, from the view getViewForPosition returns for 0, and then cached.
        // Later changes in item height or in the spec's width are not picked up.
        if (pageHeight <= 0) {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, widthSpec, heightSpec);
                pageWidth = View.MeasureSpec.getSize(widthSpec);
                // With items 120 px tall and 3 spans, this gives a 360 px page.
                pageHeight = view.getMeasuredHeight() * getSpanCount();
            }
        }
        setMeasuredDimension(pageWidth, pageHeight);
    }
}
