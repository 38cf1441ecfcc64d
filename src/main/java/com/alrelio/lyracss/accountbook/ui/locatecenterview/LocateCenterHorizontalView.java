/*
 * RecyclerView with a fixed horizontal linear layout that tracks one selected position. setAdapter
 * wraps the given adapter in WrapperAdapter, which forwards view creation, binding and the inner
 * adapter's change notices. After each bind, a Callback adapter restyles the item according to
 * whether it is selected. The selection changes through selectPosition, which is called from
 * setAdapter, when scrolling settles, and by outside code; it rebinds every item so the styles
 * follow, and notifies the listener only when the position actually changes.
 */
package com.alrelio.lyracss.accountbook.ui.locatecenterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose selected item is the one nearest the centre when scrolling stops, or the
 * one given to selectPosition. The adapter set on it is wrapped, so the inner adapter (a Callback)
 * is told which item is selected each time an item is bound.
 */
public class LocateCenterHorizontalView extends RecyclerView {

    /**
     * Optional interface for the inner adapter; only applyItemStyle is called here.
     */
    public interface Callback {
        View getCurrentView();

        void applyItemStyle(boolean isSelected, int position, RecyclerView.ViewHolder holder, int viewType);
    }

    public interface OnSelectedPositionChangedListener {
        void onSelectedPositionChanged(int position);
    }

    /**
     * Stays -1 until an adapter with items is set; after that it lies within the adapter's range
     * as it was when the position was chosen.
     */
    private int selectedPosition = -1;
    private OnSelectedPositionChangedListener listener;
    private WrapperAdapter wrapperAdapter;

    public LocateCenterHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The adapter is wrapped before super sees it, so every bind goes through WrapperAdapter.
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
        if (adapter != null && adapter.getItemCount() > 0) {
            // The old selection is clamped into the new item range: the initial -1 becomes 0, and
            // 7 with five items becomes 4.
            selectPosition(Math.max(0, Math.min(selectedPosition, adapter.getItemCount() - 1)));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        // Out-of-range positions, and calls made while no adapter is set, are ignored.
        if (wrapperAdapter == null || position < 0 || position >= wrapperAdapter.getItemCount()) return;
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        // Rebinds all items so that both the old and the new selection are restyled.
        wrapperAdapter.notifyDataSetChanged();
        scrollToPosition(position);
        if (changed && listener != null) listener.onSelectedPositionChanged(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getChildCount() == 0) return;
        // The centre is half the full width, with padding not subtracted. When two children are
        // equally near, the earlier one wins because the comparison is strict.
        int center = getWidth() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        // A child that has no adapter position, such as one being removed, leaves the selection
        // unchanged.
        int position = getChildAdapterPosition(nearest);
        if (position != NO_POSITION) selectPosition(position);
    }

    public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        WrapperAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Forwards the inner adapter's change notices so that the wrapper's own observers
            // refresh too.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        }

        public RecyclerView.Adapter getInnerAdapter() {
            return inner;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The inner adapter binds first, so applyItemStyle can override whatever it set.
            inner.onBindViewHolder(holder, position);
            if (inner instanceof Callback) {
                ((Callback) inner).applyItemStyle(position == selectedPosition, position, holder,
                        getItemViewType(position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through unchanged, so the inner adapter's onCreateViewHolder
            // receives its own types.
            return inner.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }
    }
}
