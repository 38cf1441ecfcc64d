/*
 * Reserves a thin gap after each child of a RecyclerView and paints it. getItemOffsets reserves
 * the gap below each child in a vertical list or to its right in a horizontal one, and onDraw
 * fills that same strip, so the two must agree on size and side.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin divider between the rows of a list: a line under each row of a vertical list, beside each
 * row of a horizontal one. The orientation is LinearLayoutManager's (1 vertical, 0 horizontal).
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int size;
    public final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The thickness is half the display density, rounded, and at least 1 px. Density 1.0 gives
        // round(0.5) = 1, density 3.0 gives round(1.5) = 2, and density 0.75 gives round(0.375) =
        // 0, which is raised to 1.
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        // An ARGB colour with alpha 0xff, so the line is opaque.
        paint.setColor(0xffe0e0e0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every child, the last one included, gets the gap.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are drawn, so each visible row gets its own strip.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts at the child's bottom edge and is size pixels tall, matching
                // the offset reserved above; it spans the width inside the parent's padding.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                // The strip starts at the child's right edge and is size pixels wide, spanning the
                // height inside the parent's padding.
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
