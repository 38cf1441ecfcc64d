package app.list.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Public and mutable; a new value applies at the next layout pass, not at once.
     */
    public int spacing;

    /**
     * Insets every item at the bottom by {@link #spacing}. Items whose staggered-grid
     * layout params report 1 are also inset on the left by the same amount.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException unless the list uses a StaggeredGridLayoutManager, so
        // this decoration only suits staggered grids.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Only items whose params report 1 get a left inset; every other item gets none, so
        // spacing there comes from the neighbouring item alone.
        if (layoutParams.getSpanIndex() == 1)
            outRect.left = spacing;
        outRect.bottom = spacing;
    }

    /**
     * Creates a spacing {@link RecyclerView.ItemDecoration} that can be attached to a RecyclerView.
     *
     * @param spacing the inset in pixels applied to the left and bottom of item views
     */
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

}
