/*
 * Lets list rows slide sideways like drawers. onInterceptTouchEvent records the down point and the
 * row under it, and takes over the gesture once a move is clearly horizontal. onTouchEvent then
 * scrolls that row's content within 0 to menuWidth and snaps it open or shut on release. The
 * public fields are gesture state shared by the two methods and reset on each down; openRow
 * remembers the single row left open so the next down elsewhere can close it.
 */
package com.garredor.mylife.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose rows slide left to uncover the button at their end (the delete button of a selected
 * currency): a row dragged sideways follows the finger, and on release it stays open when pulled
 * past half the button's width, else closes. Touching another row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Smallest finger travel in pixels that counts as a drag; horizontal moves shorter than this
     * stay with the list.
     */
    public int touchSlop;
    public View slidingRow;
    public View openRow;
    /**
     * lastX is the x already applied to the row's scroll, so each move adds only the distance
     * since the previous one.
     */
    public float downX, downY, lastX;
    public boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Width the row can slide: the width of its last child, the button it uncovers.
     */
    public static int menuWidth(View row) {
        // A row with fewer than two children gives 0, so its scroll is clamped to 0 and it never
        // slides.
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    public void closeOpenRow() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                slidingRow = findChildViewUnder(e.getX(), e.getY());
                // Any down not on the open row closes it first, including a down on empty space,
                // where findChildViewUnder gives null.
                if (openRow != null && openRow != slidingRow) {
                    closeOpenRow();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // Example: slop 16, finger 30 px left and 10 px down gives |dx| 30, above 16 and
                // above 10, so this is a slide; returning true sends the rest of the gesture to
                // onTouchEvent.
                if (slidingRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        // Downs and moves that are not horizontal slides still reach RecyclerView, so the list
        // keeps scrolling vertically.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || slidingRow == null) {
            return super.onTouchEvent(e);
        }
        int width = menuWidth(slidingRow);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll. Example: width 120, scroll 110, finger
                // 20 px left gives 130, clamped to 120. At the first handled move lastX still
                // holds the down x, so the row catches up with the whole distance travelled.
                int x = (int) (slidingRow.getScrollX() + lastX - e.getX());
                slidingRow.scrollTo(Math.max(0, Math.min(width, x)), 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Integer half: with width 120 the row stays open only when scrolled past 60 px.
                if (slidingRow.getScrollX() > width / 2) {
                    slidingRow.scrollTo(width, 0);
                    openRow = slidingRow;
                } else {
                    slidingRow.scrollTo(0, 0);
                }
                sliding = false;
                return true;
            default:
                return true;
        }
    }
}
