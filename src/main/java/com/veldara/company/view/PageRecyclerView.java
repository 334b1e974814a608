/*
 * Lays out a list as horizontally swiped pages of a fixed grid, filling each page row by row, and
 * keeps a PageIndicatorView in step. PageAdapter takes the layout manager's column-ordered
 * positions, remaps them to item indexes and pads the list with blank slots. onScrolled tracks the
 * absolute offset and the distance of the current drag, and when a drag ends onScrollStateChanged
 * picks a page and scrolls onto it exactly. Call setIndicator and setGridSize before setAdapter,
 * and build the PageAdapter after setGridSize, because it reads the grid size when constructed.
 */
package com.veldara.company.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PageRecyclerView extends RecyclerView {
    private Context context = null;
    private PageAdapter adapter = null;
    private AutoGridLayoutManager layoutManager;

    private float dragOffset = 0;
    private float totalScrollX = 0;
    /**
     * A third of the measured width, recomputed on every measure.
     */
    private int flingThreshold;
    private int spanCount = 1, rowCount = 3;
    private int pageCount = 0;
    private int currentPage = 1;
    private int pageMargin = 0;
    private PageIndicatorView indicator = null;
    private int itemPosition = 0;
    private int scrollState = SCROLL_STATE_IDLE;

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Needs the indicator set. 10 items on 3x3 give ceil(10/9) = 2 pages; no adapter gives none.
     */
    private void updatePageCount() {
        int count = adapter == null ? 0 : (int) Math.ceil((double) adapter.items.size() / (spanCount * rowCount));
        if (count != pageCount) {
            indicator.setPageCount(count);
            // Shrinking while on the last page moves to the new last page: at page 3 of 3,
            // dropping to 2 pages selects page 2 and scrolls back one view width.
            if (count < pageCount && currentPage == pageCount) {
                currentPage = count;
                smoothScrollBy(-getWidth(), 0);
            }
            indicator.setSelectedPage(currentPage - 1);
            pageCount = count;
        }
        if (pageCount > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        // A layout manager created later by setGridSize starts with zero pages and blocks
        // scrolling until setAdapter runs again.
        layoutManager.setTotalPages(count);
    }

    public void setIndicator(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    public void setGridSize(int spanCount, int rowCount) {
        this.spanCount = spanCount > 0 ? spanCount : this.spanCount;
        this.rowCount = rowCount > 0 ? rowCount : this.rowCount;
        layoutManager = new AutoGridLayoutManager(context, this.spanCount, HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }

    public void setPageMargin(int margin) {
        this.pageMargin = margin;
    }

    private void init(Context context) {
        this.context = context;

        layoutManager = new AutoGridLayoutManager(context, spanCount, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        flingThreshold = getMeasuredWidth() / 3;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Every scroll is counted here, snaps included, so totalScrollX stays the absolute offset
        // from the first page.
        totalScrollX += dx;
        if (scrollState == SCROLL_STATE_DRAGGING) {
            // Only drag movement is added, and its sign gives the direction of the drag.
            dragOffset += dx;
        }
        super.onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case SCROLL_STATE_IDLE:
                // After a drag, snap to the page chosen by direction and threshold
                if (dragOffset != 0) {
                    scrollState = SCROLL_STATE_IDLE;

                    if (dragOffset < 0) {
                        // Moving back, with width 1000 and threshold 333: from page 2, a 200 pixel
                        // drag leaves 800, ceil gives 1, and 1000 - 800 = 200 < 333 returns to
                        // page 2. A 500 pixel drag settles on page 1.
                        currentPage = (int) Math.ceil(totalScrollX / getWidth());
                        if (currentPage * getWidth() - totalScrollX < flingThreshold) {
                            ++currentPage;
                        }
                    } else {
                        // Moving forward from page 1, a 200 pixel drag gives page 2, but 200 - 0 <
                        // 333 drops it back to page 1. A 400 pixel drag stays on page 2, and a
                        // result past pageCount is clamped to pageCount.
                        currentPage = (int) Math.ceil(totalScrollX / getWidth()) + 1;
                        if (currentPage <= pageCount) {
                            if (totalScrollX - (currentPage - 2) * getWidth() < flingThreshold) {
                                --currentPage;
                            }

                        } else {
                            currentPage = pageCount;
                        }
                    }
                    // Scrolls by the gap between the chosen page's start and the current offset,
                    // so the view lands exactly on a page boundary.
                    smoothScrollBy((int) ((currentPage - 1) * getWidth() - totalScrollX), 0);
                    indicator.setSelectedPage(currentPage - 1);

                    // Reset so that the idle following this snap's own settle scroll does not snap
                    // again.
                    dragOffset = 0;
                }
                break;
            case SCROLL_STATE_DRAGGING:
                scrollState = SCROLL_STATE_DRAGGING;
                break;
            case SCROLL_STATE_SETTLING:
                scrollState = SCROLL_STATE_SETTLING;
                break;
        }
        super.onScrollStateChanged(state);
    }

    public interface ItemCallback {
        /**
         * The returned itemView must already have MarginLayoutParams, because onCreateViewHolder
         * casts them and writes to them.
         */
        ViewHolder createItemView(ViewGroup parent, int viewType);

        void bindItemView(ViewHolder holder, int position);

        /**
         * Both click callbacks receive the remapped item index, not the adapter position.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class PageAdapter extends Adapter<ViewHolder> {
        private int itemWidth = 0;
        private int itemCount = 0;
        private List<?> items;
        private ItemCallback callback;

        public PageAdapter(List<?> items, ItemCallback callback) {
            this.items = items;
            this.callback = callback;
            // Adds one full page of extra slots beyond the items. The count is fixed here, so
            // later changes to the list's size are not counted.
            this.itemCount = items.size() + spanCount * rowCount;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (itemWidth <= 0) {
                // Cached after the first positive result: width 1080, margin 30 and rowCount 3
                // give (1080 - 60) / 3 = 340, and with 10 + 10 margin per item three items fill
                // 1080.
                itemWidth = (parent.getWidth() - pageMargin * 2) / rowCount;
            }
            ViewHolder holder = callback.createItemView(parent, viewType);
            holder.itemView.measure(0, 0);// 必须调用，否则measuredWidth、measuredHeight是0
            holder.itemView.getLayoutParams().width = itemWidth;
            holder.itemView.getLayoutParams().height = holder.itemView.getMeasuredHeight();
            // Each item carries its share of the two page margins, so a page is one view width wide.
            ((MarginLayoutParams) holder.itemView.getLayoutParams()).leftMargin = pageMargin / rowCount;
            ((MarginLayoutParams) holder.itemView.getLayoutParams()).rightMargin = pageMargin / rowCount;
            return holder;
        }

        // Maps the column-by-column layout position on a page to a row-by-row item index: on a
        // 3x3 page, position 10 maps to item 12.
        private void remapPosition(int position) {
            int pageSlot = position % (spanCount * rowCount);
            // Writes the shared itemPosition field, which onBindViewHolder reads right after the
            // call.
            itemPosition = position - pageSlot + pageSlot % spanCount * rowCount + pageSlot / spanCount;
        }

        private void bindClickListeners(ViewHolder holder) {
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClick(v, (int) v.getTag());
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callback.onItemLongClick(v, (int) v.getTag());
                    return true;
                }
            });
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            remapPosition(position);
            holder.itemView.setTag(itemPosition);

            bindClickListeners(holder);
            if (itemPosition < items.size()) {
                holder.itemView.setVisibility(View.VISIBLE);
                callback.bindItemView(holder, itemPosition);
            } else {
                // INVISIBLE rather than GONE keeps each blank slot taking up its grid cell.
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any adapter other than a PageAdapter throws ClassCastException here, while null gives
        // zero pages.
        this.adapter = (PageAdapter) adapter;
        updatePageCount();
    }
}
